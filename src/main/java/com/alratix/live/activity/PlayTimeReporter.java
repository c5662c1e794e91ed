/*
 * Runnable that counts watched seconds on the activity and reposts itself on replayHandler every
 * 1000 ms. At 60 seconds it reports the count with the window's start and end times, then starts a
 * new window.
 */
package com.alratix.live.activity;

/**
 * 定时上报观看时长
 */
class PlayTimeReporter implements Runnable {
    final LiveDetailsActivity activity;

    PlayTimeReporter(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.watchSeconds++;
        //上报时长 60s
        if (activity.watchSeconds == 60) {
            //上报时长
            activity.reportPlayTime(activity.watchSeconds, activity.playStartMillis, activity.currentTimeMillis());
            activity.watchSeconds = 0;
            // Setting the start time to now makes the next report cover only the following 60
            // seconds.
            activity.playStartMillis = activity.currentTimeMillis();
        }
        //每秒执行一次
        activity.replayHandler.postDelayed(this, 1000);
    }
}
