/*
 * Handles the reply to a send-SMS-code request and holds the button and activity that
 * CountdownListener2 updates. Success shows a sent notice, starts a new countdown and tells the
 * view the code was sent. Failure only shows the server's message and leaves the button as it was.
 */
package com.alratix.login.presenter;

import android.app.Activity;
import android.widget.TextView;

import com.alratix.common.model.LoginModel;
import com.alratix.common.util.CountDownTimerWrapper;
import com.alratix.data.RequestHelper;

/**
 * 发送验证码
 */
class SendCodeCallback2 implements RequestHelper.ResultCallback<LoginModel> {

    final PhoneLoginPresenter presenter;
    final TextView codeButton;
    final Activity activity;

    SendCodeCallback2(PhoneLoginPresenter presenter, TextView codeButton, Activity activity) {
        this.presenter = presenter;
        this.codeButton = codeButton;
        this.activity = activity;
    }

    @Override
    public void onResult(LoginModel result) {
        presenter.view.showMessage("验证码已发送，请查收");
        new CountDownTimerWrapper(1, 60, new CountdownListener2(this)).start();
        presenter.view.showCodeSent();
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        presenter.view.showMessage(errorMessage);
    }

}
