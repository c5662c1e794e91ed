/*
 * Continues the face-login switch flow after the camera permission request made by
 * FaceLoginToggleListener finishes.
 */
package com.alratix.setting.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.alratix.login.MyFaceLivenessActivity;

import java.util.List;

class FaceLoginPermissionCallback implements OnPermissionCallback {
    final FaceLoginToggleListener toggleListener;
    FaceLoginPermissionCallback(FaceLoginToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }
    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        // On grant, opens the face liveness screen for a result under request code 9000 and sets
        // passwordChecked to true on the safe-center activity.
        toggleListener.safeCenterActivity.openActivityForResult(MyFaceLivenessActivity.class, 9000);
        toggleListener.safeCenterActivity.passwordChecked = true;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        // Denial only gets the interface's default handling, so the switch stays off as toggleToOn
        // left it.
        OnPermissionCallback.super.onDenied(permissions, never);
    }
}
