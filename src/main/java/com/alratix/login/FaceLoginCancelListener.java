/*
 * Treats cancelling a dialog on the face login screen, for example with the back key, as a call to
 * the activity's onExitRequested.
 */
package com.alratix.login;

import android.content.DialogInterface;

class FaceLoginCancelListener implements DialogInterface.OnCancelListener {
    private final FaceLoginActivity activity;

    FaceLoginCancelListener(FaceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.onExitRequested();
    }
}
