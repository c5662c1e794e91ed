/*
 * Drives the get-code button while a resend is not yet allowed. Each tick shows the remaining
 * seconds and keeps the button disabled with gray styling, and finishing re-enables it and
 * restores the get-code text and outlined style.
 */
package com.alratix.live.diaolg;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.CountDownTimerWrapper;

class GetCodeCountdownListener implements CountDownTimerWrapper.TimerCallback {
    final SendCodeCallback callback;

    GetCodeCountdownListener(SendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTick(int second) {
        callback.codeButton.setText("重新获取(" + (second) + ")");
        callback.codeButton.setBackground(ContextCompat.getDrawable(callback.dialog.activity,R.drawable.bg_gray_gradient_4dp));
        callback.codeButton.setTextColor(ContextCompat.getColor(callback.dialog.activity, R.color.white));
        // Disabling on every tick, not just the first, keeps the button unusable for the whole
        // wait.
        callback.codeButton.setEnabled(false);
    }

    @Override
    public void onFinish() {
        callback.codeButton.setEnabled(true);
        callback.codeButton.setText("获取验证码");
        callback.codeButton.setTextColor(ContextCompat.getColor(callback.dialog.activity,R.color.color_FF4936));
        callback.codeButton.setBackground(ContextCompat.getDrawable(callback.dialog.activity,R.drawable.bg_ff4936_hollow_4dp));
    }
}
