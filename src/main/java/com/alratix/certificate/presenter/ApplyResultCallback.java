/*
 * Handles the reply to CourseCertPresenter.applyLiveCert, reading only the reply's message errcode
 * and errinfo and never its data.
 */
package com.alratix.certificate.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.certificate.view.CertificateListView;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

/**
 * A 200 reply only calls the view's onApplySucceeded. Other codes toast errinfo, and transport
 * errors are silent.
 */
class ApplyResultCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final CourseCertPresenter owner;

    ApplyResultCallback(CourseCertPresenter courseCertPresenter) {
        owner = courseCertPresenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        // Only errcode 200 counts as success; for any other code the errinfo is toasted, even when
        // the view is gone.
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            // With a null view the success is dropped without any message.
            if (owner.view != null) {
                ((CertificateListView) owner.view).onApplySucceeded();
            }
        } else {
            ToastUtils.showShort(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String message, int errorCode) {
    }
}
