/*
 * Passes the result of the ID-card and email check to an IdentityPresenter's view. Success
 * navigates to the result screen, and failure shows the error message and status code. Both calls
 * are skipped when the view is null.
 */
package com.alratix.login.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

/**
 * 身份证邮箱回调
 */
class IdentityEmailCallback implements RequestHelper.ResultCallback<BaseModel> {

    final IdentityPresenter presenter;

    IdentityEmailCallback(IdentityPresenter presenter) {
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
