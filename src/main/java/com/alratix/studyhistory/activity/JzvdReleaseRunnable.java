package com.alratix.studyhistory.activity;

/**
 * Wraps the video player's goOnPlayOnResume() call so it can be posted as a Runnable.
 */
class JzvdReleaseRunnable implements Runnable {
    final PlanCourseWatchHistoryDetailActivity activity;

    JzvdReleaseRunnable(PlanCourseWatchHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.jzVideo.goOnPlayOnResume();
    }
}
