/*
 * A timer task that, each time the timer fires, sends a study record built with code 4 through the
 * static studyTracker of CourseWatchDetailActivity.
 */
package com.alratix.studyhistory.activity;

import java.util.TimerTask;

class ProgressReportTask extends TimerTask {

    final CourseWatchDetailActivity activity;

    ProgressReportTask(CourseWatchDetailActivity courseWatchDetailActivity) {
        this.activity = courseWatchDetailActivity;
    }

    @Override
    public void run() {
        CourseWatchDetailActivity.studyTracker.send(activity.buildStudyRecord(4));
    }
}
