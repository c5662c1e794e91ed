package com.alratix.studyhistory.activity;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;

class DismissResetListener implements DialogInterface.OnDismissListener {
    final PlanCourseVideoListener activity;

    DismissResetListener(PlanCourseVideoListener activity) {
        this.activity = activity;
    }

    /**
     * Resets ticksSinceRest to 0 and clears playbackLocked, and only then makes the static
     * Jzvd call.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.activity.ticksSinceRest = 0;
        activity.activity.playbackLocked = false;
        Jzvd.goOnPlayOnResume();
    }
}
