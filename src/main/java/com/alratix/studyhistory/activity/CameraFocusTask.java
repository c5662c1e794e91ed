/*
 * After a one-second sleep on whichever thread runs it, this task fills a camera Parameters object
 * with JPEG picture format, a 1×1 preview size and auto focus mode. It then asks the activity's
 * camera to auto focus, using a callback that ignores the result.
 */
package com.alratix.studyhistory.activity;

import android.graphics.ImageFormat;
import android.hardware.Camera;

class CameraFocusTask implements Runnable {

    final PlanCourseWatchHistoryDetailActivity activity;

    CameraFocusTask(PlanCourseWatchHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            Camera.Parameters parameters = activity.mCamera.getParameters();
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setPreviewSize(1, 1);
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            activity.mCamera.autoFocus(new AutoFocusCallbackNoop(this));
        } catch (InterruptedException e) {
            // If the sleep is interrupted, the focus request is skipped and the exception is only
            // printed.
            e.printStackTrace();
        }
    }
}
