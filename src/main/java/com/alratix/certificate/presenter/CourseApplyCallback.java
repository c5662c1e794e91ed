/*
 * Passes the reply to CourseApplyPresenter.submitApply to the view's showStatusMessage as errcode
 * and errinfo, whatever the code; a null view drops it, while a transport error toasts its message
 * even without a view.
 */
package com.alratix.certificate.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class CourseApplyCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final CourseApplyPresenter owner;

    CourseApplyCallback(CourseApplyPresenter courseApplyPresenter) {
        owner = courseApplyPresenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (owner.view == null) {
            return;
        }
        owner.view.showStatusMessage(baseBeanModel.getMessage().getErrcode(), baseBeanModel.getMessage().getErrinfo());
    }

    @Override
    public void onError(String message, int errorCode) {
        ToastUtils.showShort(message);
    }
}
