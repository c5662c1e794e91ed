/*
 * Turns a successful safe-center info reply into a SafeCenterBean for the view; non-200 codes,
 * null results and transport errors produce nothing.
 */
package com.alratix.safecenter.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.SafeCenterBean;
import com.alratix.data.RequestHelper;

class SafeCenterInfoCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final SafeCenterPresenter presenter;

    SafeCenterInfoCallback(SafeCenterPresenter safeCenterPresenter) {
        this.presenter = safeCenterPresenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null && result.getMessage().getErrcode() == 200) {
            // The data field is not typed, so it is written back to JSON and parsed again as
            // SafeCenterBean; this conversion runs even when the view is gone.
            SafeCenterBean safeCenterBean = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(result.getData()), SafeCenterBean.class);
            if (this.presenter.view != null) {
                this.presenter.view.showSafeCenterInfo(safeCenterBean);
            }
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
    }
}
