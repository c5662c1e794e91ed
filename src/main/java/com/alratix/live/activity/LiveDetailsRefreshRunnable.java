package com.alratix.live.activity;

/**
 * Calls K() on the details screen's refresh layout. It holds a strong reference to the activity
 * until it runs.
 */
class LiveDetailsRefreshRunnable implements Runnable {
    final LiveDetailsActivity activity;

    LiveDetailsRefreshRunnable(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.refreshLayout.K();
    }
}
