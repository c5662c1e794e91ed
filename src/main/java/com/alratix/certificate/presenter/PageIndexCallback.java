package com.alratix.certificate.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.certificate.view.CertApplyView;
import com.alratix.data.RequestHelper;

/**
 * Hands the int given at construction to showTotalCount on success. The reply body itself is never
 * read.
 */
class PageIndexCallback implements RequestHelper.ResultCallback<BaseModel> {
    final CertPresenter owner;
    /**
     * Holds whatever the caller passed; CertPresenter.requestCode passes its certificate argument
     * here.
     */
    final int pageIndex;

    PageIndexCallback(CertPresenter certPresenter, int pageIndex) {
        owner = certPresenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onResult(BaseModel baseModel) {
        if (owner.view != null) {
            ((CertApplyView) owner.view).showTotalCount(pageIndex);
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        if (owner.view != null) {
            ((CertApplyView) owner.view).showResult(message, errorCode);
        }
    }
}
