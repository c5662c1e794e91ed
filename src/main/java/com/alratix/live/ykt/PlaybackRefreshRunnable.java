/*
 * A delayed task on the playback screen that hides the loading indicator and then starts the
 * player.
 */
package com.alratix.live.ykt;

/**
 * 回播页的延迟任务。
 */
class PlaybackRefreshRunnable implements Runnable {
    final LivePlayBackActivity activity;

    PlaybackRefreshRunnable(LivePlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        activity.getPlayer().startPlayLogic();
    }
}
