/*
 * Receives the permission request result for the liveness activity. A grant sets the activity's
 * shared permissionDenied field to true and then calls onExitRequested. A denial is handled by the
 * interface's default onDenied implementation.
 */
package com.alratix.login;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

class LivenessPermissionCallback implements OnPermissionCallback {
    private final MyFaceLivenessActivity activity;

    LivenessPermissionCallback(MyFaceLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        activity.permissionDenied = true;
        activity.onExitRequested();
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
    }
}
