/*
 * Receives the puzzle reply that HumanVerifyDialog.loadCaptcha requested, converts its data to
 * CaptchaGetIt and passes it to showCaptcha.
 */
package com.alratix.widget.manmachine;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * Shows the puzzle the server sent, or its error in the dialog's tip line.
 */
class CaptchaLoadCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HumanVerifyDialog dialog;

    CaptchaLoadCallback(HumanVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        CaptchaGetIt captcha = ZJApp.toJavaBean(result.getData(), CaptchaGetIt.class);
        // If conversion yields null, nothing changes, and the slider stays disabled as loadCaptcha
        // left it.
        if (captcha != null) {
            dialog.showCaptcha(captcha);
        }
    }

    @Override
    public void onError(String message, int code) {
        // The server's message replaces the slide hint.
        dialog.tipText.setText(message);
    }
}
