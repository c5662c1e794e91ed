/*
 * Shows the classes not yet added to a plan, from loadUnAddedClasses, or on failure ends the
 * loading state and shows the error.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.response.PlanUnAddClassModel;
import com.alratix.data.RequestHelper;

class UnAddClassCallback implements RequestHelper.ResultCallback<PlanUnAddClassModel> {
    final PlanClassPresenter presenter;

    UnAddClassCallback(PlanClassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PlanUnAddClassModel model) {
        if (presenter.view != null && model != null) {
            presenter.view.showUnAddClass(model);
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null) {
            presenter.view.showLoadFinished();
            // The code is appended straight to the text, e.g. "timeout" and 504 give "timeout504".
            presenter.view.showMessage(error + errCode);
        }
    }
}
