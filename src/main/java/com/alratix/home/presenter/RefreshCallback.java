/*
 * Finishes a site switch: a 200 response tells the attached view to apply the bound site. Null
 * models, other codes, a detached view and errors all do nothing.
 */
package com.alratix.home.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class RefreshCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    RefreshCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model == null || presenter.view == null) return;
        if (model.getMessage().getErrcode() == 200) {
            presenter.view.applyBoundSite();
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
