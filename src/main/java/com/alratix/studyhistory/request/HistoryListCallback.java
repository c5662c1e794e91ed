/*
 * Handles the userClassWatchHistoryButtonShow reply from loadHistoryValidity by parsing the data
 * into HistoryListBean items and showing them as the history list. Errors show their message.
 */
package com.alratix.studyhistory.request;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.studyhistory.view.HistoryListView;

import java.util.List;

class HistoryListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HistoryListPresenter presenter;

    HistoryListCallback(HistoryListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // Parsing runs before the view check, so the work is done even when no view is attached to
        // receive it.
        Gson gson = ZJApp.getGson();
        List list = (List)gson.fromJson(gson.toJson(model.getData()), (new HistoryListBeanToken(this)).getType());
        if(this.presenter.view != null) {
            ((HistoryListView)this.presenter.view).showHistoryList(list);
        }

    }

    @Override
    public void onError(String message, int code) {
        if(this.presenter.view != null) {
            this.presenter.view.showMessage(message);
        }
    }
}
