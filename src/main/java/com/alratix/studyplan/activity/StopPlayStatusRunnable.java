package com.alratix.studyplan.activity;

class StopPlayStatusRunnable implements Runnable {
    final CoursePlayerListener listener;

    StopPlayStatusRunnable(CoursePlayerListener coursePlayerListener) {
        listener = coursePlayerListener;
    }

    @Override
    public void run() {
        // Marks the current courseware as not playing and redraws the list. currentCourseware must
        // be non-null.
        listener.owner.currentCourseware.setPalyStatus(false);
        listener.owner.courseAdapter.notifyDataSetChanged();
    }
}
