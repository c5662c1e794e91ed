/*
 * Reports the result of PlanDetailPresenter.removeClasses: success calls onClassesRemoved and
 * failure shows the error text; the response body and the error code are not used.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class PlanRefreshCallback implements RequestHelper.ResultCallback<BaseModel> {
    final PlanDetailPresenter presenter;

    PlanRefreshCallback(PlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel body) {
        if (presenter.view != null) {
            presenter.view.onClassesRemoved();
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null) {
            presenter.view.showMessage(error);
        }
    }
}
