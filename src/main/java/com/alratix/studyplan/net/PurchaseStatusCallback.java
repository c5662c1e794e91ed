/*
 * Reads the "wasBuy" flag from the class response and passes it to the view's setLiked. Errors
 * show the server message instead, and both paths skip when no view is attached.
 */
package com.alratix.studyplan.net;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class PurchaseStatusCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;

    PurchaseStatusCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (this.presenter.view == null) {
            return;
        }
        // The data arrives from Gson as a LinkedTreeMap, and the JSON boolean is stored there as a
        // Boolean.
        boolean purchased = ((Boolean) ((LinkedTreeMap) model.getData()).get("wasBuy")).booleanValue();
        this.presenter.view.setLiked(purchased);
    }

    @Override
    public void onError(String msg, int code) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.showMessage(msg);
    }
}
