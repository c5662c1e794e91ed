/*
 * Reads a successful reply's whole data value as a list of IndustryBean and passes it to
 * showIndustryOptions on the HomePresenter's view.
 */
package com.alratix.home.presenter;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class IndustryHotCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter owner;

    IndustryHotCallback(HomePresenter homePresenter) {
        owner = homePresenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Unlike the course callbacks, the data is the list itself rather than a map with a "list"
        // entry; any other code leaves the view untouched.
        if (result.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            ArrayList industries = gson.fromJson(gson.toJson(result.getData()), new IndustryHotTypeToken(this).getType());
            if (owner.view != null) {
                owner.view.showIndustryOptions(industries);
            }
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
