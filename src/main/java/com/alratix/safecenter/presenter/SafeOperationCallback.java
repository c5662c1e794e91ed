/*
 * Picks success or error for a bind request: errcode 200 calls onOauthBound, any other code sends
 * the server's errinfo and code to showError, and a transport failure sends its message and
 * status.
 */
package com.alratix.safecenter.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * Sends the result of a third-party account binding to the view, either as onOauthBound or as showError.
 */
class SafeOperationCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final SafeCenterPresenter presenter;

    SafeOperationCallback(SafeCenterPresenter safeCenterPresenter) {
        this.presenter = safeCenterPresenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // A null result or a detached view ends the call with no feedback to the user.
        if (this.presenter.view == null || result == null) {
            return;
        }
        if (result.getMessage().getErrcode() == 200) {
            this.presenter.view.onOauthBound();
            return;
        }
        this.presenter.view.showError(result.getMessage().getErrinfo(), result.getMessage().getErrcode());
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        this.presenter.view.showError(errorMessage, statusCode);
    }
}
