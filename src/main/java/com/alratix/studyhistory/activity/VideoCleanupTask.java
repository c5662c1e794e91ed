/*
 * Checks the binding's player view before the static Jzvd pause call, so once that view is gone
 * the pause is skipped.
 */
package com.alratix.studyhistory.activity;

import cn.jzvd.Jzvd;

/**
 * Pauses playback, but only while the binding still holds the player view.
 */
class VideoCleanupTask implements Runnable {
    final CourseWatchDetailActivity activity;

    VideoCleanupTask(CourseWatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.binding.jzVideo != null) {
            Jzvd.goOnPlayOnPause();
        }
    }
}
