package com.alratix.certificate.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.certificate.view.CertApplyView;
import com.alratix.data.RequestHelper;

/**
 * Hands the int given at construction to onApplySucceeded on success. The reply body itself is
 * never read.
 */
class PageIndexCallback implements RequestHelper.ResultCallback<BaseModel> {
    final CertPresenter owner;
    /**
     * Holds whatever the caller passed; CertPresenter.applyPlanCert passes its applyKind argument
     * here.
     */
    final int applyKind;

    PageIndexCallback(CertPresenter certPresenter, int applyKind) {
        owner = certPresenter;
        this.applyKind = applyKind;
    }

    @Override
    public void onResult(BaseModel baseModel) {
        if (owner.view != null) {
            ((CertApplyView) owner.view).onApplySucceeded(applyKind);
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        if (owner.view != null) {
            ((CertApplyView) owner.view).showResult(message, errorCode);
        }
    }
}
