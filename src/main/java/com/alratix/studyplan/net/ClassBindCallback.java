/*
 * Passes the quick-select response from PlanCoursePresenter.quickSelectCourses to the view's
 * showResult.
 */
package com.alratix.studyplan.net;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class ClassBindCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanCoursePresenter presenter;

    ClassBindCallback(PlanCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel body) {
        if (presenter.view != null && body != null) {
            presenter.view.showResult(body);
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null) {
            // Failure is signalled by calling showResult with null, so the view must treat a null
            // body as an error; a null body on success produces no call at all.
            presenter.view.showResult(null);
        }
    }
}
