/*
 * Handles the result of the camera permission request made in CameraVerifyCallback.onPrimary. When
 * permission is granted it starts face capture for the stored type. When it is denied it only
 * falls through to the library interface's default onDenied.
 */
package com.alratix.studyhistory.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

class CameraPermissionCallback implements OnPermissionCallback {

    final CameraVerifyCallback owner;

    CameraPermissionCallback(CameraVerifyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted(@NonNull List<String> list, boolean all) {
        // Sets faceMode, then starts capture with the capture type saved in pendingCaptureType.
        owner.activity.faceMode = true;
        owner.activity.startCapture(owner.activity.pendingCaptureType);
    }

    @Override
    public void onDenied(@NonNull List<String> list, boolean never) {
        // No capture starts and faceMode stays as it was.
        OnPermissionCallback.super.onDenied(list, never);
    }
}
