/*
 * Passes the result of the phone-and-ID-card check to an IdentityPresenter's view. Success
 * navigates to the result screen, failure shows the message and status code, and a null view turns
 * either call into a no-op.
 */
package com.alratix.login.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

/**
 * 手机号身份证回调
 */
class IdentityVerifyCallback implements RequestHelper.ResultCallback<BaseModel> {

    final IdentityPresenter presenter;

    IdentityVerifyCallback(IdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.navigateToResult();
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        if (presenter.view != null) {
            presenter.view.showError(errorMessage, statusCode);
        }
    }

}
