/*
 * Run one second after previous is tapped; calls startPlayLogic on the activity's player.
 */
package com.alratix.live.activity;

class PreviousEpisodeRunnable implements Runnable {

    final LiveDetailsClickListener listener;

    PreviousEpisodeRunnable(LiveDetailsClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        listener.activity.getPlayer().startPlayLogic();
    }
}
