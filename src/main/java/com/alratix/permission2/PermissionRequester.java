/*
 * Holds what a permanently refused request needs for a retry and acts on the denied dialog's
 * buttons. The primary action opens the system permission settings for the denied permissions and
 * sends the result to PermissionRetryCallback; the secondary action does nothing.
 */
package com.alratix.permission2;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.alratix.callback.ActionCallback;

import java.util.List;

class PermissionRequester implements ActionCallback {

    final PermissionDescriptionHandler helper;
    final Activity activity;
    /**
     * The refused list at dialog time. allPermissions keeps the full original request for the
     * retry.
     */
    final List deniedPermissions;
    final OnPermissionCallback callback;
    final List allPermissions;

    PermissionRequester(PermissionDescriptionHandler helper, Activity activity, List deniedPermissions, OnPermissionCallback callback, List allPermissions) {
        this.helper = helper;
        this.activity = activity;
        this.deniedPermissions = deniedPermissions;
        this.callback = callback;
        this.allPermissions = allPermissions;
    }

    @Override
    public void onPrimary() {
        XXPermissions.startPermissionActivity(activity, deniedPermissions, new PermissionRetryCallback(this));
    }

    @Override
    public void onSecondary() {
        // 点击了取消, 不需要做什么事
    }
}
