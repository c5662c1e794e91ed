package com.alratix.studyplan.net;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class PlanEnabledCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;

    PlanEnabledCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // Expects the data to be a Boolean. Any error response disables submitting.
        boolean enabled = ((Boolean) model.getData()).booleanValue();
        presenter.view.setSubmitEnabled(enabled);
    }

    @Override
    public void onError(String message, int errCode) {
        presenter.view.setSubmitEnabled(false);
    }
}
