// Stand-in for XXPermissions (not served): told how the user left the app's permission settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    void onGranted();

    void onDenied();
}
