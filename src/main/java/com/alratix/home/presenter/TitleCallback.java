/*
 * Delivers title list data to the view. A 200 response is parsed again through TitleTypeToken into
 * TitleModel items and shown if a view is attached. On error, the server message is always
 * toasted, and an attached view gets a null list.
 */
package com.alratix.home.presenter;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class TitleCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter2 presenter;

    TitleCallback(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // Only the code is checked before parsing; the view is checked after the list is built.
        if (model.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            String json = gson.toJson(model.getData());
            ArrayList<TitleModel> dataList = gson.fromJson(json, new TitleTypeToken(this).getType());
            if (presenter.view != null) {
                presenter.view.showTitleList(dataList);
            }
        }
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtils.showShort(msg);
        if (presenter.view != null) {
            presenter.view.showTitleList((ArrayList<TitleModel>) null);
        }
    }
}
