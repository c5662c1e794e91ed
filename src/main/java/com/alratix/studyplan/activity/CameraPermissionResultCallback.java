package com.alratix.studyplan.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Turns face capture on and starts it with the captureType that CourseCameraPermissionRequest
 * stored before asking.
 */
class CameraPermissionResultCallback implements OnPermissionCallback {
    final CourseCameraPermissionRequest owner;

    CameraPermissionResultCallback(CourseCameraPermissionRequest courseCameraPermissionRequest) {
        owner = courseCameraPermissionRequest;
    }

    @Override
    public void onGranted(@NonNull List<String> list, boolean all) {
        owner.activity.isFaceEnabled = true;
        owner.activity.startFaceCapture(owner.activity.captureType);
    }
}
