package com.alratix.studyplan.net;

import com.alratix.common.model.CheckCourseModel;
import com.alratix.data.RequestHelper;

class CheckCourseCallback implements RequestHelper.ResultCallback<CheckCourseModel> {
    final PlanDetailPresenter presenter;

    CheckCourseCallback(PlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CheckCourseModel model) {
        if (presenter.view != null && model != null) {
            presenter.view.showCheckCourse(model);
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null) {
            presenter.view.showMessage(error);
            // Failure shows the error text and then calls onRequestFailed; a null model on success
            // is ignored.
            presenter.view.onRequestFailed();
        }
    }
}
