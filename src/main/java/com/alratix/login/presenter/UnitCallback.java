/*
 * Passes the unit search result to the user-info view only when the view is non-null and the
 * result is non-null. Request errors are ignored.
 */
package com.alratix.login.presenter;

import com.alratix.common.model.UnitModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.login.contract.UserInfoView;

class UnitCallback implements RequestHelper.ResultCallback<UnitModel> {
    final ProfilePresenter presenter;

    UnitCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UnitModel result) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        if(result!=null) ((UserInfoView)view).setUnit(result);
    }

    @Override
    public void onError(String msg, int code) {

    }
}
