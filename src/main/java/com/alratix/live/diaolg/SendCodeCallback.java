/*
 * Reacts to the SMS send request from BindPhoneDialog. On success it confirms with a toast, moves
 * focus to the code field and starts the resend countdown on the button; on failure it shows the
 * server's message.
 */
package com.alratix.live.diaolg;

import android.widget.TextView;

import com.alratix.common.model.LoginModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.util.CountDownTimerWrapper;
import com.alratix.data.RequestHelper;

/**
 * 发送验证码后台返回的内容 ，回调
 */
class SendCodeCallback implements RequestHelper.ResultCallback<LoginModel> {
    final TextView codeButton;
    final BindPhoneDialog dialog;

    SendCodeCallback(BindPhoneDialog dialog, TextView codeButton) {
        this.dialog = dialog;
        this.codeButton = codeButton;
    }

    @Override
    public void onResult(LoginModel data) {
        ToastUtils.showShort("验证码已发送，请注意查收");
        dialog.binding.codeEdit.setFocusable(true);
        // Making the field focusable in touch mode as well lets requestFocus take effect while the
        // user is touching the screen.
        dialog.binding.codeEdit.setFocusableInTouchMode(true);
        dialog.binding.codeEdit.requestFocus();
        //倒计时
        CountDownTimerWrapper timer = new CountDownTimerWrapper(1, 60, new GetCodeCountdownListener(this));
        timer.start();
    }

    @Override
    public void onError(String err, int errCode) {
        ToastUtils.showShort(err);
    }
}
