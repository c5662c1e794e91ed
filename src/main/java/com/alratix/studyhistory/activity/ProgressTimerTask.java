/*
 * Timer task that, on each run, sends the report built by buildReportJson(4) through the static
 * socket client shared by the activity class.
 */
package com.alratix.studyhistory.activity;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final PlanCourseWatchHistoryDetailActivity activity;

    ProgressTimerTask(PlanCourseWatchHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PlanCourseWatchHistoryDetailActivity.socketManager.send(activity.buildReportJson(4));
    }
}
