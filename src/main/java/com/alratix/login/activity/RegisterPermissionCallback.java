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
    public void onDenied(@NonNull List<String> list,boolean z) {
        OnPermissionCallback.super.onDenied(list, z);
    }

    /**
     * The permission list and flag are passed unchanged to the activity's photo picker.
     */
    @Override
    public final void onGranted(List list, boolean z) {
        activity.openPhotoPicker(list,z);
    }
}
