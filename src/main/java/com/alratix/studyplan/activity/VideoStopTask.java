/*
 * Runnable that pauses the current course video through Jzvd.goOnPlayOnPause() so the call can be
 * posted.
 */
package com.alratix.studyplan.activity;

import cn.jzvd.Jzvd;

class VideoStopTask implements Runnable {
    final PlanCourseDetailActivity detailActivity;

    VideoStopTask(PlanCourseDetailActivity planCourseDetailActivity) {
        detailActivity = planCourseDetailActivity;
    }

    @Override
    public void run() {
        Jzvd.goOnPlayOnPause();
    }
}
