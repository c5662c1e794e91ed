/*
 * Receives the result of PlanDetailPresenter.checkStatus; a successful response is ignored and
 * only failures reach the view, as showCheckError with the error code and text.
 */
package com.alratix.studyplan.net;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class CourseStatusCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanDetailPresenter presenter;

    CourseStatusCallback(PlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel body) {

    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null) {
            presenter.view.showCheckError(errCode, error);
        }
    }
}
