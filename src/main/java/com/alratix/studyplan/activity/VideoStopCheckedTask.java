package com.alratix.studyplan.activity;

import cn.jzvd.Jzvd;

class VideoStopCheckedTask implements Runnable {
    final PlanCourseDetailActivity detailActivity;

    VideoStopCheckedTask(PlanCourseDetailActivity planCourseDetailActivity) {
        detailActivity = planCourseDetailActivity;
    }

    @Override
    public void run() {
        // Calls Jzvd.goOnPlayOnPause() only while the binding still holds a video player view.
        if (detailActivity.binding.jzVideo != null) {
            Jzvd.goOnPlayOnPause();
        }
    }
}
