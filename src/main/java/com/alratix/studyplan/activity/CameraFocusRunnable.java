/*
 * Waits one second on whatever thread runs it. Then it reads the activity camera's parameters and
 * starts an autofocus whose result is ignored.
 */
package com.alratix.studyplan.activity;

import android.graphics.ImageFormat;
import android.hardware.Camera;

class CameraFocusRunnable implements Runnable {
    final PlanDetailActivity activity;

    CameraFocusRunnable(PlanDetailActivity planDetailActivity) {
        activity = planDetailActivity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            // activity.camera must be non-null by the time the sleep ends.
            Camera.Parameters parameters = activity.camera.getParameters();

            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setPreviewSize(1, 1);
            parameters.setFocusMode("auto");
            activity.camera.autoFocus(new AutoFocusNoOpCallback(CameraFocusRunnable.this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
