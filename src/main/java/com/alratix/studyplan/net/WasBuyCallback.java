/*
 * Enables or disables the view's check control from the wasBuy flag of a checkWasBuy response;
 * errors show the message text.
 */
package com.alratix.studyplan.net;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class WasBuyCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanDetailPresenter presenter;

    WasBuyCallback(PlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel body) {
        if (presenter.view != null) {
            // Gson maps a JSON boolean to Boolean, which is unboxed here; a missing wasBuy key or
            // a null body throws instead of reaching the view.
            boolean wasBuy = (boolean) ((LinkedTreeMap) body.getData()).get("wasBuy");
            presenter.view.setCheckEnabled(wasBuy);
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null) {
            presenter.view.showMessage(error);
        }
    }
}
