/*
 * Starts the player once. PlaybackControlListener posts it with a 1000 ms delay after switching to
 * the previous lesson's URL.
 */
package com.alratix.live.ykt;

/**
 * 切换到上一节课后执行的延迟任务。
 */
class PlayPrevDelayRunnable implements Runnable {
    final PlaybackControlListener owner;

    PlayPrevDelayRunnable(PlaybackControlListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.getPlayer().startPlayLogic();
    }
}
