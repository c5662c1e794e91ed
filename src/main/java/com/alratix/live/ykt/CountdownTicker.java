/*
 * Runs one countdown step on the activity, then reposts itself on uiHandler so the next step
 * follows one second later.
 */
package com.alratix.live.ykt;

class CountdownTicker implements Runnable {
    final LiveRoomActivity owner;

    CountdownTicker(LiveRoomActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        this.owner.tick();
        this.owner.uiHandler.postDelayed(this, 1000L);
    }
}
