/*
 * A CountDownTimer over the activity's preview. Each tick updates the countdown text and replays
 * the scale animation. On finish it hides the action layout and starts the capture, whose picture
 * reaches WatchPictureCallback together with this timer's captureType.
 */
package com.alratix.studyhistory.activity;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Shows the whole seconds left over the camera preview, then takes the face photo when the timer
 * finishes (only when a camera is open).
 */
class CaptureCountDownTimer extends CountDownTimer {
    final CourseWatchDetailActivity activity;
    final int captureType;

    CaptureCountDownTimer(CourseWatchDetailActivity activity, long millisInFuture, long countDownInterval, int captureType) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.captureType = captureType;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down: 2999 ms left shows 2, and below 1000 ms the text is
        // cleared instead of showing 0.
        long seconds = millisUntilFinished / 1000;
        if (seconds == 0) {
            activity.binding.countDownText.setText("");
        } else {
            activity.binding.countDownText.setText(seconds + "");
        }
        activity.startScaleAnimation();
    }

    @Override
    public void onFinish() {
        activity.binding.actionLayout.setVisibility(View.GONE);
        if (activity.camera != null) {
            // The picture callback gets this timer, so the upload can read both the activity and
            // captureType from it.
            activity.camera.takePicture(null, null, new WatchPictureCallback(this));
        }
    }
}
