package com.alratix.studyhistory.activity;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;

/**
 * On dismiss, resets the rest counter and playbackLocked so the rest prompt can fire again after
 * another 900 counted calls.
 */
class ResumeOnDismissListener implements DialogInterface.OnDismissListener {

    /** 所属的播放进度监听器 */
    final CourseProgressListener progressListener;

    ResumeOnDismissListener(CourseProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        progressListener.activity.ticksSinceRest = 0;
        progressListener.activity.playbackLocked = false;
        Jzvd.goOnPlayOnResume();
    }
}
