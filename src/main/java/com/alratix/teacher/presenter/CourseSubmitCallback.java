/*
 * Ends the loading state on the industry view once the order is saved; the response body is not
 * read, and errors get no handling.
 */
package com.alratix.teacher.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class CourseSubmitCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final IndustryPresenter presenter;

    CourseSubmitCallback(IndustryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(String msg, int code) {
    }
}
