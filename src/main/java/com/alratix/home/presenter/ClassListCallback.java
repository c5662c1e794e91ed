/*
 * Turns a banner response into a typed list for the view. The untyped data is serialized back to
 * JSON and parsed again with BannerTypeToken into HomeBanner items. Nothing happens when the view
 * is detached, when the code is not 200, or on error.
 */
package com.alratix.home.presenter;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.model.response.HomeBannerModel;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class ClassListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    ClassListCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view == null || model.getMessage().getErrcode() != 200) return;
        Gson gson = ZJApp.getGson();
        String json = gson.toJson(model.getData());
        ArrayList<HomeBannerModel.HomeBanner> dataList = gson.fromJson(json, new BannerTypeToken(this).getType());
        presenter.view.showBanners(dataList);
    }

    @Override
    public void onError(String msg, int code) {

    }
}
