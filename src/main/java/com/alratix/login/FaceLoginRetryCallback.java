/*
 * Two-button dialog handler for face login that maps its buttons the reverse of the completion
 * handler: primary exits through onExitRequested, and secondary retries.
 */
package com.alratix.login;

import com.alratix.callback.ActionCallback;

class FaceLoginRetryCallback implements ActionCallback {
    private final FaceLoginActivity activity;

    FaceLoginRetryCallback(FaceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        activity.onExitRequested();
    }

    @Override
    public void onSecondary() {
        activity.onRetryRequested();
    }
}
