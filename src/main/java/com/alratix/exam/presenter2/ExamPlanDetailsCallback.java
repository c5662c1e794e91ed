/*
 * Receives a plan details response and hands its data to the presenter's view. The view is checked
 * when the result arrives, so nothing is delivered once it has become null.
 */
package com.alratix.exam.presenter2;

import com.alratix.common.model.ExamPlanDetailsModel;
import com.alratix.data.RequestHelper;

class ExamPlanDetailsCallback implements RequestHelper.ResultCallback<ExamPlanDetailsModel> {
    final ExamPlanPresenter presenter;

    ExamPlanDetailsCallback(ExamPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ExamPlanDetailsModel model) {
        if (presenter.view != null) {
            presenter.view.showExamPlanDetails(model.getData());
        }
    }

    @Override
    public void onError(String errorMsg, int code) {
    }
}
