package com.alratix.live.activity;

/**
 * Reads playPosition when it runs, not when it is posted, and sets it as the seek start before
 * calling startPlayLogic().
 */
class SeekStartRunnable implements Runnable {
    final LiveDetailsActivity activity;

    SeekStartRunnable(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        activity.getPlayer().setSeekOnStart(activity.playPosition);
        activity.getPlayer().startPlayLogic();
    }
}
