package com.alratix.live.activity;

/**
 * Starts the trial video on the details screen. It holds a strong reference to the activity
 * until it runs.
 */
class LiveDetailsRefreshRunnable implements Runnable {
    final LiveDetailsActivity activity;

    LiveDetailsRefreshRunnable(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.videoPlayer.startVideo();
    }
}
