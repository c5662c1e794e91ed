/*
 * When the DoneCallback runs, finishes the owning handler's activity, then has ActivityStack
 * finish the PlanDetailActivity held in its static instance.
 */
package com.alratix.studyplan.activity;

import com.alratix.common.session.ActivityStack;
import com.alratix.callback.DoneCallback;

class FinishStudyPlanCallback implements DoneCallback {
    final CourseResponseHandler owner;

    FinishStudyPlanCallback(CourseResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
        owner.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
