/*
 * Shows the user's bound website. A 200 response with a model and an attached view is converted to
 * a UserWebSite and passed on. Every other case, including errors, does nothing.
 */
package com.alratix.home.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.UserWebSite;
import com.alratix.data.RequestHelper;

class WebSiteCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final HomePresenter presenter;

    WebSiteCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model == null || presenter.view == null) return;
        if (model.getMessage().getErrcode() != 200) return;
        UserWebSite bean = ZJApp.convertData(model.getData(), UserWebSite.class);
        presenter.view.showWebSite(bean);
    }

    @Override
    public void onError(String msg, int code) {

    }
}
