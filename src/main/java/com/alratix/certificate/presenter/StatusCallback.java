/*
 * Reports the reply to CertPresenter.reapplyCert: errcode 200 becomes onApplySucceeded with the
 * fixed kind 3, and any other code or a transport error is shown through showResult.
 */
package com.alratix.certificate.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.certificate.view.CertApplyView;
import com.alratix.data.RequestHelper;

class StatusCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final CertPresenter owner;

    StatusCallback(CertPresenter certPresenter) {
        owner = certPresenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        // On errcode 200 the view gets the fixed kind 3. Any other code goes to showResult with
        // errinfo and errcode.
        if (owner.view != null && baseBeanModel.getMessage().getErrcode() == 200) {
            owner.view.onApplySucceeded(3);
        } else if (owner.view != null) {
            owner.view.showResult(baseBeanModel.getMessage().getErrinfo(), baseBeanModel.getMessage().getErrcode());
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        // A transport error uses the same showResult path as a non-200 reply, passing the error's
        // message and code.
        if (owner.view != null) {
            ((CertApplyView) owner.view).showResult(message, errorCode);
        }
    }
}
