/*
 * Calls the face login activity's onExitRequested whenever a dialog it is attached to is
 * dismissed, however the dismissal happens.
 */
package com.alratix.login;

import android.content.DialogInterface;

class FaceLoginDismissListener implements DialogInterface.OnDismissListener {
    private final FaceLoginActivity activity;

    FaceLoginDismissListener(FaceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.onExitRequested();
    }
}
