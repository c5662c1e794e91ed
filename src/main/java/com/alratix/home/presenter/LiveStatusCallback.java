package com.alratix.home.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class LiveStatusCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    LiveStatusCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model != null && model.getMessage().getErrcode() == 200 && presenter.view != null) {
            // Numbers arrive as Double and are truncated to int for showLiveStatus. For example, 2.0
            // becomes 2.
            double liveStatus = (double) ((LinkedTreeMap) model.getData()).get("liveStatus");
            double homeLiveStatus = (double) ((LinkedTreeMap) model.getData()).get("homeLiveStatus");

            presenter.view.showLiveStatus((int) liveStatus, (int) homeLiveStatus);
        }
    }

    @Override
    public void onError(String msg, int code) {
        // The pair -1, -1 tells the view the live status failed to load. The server message is also
        // toasted.
        if (presenter.view != null) {
            presenter.view.showLiveStatus(-1, -1);
        }
        ToastUtils.showShort(msg);
    }
}
