/*
 * Shows the plan's course list loaded by OrderPresenter.loadPlanCourses, or passes the status and
 * message to showError on failure. Both paths are skipped while the presenter's view is null.
 */
package com.alratix.order.presenter2;

import com.alratix.common.model.PlanCourseDataModel;
import com.alratix.data.RequestHelper;

class PlanCourseCallback implements RequestHelper.ResultCallback<PlanCourseDataModel> {
    final OrderPresenter presenter;

    PlanCourseCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PlanCourseDataModel model) {
        if (null != presenter.view){
            presenter.view.showPlanCourse(model.getData());
        }
    }

    @Override
    public void onError(String eMsg, int status) {
        if (null != presenter.view){
            presenter.view.showError(status,eMsg);
        }
    }
}
