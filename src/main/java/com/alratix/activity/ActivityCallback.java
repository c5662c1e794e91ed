/*
 * Bridges a two-button ActionCallback to ActivityH5Activity: the primary action asks for camera
 * permission through the activity's activity field, and the secondary action finishes the
 * activity.
 */
package com.alratix.activity;

import com.alratix.callback.ActionCallback;
import com.alratix.permission.PermissionHelper;

class ActivityCallback implements ActionCallback {
    final ActivityH5Activity activity;

    ActivityCallback(ActivityH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        PermissionHelper.requestCamera(activity.activity);
    }

    @Override
    public void onSecondary() {
        activity.finish();
    }
}
