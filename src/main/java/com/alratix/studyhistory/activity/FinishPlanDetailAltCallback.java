/*
 * A done callback for CourseWatchResultHandler. It finishes the watch activity first, then asks
 * ActivityStack to finish the PlanDetailActivity held in its static instance field, so both
 * screens close together.
 */
package com.alratix.studyhistory.activity;

import com.alratix.callback.DoneCallback;
import com.alratix.common.session.ActivityStack;
import com.alratix.studyplan.activity.PlanDetailActivity;

class FinishPlanDetailAltCallback implements DoneCallback {

    final CourseWatchResultHandler owner;

    FinishPlanDetailAltCallback(CourseWatchResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
        owner.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
