/*
 * Handles a page of history from loadHistoryPage by reading the data as a map. Its list entry is
 * re-serialized and parsed into HistoryListBean items, and its isLastPage flag goes with them to
 * showHistoryListPage. Errors show their message.
 */
package com.alratix.studyhistory.request;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.studyhistory.view.HistoryListView;

import java.util.List;

class HistoryPageCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HistoryListPresenter presenter;

    HistoryPageCallback(HistoryListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        Gson gson = ZJApp.getGson();
        // Gson parses untyped JSON objects into LinkedTreeMap, which is why the data can be cast
        // and read by key.
        String listJson = gson.toJson(((LinkedTreeMap)model.getData()).get("list"));
        boolean isLastPage = ((Boolean)((LinkedTreeMap)model.getData()).get("isLastPage")).booleanValue();
        List list = (List)gson.fromJson(listJson, (new HistoryListToken(this)).getType());
        if(this.presenter.view != null) {
            ((HistoryListView)this.presenter.view).showHistoryListPage(list, isLastPage);
        }

    }

    @Override
    public void onError(String message, int code) {
        if(this.presenter.view != null) {
            this.presenter.view.showMessage(message);
        }
    }
}
