package com.alratix.studyplan.net;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class PlanActionCallback implements RequestHelper.ResultCallback<BaseModel> {
    final PlanDetailPresenter presenter;

    PlanActionCallback(PlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel body) {
        // Any successful response continues the activation; on error both code and message go to
        // the view.
        if (presenter.view != null) {
            presenter.view.continueActivation();
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null)
            presenter.view.showCheckError(errCode, error);
    }
}
