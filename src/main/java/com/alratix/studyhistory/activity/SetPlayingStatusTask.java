/*
 * Shows the video player, marks the current ware as playing and redraws the study list;
 * VideoStateListener posts it to the UI thread when playback starts.
 */
package com.alratix.studyhistory.activity;

class SetPlayingStatusTask implements Runnable {
    final VideoStateListener activity;

    SetPlayingStatusTask(VideoStateListener listener) {
        this.activity = listener;
    }
    @Override
    public void run() {
        activity.activity.showVideoPlayer();
        activity.activity.currentWare.setPalyStatus(true);
        activity.activity.studyAdapter.notifyDataSetChanged();
    }
}
