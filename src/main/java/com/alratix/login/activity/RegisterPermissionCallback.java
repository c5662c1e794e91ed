/*
 * Permission callback that forwards a grant to RegisterEditActivity.openPhotoPicker with the
 * granted list and the all-granted flag, and leaves denial to the interface's default handling.
 */
package com.alratix.login.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final  class RegisterPermissionCallback implements OnPermissionCallback {

    private final RegisterEditActivity activity;

    public RegisterPermissionCallback(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions,boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        // Also called for a partial grant, with allGranted false.
        activity.openPhotoPicker(permissions,allGranted);
    }
}
