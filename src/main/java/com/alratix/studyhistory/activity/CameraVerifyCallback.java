package com.alratix.studyhistory.activity;

import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.alratix.callback.ActionCallback;
import com.alratix.permission2.PermissionDescriptionHandler;

/**
 * Buttons of the capture prompt. index is kept in pendingCount so the permission callback can
 * reach it.
 */
class CameraVerifyCallback implements ActionCallback {

    final PlanCourseWatchHistoryDetailActivity activity;
    final int index;

    CameraVerifyCallback(PlanCourseWatchHistoryDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onPrimary() {

        activity.binding.secondActionLayout.setVisibility(View.VISIBLE);
        activity.pendingCount = index;
        // Clearing captureDialog ends the early return in the player tick.
        activity.dialog = null;
        XXPermissions request = XXPermissions.with(activity.activity);
        request.permission("android.permission.CAMERA");
        request.interceptor(new PermissionDescriptionHandler("相机权限用于人脸信息采集功能"));
        request.request(new CameraPermissionCallback(this));


    }

    @Override
    public void onSecondary() {
        // Declining with index 0 closes the screen. Any other index only dismisses the dialog.
        if (index == 0) {
            activity.finish();
        } else {
            activity.dialog.dismiss();
        }
    }
}
