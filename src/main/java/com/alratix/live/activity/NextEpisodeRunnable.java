/*
 * Run one second after next is tapped; calls startPlayLogic on the activity's player.
 */
package com.alratix.live.activity;

class NextEpisodeRunnable implements Runnable {

    final LiveDetailsClickListener listener;

    NextEpisodeRunnable(LiveDetailsClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        listener.activity.getPlayer().startPlayLogic();
    }
}
