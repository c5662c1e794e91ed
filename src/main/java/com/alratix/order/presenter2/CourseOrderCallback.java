/*
 * Passes the course order data requested by OrderPresenter.createCourseOrder to the view, or
 * forwards the failure's status and message to showError. Nothing is shown when the model or the
 * view is null.
 */
package com.alratix.order.presenter2;

import com.alratix.common.model.CourseOrderModel;
import com.alratix.data.RequestHelper;

class CourseOrderCallback implements RequestHelper.ResultCallback<CourseOrderModel> {
    final OrderPresenter presenter;

    CourseOrderCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CourseOrderModel model) {
        if (null != presenter.view && null!=model){
            presenter.view.showCourseOrder(model.getData());
        }
    }

    @Override
    public void onError(String eMsg, int status) {
        if (null != presenter.view){
            presenter.view.showError(status,eMsg);
        }
    }
}
