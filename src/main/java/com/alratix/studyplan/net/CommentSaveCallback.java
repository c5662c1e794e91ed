package com.alratix.studyplan.net;

import com.alratix.common.model.BaseModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.studyplan.view.PlanDetailView;

class CommentSaveCallback implements RequestHelper.ResultCallback<BaseModel> {
    final StudyPlanPresenter presenter;
    final String status;

    /**
     * status is the one given to applyCertificate. It is passed to showCertApplied on success and
     * is never sent with the request.
     */
    CommentSaveCallback(StudyPlanPresenter presenter, String status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public void onResult(BaseModel ignored) {
        BaseView v = this.presenter.view;
        if (v != null) {
            ((PlanDetailView) v).showCertApplied(status);
        }
    }

    @Override
    public void onError(String msg, int code) {
        BaseView v = this.presenter.view;
        if (v != null) {
            ((PlanDetailView) v).showNoticeItem(msg, code);
        }
    }
}
