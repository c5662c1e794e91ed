/*
 * Posted to the UI thread by VideoStateListener2 on pause. It clears the current ware's play
 * status and redraws the course list.
 */
package com.alratix.studyhistory.activity;

class PausePlayRunnable implements Runnable {
    final VideoStateListener2 owner;

    PausePlayRunnable(VideoStateListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.currentWare.setPalyStatus(false);
        owner.activity.courseAdapter.notifyDataSetChanged();
    }
}
