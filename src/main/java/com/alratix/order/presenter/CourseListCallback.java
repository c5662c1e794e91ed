package com.alratix.order.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

/**
 * Callback for the express submission sent by XueLiPresenter.submitExpress; a successful result
 * only tells the view onApplySuccess.
 */
class CourseListCallback implements RequestHelper.ResultCallback<BaseModel> {
    final XueLiPresenter presenter;

    CourseListCallback(XueLiPresenter xueLiPresenter) {
        this.presenter = xueLiPresenter;
    }

    @Override
    public void onResult(BaseModel result) {
        presenter.view.onApplySuccess();
    }

    @Override
    public void onError(String message, int code) {

    }
}
