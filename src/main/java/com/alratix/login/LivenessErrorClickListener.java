/*
 * Click handler for the liveness error dialog. It closes the dialog, then ends the activity
 * according to the error code it was built with.
 */
package com.alratix.login;

import android.view.View;

import com.alratix.common.base.dialog.MyDialog;

class LivenessErrorClickListener implements View.OnClickListener {
    private final MyFaceLivenessActivity activity;
    private final MyDialog dialog;
    private final int code;

    LivenessErrorClickListener(MyFaceLivenessActivity activity, MyDialog dialog, int code) {
        this.activity = activity;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes on both paths. Code 9006 finishes the activity directly; any other
        // code goes through onExitRequested.
        dialog.closeDialog();
        if (code == 9006) {
            activity.finish();
        } else {
            activity.onExitRequested();
        }
    }
}
