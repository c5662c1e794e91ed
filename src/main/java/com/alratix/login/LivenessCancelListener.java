/*
 * Treats cancelling a dialog on the liveness screen as a call to the activity's onExitRequested.
 */
package com.alratix.login;

import android.content.DialogInterface;

class LivenessCancelListener implements DialogInterface.OnCancelListener {
    private final MyFaceLivenessActivity activity;

    LivenessCancelListener(MyFaceLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.onExitRequested();
    }
}
