/*
 * Routes the reply to a phone-code check to PhoneLoginPresenter's view. Success calls
 * onCodeVerified, and failure shows a message.
 */
package com.alratix.login.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class VerifyCodeCallback2 implements RequestHelper.ResultCallback<BaseModel> {

    final PhoneLoginPresenter presenter;

    VerifyCodeCallback2(PhoneLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        presenter.view.onCodeVerified();
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        // Status 7006 and 7008 get fixed texts for a wrong code and an expired code; any other
        // status shows the server's own message.
        if (statusCode == 7006) {
            presenter.view.showMessage("验证码错误请重新输入");
        } else if (statusCode == 7008) {
            presenter.view.showMessage("验证码已过期, 请重新获取验证码");
        } else {
            presenter.view.showMessage(errorMessage);
        }
    }
}
