/*
 * Two-button dialog handler for face login: the primary action asks the activity to exit through
 * onExitRequested, and the secondary finishes it directly.
 */
package com.alratix.login;

import com.alratix.callback.ActionCallback;

class FaceLoginCloseCallback implements ActionCallback {
    private final FaceLoginActivity activity;

    FaceLoginCloseCallback(FaceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        activity.onExitRequested();
    }

    @Override
    public void onSecondary() {
        activity.finish();
    }
}
