/*
 * Drives the send button held by a SendCodeCallback through a countdown. Each tick disables the
 * button, swaps in the bg_gray_gradient_4dp background and shows the remaining count. The finish
 * call re-enables it with the original label and the bg_ff4936_4dp background.
 */
package com.alratix.login.presenter;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.CountDownTimerWrapper;

class CountdownListener implements CountDownTimerWrapper.TimerCallback {
    final SendCodeCallback callback;

    CountdownListener(SendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTick(int time) {
        // With time 42 the label reads 重新发送(42). The button and the activity used for the drawable
        // both come from the wrapped callback.
        callback.sendCodeButton.setText("重新发送" + "(" + time + ")");
        callback.sendCodeButton.setBackground(ContextCompat.getDrawable(callback.activity, R.drawable.bg_gray_gradient_4dp));
        callback.sendCodeButton.setEnabled(false);
    }

    @Override
    public void onFinish() {
        callback.sendCodeButton.setEnabled(true);
        callback.sendCodeButton.setText("发送验证码");
        callback.sendCodeButton.setBackground(ContextCompat.getDrawable(callback.activity, R.drawable.bg_ff4936_4dp));
    }
}
