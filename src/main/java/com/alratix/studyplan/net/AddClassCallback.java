/*
 * Reports the outcome of adding classes for PlanClassPresenter.addPlanClass to the presenter's
 * view, sending both success and failure through showError with a code and a text.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class AddClassCallback implements RequestHelper.ResultCallback<BaseModel> {
    final PlanClassPresenter presenter;

    AddClassCallback(PlanClassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel model) {
        if (presenter.view != null && model != null) {
            // Success reuses showError with the response's errcode and a fixed success text; a
            // null model or a detached view skips it.
            presenter.view.showError(model.getMessage().getErrcode(), "添加成功");
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null) {
            presenter.view.showError(errCode, error);
        }
    }
}
