package com.alratix.studyplan.net;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class PlanFinishCallback implements RequestHelper.ResultCallback<BaseModel> {
    final PlanDetailPresenter presenter;

    PlanFinishCallback(PlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel body) {
        if (presenter.view != null) {
            presenter.view.onPlanActivated();
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null) {
            presenter.view.showMessage(error);
            // On failure the message is shown first and then onRequestFailed is called, the same as
            // in CheckCourseCallback.
            presenter.view.onRequestFailed();
        }
    }
}
