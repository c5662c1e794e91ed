package com.alratix.studyplan.net;

import com.alratix.common.model.TrainPlanDetalModel;
import com.alratix.data.RequestHelper;
import com.alratix.studyplan.view.PlanCheckView;

class TrainPlanDetailCallback implements RequestHelper.ResultCallback<TrainPlanDetalModel> {
    final PlanDetailPresenter presenter;

    TrainPlanDetailCallback(PlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TrainPlanDetalModel model) {
        if (presenter.view != null && model != null) {
            ((PlanCheckView) presenter.view).showPlanDetal(model);
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null) {
            ((PlanCheckView) presenter.view).showMessage(error);
            // On failure the view also receives a null detail after the message, so showPlanDetal
            // must accept null.
            presenter.view.showPlanDetal((TrainPlanDetalModel) null);
        }
    }
}
