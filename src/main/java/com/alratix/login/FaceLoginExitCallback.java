/*
 * Two-button dialog handler for face login that maps its buttons like the completion handler:
 * primary retries through onRetryRequested, and secondary finishes.
 */
package com.alratix.login;

import com.alratix.callback.ActionCallback;

class FaceLoginExitCallback implements ActionCallback {
    private final FaceLoginActivity activity;

    FaceLoginExitCallback(FaceLoginActivity activity) {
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
