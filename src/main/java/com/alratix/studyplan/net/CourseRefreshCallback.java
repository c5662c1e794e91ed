/*
 * Ends the add-course request from PlanCoursePresenter.addCourse, which shows loading first; both
 * outcomes dismiss that loading before showing the empty state or the error message.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class CourseRefreshCallback implements RequestHelper.ResultCallback<BaseModel> {
    final PlanCoursePresenter presenter;

    CourseRefreshCallback(PlanCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel model) {
        if (presenter.view != null) {
            // Dismissing first pairs with the showLoading call in addCourse, so the indicator is
            // cleared on success as on failure.
            presenter.view.dismissLoading();
            presenter.view.showEmpty();
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            presenter.view.dismissLoading();
            presenter.view.showMessage(msg);
        }
    }
}
