/*
 * Turns the help category response into a list of HelpListBean titles for the presenter's view. A
 * null view or a null model stops it before any parsing, and onError does nothing.
 */
package com.alratix.helpercenter.presenter;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.HelpListBean;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class HelpTitlesCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HelpCenterPresenter presenter;

    HelpTitlesCallback(HelpCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view == null || model == null) {
            return;
        }

        Gson gson = ZJApp.getGson();
        Type type = new HelpListTypeToken(this).getType();
        // getData is written back to JSON and parsed again with the list type. This round trip
        // converts whatever object form the data holds into typed beans; a JSON null gives a null
        // list passed to the view.
        ArrayList<HelpListBean> titles = gson.fromJson(gson.toJson(model.getData()), type);
        presenter.view.showHelpTitles(titles);
    }

    @Override
    public void onError(String message, int code) {

    }
}
