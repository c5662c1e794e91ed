/*
 * Two-button dialog handler for face login: the primary action calls the activity's
 * onRetryRequested, and the secondary finishes the activity at once.
 */
package com.alratix.login;

import com.alratix.callback.ActionCallback;

class FaceLoginCompleteCallback implements ActionCallback {
    private final FaceLoginActivity activity;

    FaceLoginCompleteCallback(FaceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        activity.onRetryRequested();
    }

    @Override
    public void onSecondary() {
        activity.finish();
    }
}
