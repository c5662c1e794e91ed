package com.alratix.studyplan.net;

import com.alratix.common.model.BaseModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.studyplan.view.PlanDetailView;

class CommentSaveCallback implements RequestHelper.ResultCallback<BaseModel> {
    final StudyPlanPresenter presenter;
    final String value;

    /**
     * v is the plan name given to updatePlanName. It is shown as the tip on success and is never
     * sent with the request.
     */
    CommentSaveCallback(StudyPlanPresenter p, String v) {
        this.presenter = p;
        this.value = v;
    }

    @Override
    public void onResult(BaseModel ignored) {
        BaseView v = this.presenter.view;
        if (v != null) {
            ((PlanDetailView) v).showTip(value);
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
