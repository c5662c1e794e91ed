package com.alratix.studyplan.activity;

import cn.jzvd.Jzvd;

/**
 * Wraps Jzvd.goOnPlayOnResume() as a Runnable so it can be posted.
 */
class VideoReleaseTask implements Runnable {
    final PlanCourseDetailActivity detailActivity;

    VideoReleaseTask(PlanCourseDetailActivity planCourseDetailActivity) {
        detailActivity = planCourseDetailActivity;
    }

    @Override
    public void run() {
        Jzvd.goOnPlayOnResume();
    }
}
