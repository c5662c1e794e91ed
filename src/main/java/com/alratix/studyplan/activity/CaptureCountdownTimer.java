/*
 * Counts down before a face photo, showing whole seconds left and playing a scale animation on
 * each tick. On finish it hides the camera area and takes a picture, and the picture callback
 * reads this timer's type for the upload.
 */
package com.alratix.studyplan.activity;

import android.os.CountDownTimer;
import android.view.View;

class CaptureCountdownTimer extends CountDownTimer {
    final PlanDetailActivity activity;
    final int type;

    CaptureCountdownTimer(PlanDetailActivity planDetailActivity, long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        activity = planDetailActivity;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 2500 ms left shows "2", while 800 ms gives 0 and
        // clears the text.
        long millis = millisUntilFinished / 1000;
        if (millis == 0) {
            activity.binding.tvCountDown.setText("");
        } else {
            activity.binding.tvCountDown.setText(millis + "");
        }
        activity.startScaleAnimation();
    }

    @Override
    public void onFinish() {
        // The camera area is hidden before the picture is taken.
        activity.binding.rlCamera.setVisibility(View.GONE);
        //   停止倒计时后

        if (activity.camera != null) {
            //   拍照
            activity.camera.takePicture(null, null, new CameraPictureCallback(CaptureCountdownTimer.this));
        }
    }
}
