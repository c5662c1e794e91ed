/*
 * Counts watched seconds by reposting itself every 1000 ms on the activity's handler. On the 60th
 * tick it reports 60 seconds from startTime to now, then resets the count to 0 and startTime to
 * now.
 */
package com.alratix.live.ykt;

/**
 * 学习时长计时任务，每 60 秒上报一次。
 */
class PlaybackTimerRunnable implements Runnable {
    final LivePlayBackActivity activity;

    PlaybackTimerRunnable(LivePlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.watchSeconds++;
        if (activity.watchSeconds == 60) {
            activity.reportStudyTime(activity.watchSeconds, activity.startTime, activity.now());
            activity.watchSeconds = 0;
            activity.startTime = activity.now();
        }
        // The repost is unconditional, so counting goes on until this task is removed from the
        // handler.
        activity.handler.postDelayed(this, 1000);
    }
}
