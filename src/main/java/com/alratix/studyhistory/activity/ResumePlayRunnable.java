/*
 * Posted to the UI thread by VideoStateListener2 when play starts. It hides the ad view, marks the
 * current ware as playing and redraws the course list.
 */
package com.alratix.studyhistory.activity;

class ResumePlayRunnable implements Runnable {
    final VideoStateListener2 owner;

    ResumePlayRunnable(VideoStateListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.hideAdView();
        owner.activity.currentWare.setPalyStatus(true);
        owner.activity.courseAdapter.notifyDataSetChanged();
    }
}
