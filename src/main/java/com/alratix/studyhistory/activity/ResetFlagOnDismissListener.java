package com.alratix.studyhistory.activity;

import android.content.DialogInterface;

/**
 * Clears isTimingOut on any dismissal of the dialog, whatever closes it.
 */
class ResetFlagOnDismissListener implements DialogInterface.OnDismissListener {

    final CourseWatchResultHandler owner;

    ResetFlagOnDismissListener(CourseWatchResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.activity.isTimingOut = false;
    }
}
