/*
 * Passes a non-null plan message response to the view's showPlanMessage when a view is attached.
 * Errors are ignored, so the view is not told about failures.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.response.PlanMessageModel;
import com.alratix.data.RequestHelper;

class PlanMessageCallback implements RequestHelper.ResultCallback<PlanMessageModel> {
    final StudyPlanPresenter presenter;

    PlanMessageCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PlanMessageModel message) {
        if (presenter.view == null || message == null) {
            return;
        }
        presenter.view.showPlanMessage(message);
    }

    @Override
    public void onError(String msg, int code) {
    }
}
