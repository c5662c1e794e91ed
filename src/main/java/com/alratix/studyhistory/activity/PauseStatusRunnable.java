/*
 * Run on the UI thread from CourseProgressListener.stopPlay. It clears the current ware's play
 * status and redraws the course list, so its row stops showing as playing.
 */
package com.alratix.studyhistory.activity;

class PauseStatusRunnable implements Runnable {

    /** 当前课程播放进度监听器引用 */
    final CourseProgressListener progressListener;

    PauseStatusRunnable(CourseProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void run() {
        progressListener.activity.currentWare.setPalyStatus(false);
        progressListener.activity.courseAdapter.notifyDataSetChanged();
    }
}
