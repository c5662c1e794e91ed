package com.alratix.studyplan.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Passes granted camera permissions on to the plan request, and leaves denials to the interface's
 * default handling.
 */
public final class PermissionResultCallback implements OnPermissionCallback {
    private final PlanCameraPermissionRequest request;

    public PermissionResultCallback(PlanCameraPermissionRequest request) {
        this.request = request;
    }

    @Override
    public void onDenied(@NonNull List<String> list, boolean never) {
        OnPermissionCallback.super.onDenied(list, never);
    }

    @Override
    public final void onGranted(List list, boolean all) {
        request.onPermissionGranted(list, all);
    }
}
