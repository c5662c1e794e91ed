/*
 * Passes the registration config, loaded for the pid, cid and did given to
 * RegisterPresenter.loadRegistConfig, to the registration view unless that view is null. A failed
 * request leaves the view untouched.
 */
package com.alratix.login.presenter;

import com.alratix.common.model.RegistConfigModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.login.contract.RegisterView;

class RegistConfigCallback implements RequestHelper.ResultCallback<RegistConfigModel> {
    final RegisterPresenter presenter;

    RegistConfigCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(RegistConfigModel result) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        ((RegisterView)view).setRegistConfig(result);
    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
    }
}
