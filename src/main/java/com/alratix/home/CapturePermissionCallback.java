package com.alratix.home;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.util.QrConstant;

import java.util.List;

class CapturePermissionCallback implements com.hjq.permissions.OnPermissionCallback {

    final HomeActivity activity;

    CapturePermissionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // Opens the scanner; its result returns to HomeActivity under this request code.
        Intent intent = new Intent(activity.activity, CaptureActivity.class);
        activity.startActivityForResult(intent, QrConstant.REQ_QR_CODE);
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        // The denial case is passed unchanged to the interface's default handling.
        com.hjq.permissions.OnPermissionCallback.super.onDenied(permissions, never);
    }
}
