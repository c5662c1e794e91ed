/*
 * Clears the current ware's play flag and redraws the whole study list, reaching the activity
 * through a PlanCourseVideoListener.
 */
package com.alratix.studyhistory.activity;

class ResetPlayStatusTask implements Runnable {
    final PlanCourseVideoListener activity;

    ResetPlayStatusTask(PlanCourseVideoListener activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.activity.currentWare.setPalyStatus(false);
        activity.activity.studyAdapter.notifyDataSetChanged();
    }
}
