package com.alratix.studyplan.activity;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;

class PlayerDismissListener implements DialogInterface.OnDismissListener {
    final CoursePlayerListener listener;

    PlayerDismissListener(CoursePlayerListener coursePlayerListener) {
        listener = coursePlayerListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The rest tick count and the resume-skip flag are reset before Jzvd.goOnPlayOnResume() is called.
        listener.owner.ticksSinceRest = 0;
        listener.owner.resumeSkip = false;
        Jzvd.goOnPlayOnResume();
    }
}
