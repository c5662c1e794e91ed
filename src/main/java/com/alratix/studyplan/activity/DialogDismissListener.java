/*
 * Clears isCourseLocked on the handler's activity whenever the dialog closes, so the lock lasts
 * only while that dialog is up.
 */
package com.alratix.studyplan.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final CourseResponseHandler owner;

    DialogDismissListener(CourseResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        owner.activity.isCourseLocked = false;
    }
}
