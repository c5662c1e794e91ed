package com.alratix.studyplan.activity;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.alratix.callback.ActionCallback;
import com.alratix.permission2.PermissionDescriptionHandler;

/**
 * Actions for the camera-permission prompt on the course screen. action is stored as captureType
 * and decides what declining does.
 */
class CourseCameraPermissionRequest implements ActionCallback {
    final PlanCourseDetailActivity activity;
    final int action;

    CourseCameraPermissionRequest(PlanCourseDetailActivity activity, int type) {
        this.activity = activity;
        action = type;
    }

    @Override
    public void onPrimary() {
        activity.binding.rlTop.setVisibility(View.VISIBLE);
        // Must be set before the request, because the result callback reads captureType.
        activity.captureType = action;
        // Clearing collectingDialog lets progress ticks through again, since they stop while it is
        // showing.
        activity.collectingDialog = null;
        //   申请相机权限
        XXPermissions permissionInterceptor = XXPermissions.with(activity.activity);
        permissionInterceptor.permission(Manifest.permission.CAMERA);
        permissionInterceptor.interceptor(new PermissionDescriptionHandler("相机权限用于用于人脸信息采集功能"));
        permissionInterceptor.request(new CameraPermissionResultCallback(CourseCameraPermissionRequest.this));
    }

    @Override
    public void onSecondary() {
        // Declining with action 0 closes the screen. Any other action dismisses collectingDialog,
        // which must not be null.
        if (action == 0) {
            activity.finish();
        } else {
            activity.collectingDialog.dismiss();
        }
    }
}
