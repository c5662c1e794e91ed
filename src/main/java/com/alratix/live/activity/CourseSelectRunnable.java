/*
 * Run one second after a lesson is picked in the dialog; calls startPlayLogic on the activity's
 * player.
 */
package com.alratix.live.activity;

class CourseSelectRunnable implements Runnable {

    final CourseItemClickListener itemListener;

    CourseSelectRunnable(CourseItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void run() {
        itemListener.outer.activity.getPlayer().startPlayLogic();
    }
}
