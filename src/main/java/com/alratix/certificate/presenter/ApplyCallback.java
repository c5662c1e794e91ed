/*
 * Delivers the reply to ApplyPresenter.submitApply to the presenter's view: every reply's errcode
 * and errinfo go to showMessage, while a transport error only toasts its message, even with no
 * view attached.
 */
package com.alratix.certificate.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class ApplyCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final ApplyPresenter owner;

    ApplyCallback(ApplyPresenter applyPresenter) {
        owner = applyPresenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (owner.view == null) {
            return;
        }
        owner.view.showMessage(baseBeanModel.getMessage().getErrcode(), baseBeanModel.getMessage().getErrinfo());
    }

    @Override
    public void onError(String message, int errorCode) {
        ToastUtils.showShort(message);
    }
}
