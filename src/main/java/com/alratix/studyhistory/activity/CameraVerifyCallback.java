package com.alratix.studyhistory.activity;

import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.alratix.callback.ActionCallback;
import com.alratix.permission2.PermissionDescriptionHandler;

/**
 * Buttons of the capture prompt. captureType is kept in pendingCaptureType so the permission
 * callback can reach it.
 */
class CameraVerifyCallback implements ActionCallback {

    final PlanCourseWatchHistoryDetailActivity activity;
    final int captureType;

    CameraVerifyCallback(PlanCourseWatchHistoryDetailActivity activity, int captureType) {
        this.activity = activity;
        this.captureType = captureType;
    }

    @Override
    public void onPrimary() {

        activity.binding.secondActionLayout.setVisibility(View.VISIBLE);
        activity.pendingCaptureType = captureType;
        // Clearing captureDialog ends the early return in the player tick.
        activity.dialog = null;
        XXPermissions request = XXPermissions.with(activity.activity);
        request.permission("android.permission.CAMERA");
        request.interceptor(new PermissionDescriptionHandler("相机权限用于人脸信息采集功能"));
        request.request(new CameraPermissionCallback(this));


    }

    @Override
    public void onSecondary() {
        // Declining with type 0 closes the screen. Any other type only dismisses the dialog.
        if (captureType == 0) {
            activity.finish();
        } else {
            activity.dialog.dismiss();
        }
    }
}
