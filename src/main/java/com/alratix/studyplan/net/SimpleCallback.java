/*
 * Reports the result of removeClasses through the view's showRemoveResult. Success is sent as an
 * empty message with code 200, and errors carry the server message and code, so the view handles
 * both in one method.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.BaseModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.studyplan.view.PlanDetailView;

class SimpleCallback implements RequestHelper.ResultCallback<BaseModel> {
    final StudyPlanPresenter presenter;

    SimpleCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel ignored) {
        BaseView v = this.presenter.view;
        if (v != null) {
            ((PlanDetailView) v).showRemoveResult("", 200);
        }
    }

    @Override
    public void onError(String msg, int code) {
        BaseView v = this.presenter.view;
        if (v != null) {
            ((PlanDetailView) v).showRemoveResult(msg, code);
        }
    }
}
