/*
 * Auto-focus callback that ignores the focus result, so the autoFocus request from CameraFocusTask
 * has no follow-up action.
 */
package com.alratix.studyhistory.activity;

import android.hardware.Camera;

class AutoFocusCallbackNoop implements Camera.AutoFocusCallback {

    final CameraFocusTask owner;

    AutoFocusCallbackNoop(CameraFocusTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }
}
