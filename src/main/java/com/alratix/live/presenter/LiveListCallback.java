/*
 * Feeds one page of live courses to the list view. On code 200 the page's list is round-tripped
 * through Gson with LiveListTypeToken's type to get LiveListModel elements. Those elements are
 * then passed on together with the page's last-page flag and total count.
 */
package com.alratix.live.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanListModel;
import com.alratix.bean.LiveListModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LiveListCallback implements RequestHelper.ResultCallback<BaseBeanListModel> {
    final LiveListPresenter presenter;

    LiveListCallback(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanListModel baseBeanListModel) {
        // A null reply or a detached view drops the result without any feedback.
        if (baseBeanListModel != null && presenter.view != null) {
            if (baseBeanListModel.getMessage().getErrcode() == 200) {
                Type type = new LiveListTypeToken(this).getType();
                ArrayList<LiveListModel> courses = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(baseBeanListModel.getData().getList()), type);
                presenter.view.showLiveList(courses, baseBeanListModel.getData().isIsLastPage(),
                        baseBeanListModel.getData().getTotal());
            }
        }
    }

    @Override
    public void onError(String error, int code) {
    }
    }
