/*
 * Puts the player's pause call in a Runnable so it can be posted to a handler or the UI thread.
 */
package com.alratix.studyhistory.activity;

/**
 * Pauses the course player; posted when the watch-time socket fails or drops.
 */
class PlanVideoReleaseTask implements Runnable {
    final PlanCourseWatchHistoryDetailActivity activity;

    PlanVideoReleaseTask(PlanCourseWatchHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // No null check is made, so binding.jzVideo must be set when this runs.
        activity.binding.jzVideo.goOnPlayOnPause();
    }
}
