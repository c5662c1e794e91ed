/*
 * Clears the current ware's play flag and redraws the whole study list; VideoStateListener posts
 * it to the UI thread on pause.
 */
package com.alratix.studyhistory.activity;

class ClearPlayingStatusTask implements Runnable {
    final VideoStateListener activity;

    ClearPlayingStatusTask(VideoStateListener activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.activity.currentWare.setPalyStatus(false);
        activity.activity.studyAdapter.notifyDataSetChanged();
    }
}
