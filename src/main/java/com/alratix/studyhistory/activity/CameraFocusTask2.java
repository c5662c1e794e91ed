/*
 * The one-second sleep blocks whatever thread runs this task, so it is meant for a worker thread,
 * not the main thread. The camera is read from the activity only after the sleep.
 */
package com.alratix.studyhistory.activity;

import android.graphics.ImageFormat;
import android.hardware.Camera;

/**
 * Waits one second on its own thread, then asks the camera to focus; the focus result is ignored.
 */
class CameraFocusTask2 implements Runnable {
    final CourseWatchDetailActivity activity;

    CameraFocusTask2(CourseWatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An interrupt during the sleep jumps to the catch, so no focus request is made.
        try {
            Thread.sleep(1000);
            Camera.Parameters parameters = activity.camera.getParameters();
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            activity.camera.autoFocus(null);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
