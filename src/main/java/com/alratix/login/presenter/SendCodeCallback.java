/*
 * Handles the reply to a verification-code request. On success it confirms the code was sent,
 * starts a countdown that locks the send button through CountdownListener, and calls onCodeSent.
 * On error it shows the message. Both paths stop when the view is null.
 */
package com.alratix.login.presenter;

import android.app.Activity;
import android.widget.TextView;

import com.alratix.common.model.LoginModel;
import com.alratix.common.util.CountDownTimerWrapper;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;

class SendCodeCallback implements RequestHelper.ResultCallback<LoginModel> {
    final AccountPresenter presenter;
    final TextView sendCodeButton;
    final Activity activity;

    SendCodeCallback(AccountPresenter presenter, TextView sendCodeButton, Activity activity) {
        this.presenter = presenter;
        this.sendCodeButton = sendCodeButton;
        this.activity = activity;
    }

    @Override
    public void onResult(LoginModel result) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showMessage("验证码已发送，请查收");

        // CountdownListener reads sendCodeButton and activity from this object on every tick and
        // at finish.
        new CountDownTimerWrapper(1, 60, new CountdownListener(this)).start();

        presenter.view.onCodeSent();

    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        view.showMessage(msg);
    }
}
