/*
 * Drives the camera prompt on CourseWatchDetailActivity. The primary button shows actionLayout and
 * asks for the CAMERA permission through XXPermissions, with an interceptor that explains the
 * purpose. The answer goes to CameraPermissionCallback2, which reads the capture type back from
 * the activity rather than from this object.
 */
package com.alratix.studyhistory.activity;

import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.alratix.callback.ActionCallback;
import com.alratix.permission2.PermissionDescriptionHandler;

/**
 * captureType becomes pendingCaptureType for capture. With type 0, the secondary action finishes
 * the activity instead of only dismissing confirmDialog.
 */
class CameraRequestCallback implements ActionCallback {

    final CourseWatchDetailActivity activity;
    final int captureType;

    CameraRequestCallback(CourseWatchDetailActivity activity, int captureType) {
        this.activity = activity;
        this.captureType = captureType;
    }

    @Override
    public void onPrimary() {
        activity.binding.actionLayout.setVisibility(View.VISIBLE);
        // This must be stored before request(...) runs, because CameraPermissionCallback2 reads
        // pendingCaptureType from the activity.
        activity.pendingCaptureType = captureType;
        // With confirmDialog null, the pause-while-confirming check in
        // CourseProgressListener.playTime no longer matches.
        activity.confirmDialog = null;
        XXPermissions request = XXPermissions.with(activity.activity);
        request.permission("android.permission.CAMERA");
        request.interceptor(new PermissionDescriptionHandler("相机权限用于人脸信息采集功能"));
        request.request(new CameraPermissionCallback2(this));
    }

    @Override
    public void onSecondary() {
        if (captureType == 0) {
            activity.finish();
        } else {
            activity.confirmDialog.dismiss();
        }
    }
}
