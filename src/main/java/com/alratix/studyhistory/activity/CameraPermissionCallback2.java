/*
 * Handles the answer to the camera permission request made in CameraRequestCallback.onPrimary. On
 * grant it sets pendingSeek on the shared CourseWatchDetailActivity and then starts face capture.
 * A denial gets only the interface's default onDenied behaviour.
 */
package com.alratix.studyhistory.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

class CameraPermissionCallback2 implements OnPermissionCallback {
    final CameraRequestCallback owner;

    CameraPermissionCallback2(CameraRequestCallback owner) {
        this.owner = owner;
    }

    /**
     * Starts face capture with the capture type stored in pendingCaptureType by
     * CameraRequestCallback before the request.
     */
    @Override
    public void onGranted(@NonNull List<String> permissions, boolean flag) {
        // pendingSeek is set before startFaceCapture runs, so that call sees it already true.
        owner.activity.pendingSeek = true;
        owner.activity.startFaceCapture(owner.activity.pendingCaptureType);
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean flag) {
        OnPermissionCallback.super.onDenied(permissions, flag);
    }
}
