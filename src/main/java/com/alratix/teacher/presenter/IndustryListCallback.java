/*
 * Turns the industry list reply into IndustryBean objects for the industry view, or shows the
 * server's error text. The data arrives untyped, so it is written back to JSON with the app's
 * shared Gson and parsed again through IndustryListTypeToken.
 */
package com.alratix.teacher.presenter;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.IndustryBean;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class IndustryListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final IndustryPresenter presenter;

    IndustryListCallback(IndustryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // With no view attached, the reply is dropped.
        if (presenter.view == null) {
            return;
        }
        // Only errcode 200 counts as success; any other code shows errinfo.
        if (result.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            String json = gson.toJson(result.getData());
            ArrayList<IndustryBean> list = gson.fromJson(json, new IndustryListTypeToken(this).getType());
            presenter.view.showIndustries(list);
        } else {
            presenter.view.showMessage(result.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String msg, int code) {
        // Network or request errors show their message when a view is attached.
        if (presenter.view != null) {
            presenter.view.showMessage(msg);
        }
    }
}
