/*
 * Runnable that calls the activity's tickCountdown and then reposts itself on countdownHandler
 * after 1000 ms, which repeats the countdown once a second.
 */
package com.alratix.live.activity;

/**
 * 每秒执行一次 tickCountdown
 */
class CountdownTicker implements Runnable {
    final LiveDetailsActivity activity;

    CountdownTicker(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tickCountdown();
        activity.countdownHandler.postDelayed(this, 1000);
    }
}
