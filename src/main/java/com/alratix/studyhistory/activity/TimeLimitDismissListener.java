/*
 * Dismiss listener for the time-limit dialog. It clears playbackLocked, so a later 734 code can
 * show that dialog again.
 */
package com.alratix.studyhistory.activity;

import android.content.DialogInterface;

class TimeLimitDismissListener implements DialogInterface.OnDismissListener {

    final ServerCodeHandler owner;

    TimeLimitDismissListener(ServerCodeHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.activity.playbackLocked = false;
    }
}
