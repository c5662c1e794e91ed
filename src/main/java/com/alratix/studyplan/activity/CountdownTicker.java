/*
 * Countdown shown before a camera capture: each tick updates the seconds label and pulses it, and
 * finishing hides the top bar and takes a picture.
 */
package com.alratix.studyplan.activity;

import android.os.CountDownTimer;
import android.view.View;

class CountdownTicker extends CountDownTimer {
    final PlanCourseDetailActivity detailActivity;

    /**
     * Kept with this ticker, which is passed to PictureSaveCallback when the picture is taken.
     */
    final int captureType;

    CountdownTicker(PlanCourseDetailActivity planCourseDetailActivity, long millisInFuture, long countDownInterval, int captureType) {
        super(millisInFuture, countDownInterval);
        detailActivity = planCourseDetailActivity;
        this.captureType = captureType;
    }

    @Override
    public void onFinish() {
        detailActivity.binding.rlTop.setVisibility(View.GONE);
        if (detailActivity.camera != null) {
            // The picture is taken only if a camera is open. Otherwise the countdown ends with the
            // bar hidden.
            detailActivity.camera.takePicture(null, null, new PictureSaveCallback(this));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division gives whole seconds. For example, 2500 ms shows "2", and 800 ms shows
        // an empty label instead of "0".
        if (millisUntilFinished / 1000 == 0) {
            detailActivity.binding.tvCountDown.setText("");
        } else {
            detailActivity.binding.tvCountDown.setText(millisUntilFinished / 1000 + "");
        }
        detailActivity.playScaleAnimation();
    }
}
