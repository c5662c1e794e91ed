package com.alratix.studyplan.activity;

import android.graphics.ImageFormat;
import android.hardware.Camera;

class AutoFocusTask implements Runnable {
    final PlanCourseDetailActivity activity;

    AutoFocusTask(PlanCourseDetailActivity planCourseDetailActivity) {
        this.activity = planCourseDetailActivity;
    }

    @Override
    public void run() {
        // Sleeps one second on whichever thread runs this task before touching the camera. An
        // interrupt skips focusing entirely.
        try {
            Thread.sleep(1000L);
            Camera.Parameters parameters = this.activity.camera.getParameters();
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setPreviewSize(1, 1);
            parameters.setFocusMode("auto");
            this.activity.camera.autoFocus(new AutoFocusListener(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
