package com.alratix.studyplan.activity;

import java.util.TimerTask;

class HeartbeatTask extends TimerTask {
    final PlanCourseDetailActivity detailActivity;

    HeartbeatTask(PlanCourseDetailActivity planCourseDetailActivity) {
        detailActivity = planCourseDetailActivity;
    }

    @Override
    public void run() {
        // Sends message type 4 on the shared static client from the Timer thread. recordUploader
        // must be non-null by then.
        PlanCourseDetailActivity.recordUploader.send(detailActivity.buildStudyRecordParams(4));
    }
}
