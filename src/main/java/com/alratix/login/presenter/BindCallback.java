/*
 * Receives the reply to an account-bind request and, on success, moves on to the token login. It
 * stores idNumber as the user code, then calls the presenter's loadLoginToken with the same
 * loginType and unionId and false, so the view later treats it as a login rather than a
 * registration.
 */
package com.alratix.login.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.session.AppPrefs;
import com.alratix.data.RequestHelper;

/**
 * 绑定账号
 */
class BindCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final PhoneLoginPresenter presenter;
    final String idNumber;
    final int loginType;
    final String unionId;

    BindCallback(PhoneLoginPresenter presenter, String idNumber, int loginType, String unionId) {
        this.presenter = presenter;
        this.idNumber = idNumber;
        this.loginType = loginType;
        this.unionId = unionId;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // A non-200 errcode is shown through the same showSubmitError path as onError.
        if (result == null || result.getMessage().getErrcode() != 200) {
            // A null result reaches the view as a null message with code -1.
            presenter.view.showSubmitError(result == null ? null : result.getMessage().getErrinfo(), result == null ? -1 : result.getMessage().getErrcode());
            return;
        }
        AppPrefs.setUserCode(idNumber);
        presenter.loadLoginToken(loginType, unionId, false);
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        presenter.view.showSubmitError(errorMessage, statusCode);
    }
}
