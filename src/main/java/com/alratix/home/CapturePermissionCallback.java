package com.alratix.home;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.zxing.activity.CaptureActivity;

import java.util.List;

class CapturePermissionCallback implements com.hjq.permissions.k {

    final HomeActivity activity;

    CapturePermissionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull List<String> permissions, boolean all) {
        // Opens the scanner; its result returns to HomeActivity under request code 11002.
        Intent intent = new Intent(activity.activity, CaptureActivity.class);
        activity.startActivityForResult(intent, 11002);
    }

    @Override
    public void a(@NonNull List<String> permissions, boolean never) {
        // The denial case is passed unchanged to com.hjq.permissions.j.a.
        com.hjq.permissions.j.a(this, permissions, never);
    }
}
