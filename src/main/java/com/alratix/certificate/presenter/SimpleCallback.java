/*
 * Reports the reply to CertPresenter.applyCardCert: any reply only hides the view's loading
 * indicator, whatever its body holds, and a transport error shows the message text; both are
 * skipped when the view is null.
 */
package com.alratix.certificate.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.certificate.view.CertApplyView;
import com.alratix.data.RequestHelper;

class SimpleCallback implements RequestHelper.ResultCallback<BaseModel> {
    final CertPresenter owner;

    SimpleCallback(CertPresenter certPresenter) {
        owner = certPresenter;
    }

    @Override
    public void onResult(BaseModel baseModel) {
        if (owner.view != null) {
            ((CertApplyView) owner.view).hideLoading();
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        if (owner.view != null) {
            ((CertApplyView) owner.view).showMessage(message);
        }
    }
}
