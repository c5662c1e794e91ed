/*
 * Counts watch time at one second per run. Every 60 runs it reports progress with the interval's
 * start and current time, then resets the counter and the start time.
 */
package com.alratix.live.ykt;

class LiveTimerRunnable implements Runnable {
    final LiveRoomActivity activity;

    LiveTimerRunnable(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.watchSeconds++;
        if (activity.watchSeconds == 60) {
            activity.reportProgress(activity.watchSeconds, activity.startTime, activity.currentTimeMillis());
            activity.watchSeconds = 0;
            activity.startTime = activity.currentTimeMillis();
        }
        // Reschedules itself, so it keeps running until removed from watchTimerHandler.
        activity.watchTimerHandler.postDelayed(this, 1000);
    }
}
