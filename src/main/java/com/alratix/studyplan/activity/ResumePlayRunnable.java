package com.alratix.studyplan.activity;

class ResumePlayRunnable implements Runnable {
    final PlayStateListener listener;

    ResumePlayRunnable(PlayStateListener playStateListener) {
        listener = playStateListener;
    }

    @Override
    public void run() {
        // Resets the ad player, then marks the current courseware as playing and redraws the list.
        listener.detailActivity.resetAdPlayer();
        listener.detailActivity.currentCourseware.setPalyStatus(true);
        listener.detailActivity.courseAdapter.notifyDataSetChanged();
    }
}
