/*
 * Handles the userClassWatchHistoryPercentage reply from loadHistoryByIds by parsing the data into
 * HistoryListBean items and passing them to showMoreHistory. Errors show their message.
 */
package com.alratix.studyhistory.request;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.studyhistory.view.HistoryListView;

import java.util.List;

class HistoryListRefreshCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HistoryListPresenter presenter;

    HistoryListRefreshCallback(HistoryListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        Gson gson = ZJApp.getGson();

        // Uses HistoryListBeanToken2 because each token records its owning callback; the element
        // type matches HistoryListBeanToken.
        List list = (List)gson.fromJson(gson.toJson(model.getData()), (new HistoryListBeanToken2(this)).getType());
        if(this.presenter.view != null) {
            ((HistoryListView)this.presenter.view).showMoreHistory(list);
        }

    }

    @Override
    public void onError(String message, int code) {
        if(this.presenter.view != null) {
            this.presenter.view.showMessage(message);
        }
    }
}
