package com.alratix.studyplan.activity;

import android.hardware.Camera;

/**
 * Ignores the focus result; owner is stored but not read.
 */
class AutoFocusListener implements Camera.AutoFocusCallback {
    final AutoFocusTask owner;

    AutoFocusListener(AutoFocusTask autoFocusTask) {
        this.owner = autoFocusTask;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {}
}
