/*
 * Handles the two buttons of the camera-permission prompt on the plan screen. The primary button
 * shows the camera area and requests CAMERA, with an interceptor that shows a description. The
 * secondary button closes either the screen or the prompt, chosen by action.
 */
package com.alratix.studyplan.activity;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.alratix.callback.ActionCallback;
import com.alratix.permission2.PermissionDescriptionHandler;

import java.util.List;

class PlanCameraPermissionRequest implements ActionCallback {
    final PlanDetailActivity activity;
    final int action;

    PlanCameraPermissionRequest(PlanDetailActivity activity, int type) {
        this.activity = activity;
        action = type;
    }

    @Override
    public void onPrimary() {
        // The camera area becomes visible before the permission answer arrives.
        activity.binding.rlCamera.setVisibility(View.VISIBLE);
        activity.twoClickDialog = null;
        //   申请相机权限
        XXPermissions permissionInterceptor = XXPermissions.with(activity.activity);
        permissionInterceptor.permission(Manifest.permission.CAMERA);
        permissionInterceptor.interceptor(new PermissionDescriptionHandler("相机权限用于用于人脸信息采集功能"));
        permissionInterceptor.request(new PermissionResultCallback(PlanCameraPermissionRequest.this));
    }

    @Override
    public void onSecondary() {
        // action 0 closes the whole screen; any other value only dismisses the prompt.
        if (action == 0) {
            activity.finish();
        } else {
            activity.twoClickDialog.dismiss();
        }
    }

    /**
     * Marks the activity ready and starts face capture with type 1, reading neither action, the
     * list nor the all flag.
     */
    public void onPermissionGranted(List list, boolean all) {
        activity.isReady = true;
        activity.startFaceCapture(1);
    }
}
