/*
 * Shows the user's website list. A 200 response is serialized back to JSON and parsed with
 * WebSiteTypeToken into UserWebSite items for the attached view. Null models, other codes, a
 * detached view and errors are ignored.
 */
package com.alratix.home.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.UserWebSite;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class WebSiteListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    WebSiteListCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model == null || presenter.view == null) return;
        if (model.getMessage().getErrcode() == 200) {
            Type type = new WebSiteTypeToken(this).getType();
            ArrayList<UserWebSite> list = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(model.getData()), type);
            presenter.view.showWebSites(list);
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
