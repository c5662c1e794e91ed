/*
 * Shows the training-plan detail from loadTrainPlanDetail; on failure the view gets the message
 * and then showPlanDetal(null).
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.TrainPlanDetalModel;
import com.alratix.data.RequestHelper;

class TrainPlanDetailCallback implements RequestHelper.ResultCallback<TrainPlanDetalModel> {
    final PlanDetailPresenter presenter;

    TrainPlanDetailCallback(PlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TrainPlanDetalModel model) {
        if (presenter.view != null && model != null) {
            presenter.view.showPlanDetal(model);
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null) {
            presenter.view.showMessage(error);
            // Null comes after the message as the failure signal, so showPlanDetal must accept
            // null; a null model on success causes no call.
            presenter.view.showPlanDetal(null);
        }
    }
}
