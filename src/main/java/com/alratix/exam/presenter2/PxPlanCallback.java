/*
 * Receives a px plan page response and passes its data to the presenter's view, if a view is set
 * when the result arrives.
 */
package com.alratix.exam.presenter2;

import com.alratix.common.model.PXPlanModel;
import com.alratix.data.RequestHelper;

class PxPlanCallback implements RequestHelper.ResultCallback<PXPlanModel> {
    final ExamPlanPresenter presenter;

    PxPlanCallback(ExamPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PXPlanModel model) {
        if (presenter.view != null) {
            presenter.view.showPxPlan(model.getData());
        }
    }

    @Override
    public void onError(String errorMsg, int code) {
    }
}
