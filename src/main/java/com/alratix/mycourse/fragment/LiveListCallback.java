/*
 * Handles the reply to the bought-live-class list request for MyLiveFragment. A non-null reply
 * with errcode 200 has its list re-read as LiveListModel items and passed on with the last-page
 * flag. An error marks load-more as failed, and any other reply is ignored.
 */
package com.alratix.mycourse.fragment;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanListModel;
import com.alratix.bean.LiveListModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LiveListCallback implements RequestHelper.ResultCallback<BaseBeanListModel> {
    final MyLiveFragment fragment;

    LiveListCallback(MyLiveFragment myLiveFragment) {
        this.fragment = myLiveFragment;
    }

    @Override
    public void onResult(BaseBeanListModel baseBeanListModel) {
        if (baseBeanListModel != null && baseBeanListModel.getMessage().getErrcode() == 200) {
            Type type = new LiveListTypeToken(this).getType();
            // Serialising the list to JSON and parsing it back with the captured type turns its
            // generic elements into LiveListModel objects.
            ArrayList<LiveListModel> list = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(baseBeanListModel.getData().getList()), type);
            this.fragment.showLiveList(list, baseBeanListModel.getData().isIsLastPage());
        }
    }

    @Override
    public void onError(String message, int code) {
        this.fragment.adapter.loadMoreFail();
    }
}
