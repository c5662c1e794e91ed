/*
 * Drives the send-code button of a SendCodeCallback2 during the resend countdown. Each tick puts
 * the remaining count in the button text, switches to the gray background and disables the button.
 * Finish re-enables it with the send-code text and the hollow background.
 */
package com.alratix.login.presenter;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.CountDownTimerWrapper;

/**
 * 计时器
 */
class CountdownListener2 implements CountDownTimerWrapper.TimerCallback {

    final SendCodeCallback2 holder;

    CountdownListener2(SendCodeCallback2 holder) {
        this.holder = holder;
    }

    @Override
    public void onTick(int currentTime) {
        holder.codeButton.setText("重新发送(" + currentTime + ")");
        holder.codeButton.setBackground(ContextCompat.getDrawable(holder.activity, R.drawable.bg_gray_gradient_4dp));
        holder.codeButton.setEnabled(false);
    }

    @Override
    public void onFinish() {

        holder.codeButton.setEnabled(true);
        holder.codeButton.setText("发送验证码");
        holder.codeButton.setBackground(ContextCompat.getDrawable(holder.activity, R.drawable.bg_main_hollow_4dp));
    }
}
