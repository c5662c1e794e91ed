package com.alratix.exam.presenter2;

import com.alratix.common.model.ExamCardModel;
import com.alratix.data.RequestHelper;

class ExamCardCallback implements RequestHelper.ResultCallback<ExamCardModel> {
    final ExamPlanPresenter presenter;

    ExamCardCallback(ExamPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ExamCardModel t) {
        // Drops the result when no view is attached or the payload is null, so showExamCard never
        // receives null.
        if (presenter.view == null || t.getData() == null) return;

        presenter.view.showExamCard(t.getData());
    }

    @Override
    public void onError(String errorMsg, int code) {
    }
}
