/*
 * Autofocus callback for CameraFocusRunnable; its empty body means a focus success or failure
 * triggers nothing.
 */
package com.alratix.studyplan.activity;

import android.hardware.Camera;

class AutoFocusNoOpCallback implements Camera.AutoFocusCallback {
    final CameraFocusRunnable owner;

    AutoFocusNoOpCallback(CameraFocusRunnable cameraFocusRunnable) {
        owner = cameraFocusRunnable;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }
}
