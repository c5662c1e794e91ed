/*
 * Countdown that writes the remaining seconds into actionTextView's label and finishes
 * PswResultActivity when it runs out.
 */
package com.alratix.login.activity;

import android.os.CountDownTimer;

class PswResultCountDownTimer extends CountDownTimer {

    final PswResultActivity activity;

    PswResultCountDownTimer(PswResultActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2999 ms left shows 2.
        activity.binding.actionTextView.setText("确认(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        activity.finish();
    }
}
