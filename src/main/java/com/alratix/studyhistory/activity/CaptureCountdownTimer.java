/*
 * Counts down before an automatic photo on PlanCourseWatchHistoryDetailActivity. Each tick shows
 * the whole seconds left and plays the scale animation. At the end it hides secondActionLayout
 * and, if a camera is open, takes a picture handled by CapturedPictureCallback, which receives
 * this timer.
 */
package com.alratix.studyhistory.activity;

import android.os.CountDownTimer;
import android.view.View;

class CaptureCountdownTimer extends CountDownTimer {

    final PlanCourseWatchHistoryDetailActivity activity;
    final int captureType;

    CaptureCountdownTimer(PlanCourseWatchHistoryDetailActivity activity, long millisInFuture, long countDownInterval, int captureType) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.captureType = captureType;
    }

    @Override
    public void onFinish() {
        activity.binding.secondActionLayout.setVisibility(View.GONE);
        // With mCamera null, the countdown ends without a picture.
        if (activity.mCamera != null) {
            activity.mCamera.takePicture(null, null, new CapturedPictureCallback(this));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 2999 ms shows 2, and anything under 1000 ms clears the text.
        long seconds = millisUntilFinished / 1000;
        if (seconds == 0) {
            activity.binding.countDownText.setText("");
        } else {
            activity.binding.countDownText.setText(seconds + "");
        }
        activity.playScaleAnimation();
    }
}
