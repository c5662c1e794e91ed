/*
 * Starts the player once. CourseItemClickListener posts it with a 1000 ms delay after loading the
 * picked lesson's URL.
 */
package com.alratix.live.ykt;

/**
 * 选集后执行的延迟任务。
 */
class ReloadPlayerRunnable implements Runnable {
    final CourseItemClickListener owner;

    ReloadPlayerRunnable(CourseItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.getPlayer().startPlayLogic();
    }
}
