/*
 * Delivers the home live-class list to the view. On a 200 response, the inner list is serialized
 * back to JSON and parsed with LiveTypeToken into LiveListModel items. On error, showLives is
 * called with null. Other codes and a detached view do nothing.
 */
package com.alratix.home.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanListModel;
import com.alratix.bean.LiveListModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LiveListCallback implements RequestHelper.ResultCallback<BaseBeanListModel> {
    final HomePresenter presenter;

    LiveListCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanListModel model) {
        if (model != null && presenter.view != null && model.getMessage().getErrcode() == 200) {
            Type type = new LiveTypeToken(this).getType();
            ArrayList<LiveListModel> list = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(model.getData().getList()), type);
            presenter.view.showLives(list);
        }
    }

    @Override
    public void onError(String msg, int code) {
        // A null list marks the failure.
        if (presenter.view != null) {
            presenter.view.showLives(null);
        }
    }
}
