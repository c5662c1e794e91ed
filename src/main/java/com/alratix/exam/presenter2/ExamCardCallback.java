/*
 * Receives an exam card page response from the request layer and passes its data to the
 * presenter's view. It does nothing when the view is null or the response carries no data.
 */
package com.alratix.exam.presenter2;

import com.alratix.common.model.ExamCardModel;
import com.alratix.data.RequestHelper;

class ExamCardCallback implements RequestHelper.ResultCallback<ExamCardModel> {
    final ExamPlanPresenter presenter;

    ExamCardCallback(ExamPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ExamCardModel model) {
        // The view is read when the result arrives, so a view that has gone null in the meantime
        // receives nothing.
        if (presenter.view == null || model.getData() == null) return;

        presenter.view.showExamCard(model.getData());
    }

    @Override
    public void onError(String errorMsg, int code) {
    }
}
