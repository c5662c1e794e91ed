package com.alratix.login.presenter;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.CountDownTimerWrapper;

/**
 * Drives the resend button after a code was sent: disabled and gray while counting down, then
 * re-enabled with the red background.
 */
class CountdownListener implements CountDownTimerWrapper.TimerCallback {
    final SendCodeCallback sendCodeButton;

    CountdownListener(SendCodeCallback callback) {
        sendCodeButton = callback;
    }

    @Override
    public void onTick2(int time) {
        // For example, time 42 shows "重新发送(42)".
        sendCodeButton.sendCodeButton.setText("重新发送" + "(" + time + ")");
        sendCodeButton.sendCodeButton.setBackground(ContextCompat.getDrawable(sendCodeButton.activity, R.drawable.bg_gray_gradient_4dp));
        sendCodeButton.sendCodeButton.setEnabled(false);
    }

    @Override
    public void onFinish() {
        sendCodeButton.sendCodeButton.setEnabled(true);
        sendCodeButton.sendCodeButton.setText("发送验证码");
        sendCodeButton.sendCodeButton.setBackground(ContextCompat.getDrawable(sendCodeButton.activity, R.drawable.bg_ff4936_4dp));
    }
}
