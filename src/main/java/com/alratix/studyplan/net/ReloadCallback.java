/*
 * Reports the result of PlanDetailPresenter.updateStatus: success shows the check view's empty
 * state and failure shows the error text as a check tip; the error code is dropped.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class ReloadCallback implements RequestHelper.ResultCallback<BaseModel> {
    final PlanDetailPresenter presenter;

    ReloadCallback(PlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel model) {
        if (presenter.view != null) presenter.view.showCheckEmpty();
    }

    @Override
    public void onError(String message, int errCode) {
        if (presenter.view != null) presenter.view.showCheckTip(message);
    }
}
