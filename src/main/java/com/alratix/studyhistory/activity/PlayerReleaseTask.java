package com.alratix.studyhistory.activity;

/**
 * Runs goOnPlayOnPause() on CourseWatchDetailActivity's player when the task executes.
 */
class PlayerReleaseTask implements Runnable {

    final CourseWatchDetailActivity activity;

    PlayerReleaseTask(CourseWatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.jzVideo.goOnPlayOnPause();
    }
}
