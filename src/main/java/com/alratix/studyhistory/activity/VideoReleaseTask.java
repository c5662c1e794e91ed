/*
 * No null check is made here, so binding.jzVideo must still be set when the posted task runs.
 */
package com.alratix.studyhistory.activity;

/**
 * Wraps the player's resume call so it can be posted as a Runnable.
 */
class VideoReleaseTask implements Runnable {
    final CourseWatchDetailActivity activity;

    VideoReleaseTask(CourseWatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.jzVideo.goOnPlayOnResume();
    }
}
