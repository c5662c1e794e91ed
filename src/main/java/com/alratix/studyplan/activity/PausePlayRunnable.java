package com.alratix.studyplan.activity;

/**
 * Marks the current courseware as not playing and redraws the course list. PlayStateListener posts
 * it to the UI thread on pause.
 */
class PausePlayRunnable implements Runnable {
    final PlayStateListener listener;

    PausePlayRunnable(PlayStateListener playStateListener) {
        listener = playStateListener;
    }

    @Override
    public void run() {
        listener.detailActivity.currentCourseware.setPalyStatus(false);
        listener.detailActivity.courseAdapter.notifyDataSetChanged();
    }
}
