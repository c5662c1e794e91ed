/*
 * Answers the splash permission prompt. The primary choice continues into the app through
 * enterApp. The secondary one finishes every activity in ActivityStack and then exits the process.
 */
package com.alratix.home;

import com.alratix.callback.ActionCallback;
import com.alratix.common.session.ActivityStack;

class SplashPermissionCallback implements ActionCallback {
    final SplashActivity activity;

    SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        activity.enterApp();
    }

    @Override
    public void onSecondary() {
        ActivityStack.getInstance().finishAllActivities();
        System.exit(0);
    }
}
