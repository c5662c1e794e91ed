/*
 * On onDone, finishes the activity held by the owning handler and then has ActivityStack finish
 * the static PlanDetailActivity.instance as well.
 */
package com.alratix.studyplan.activity;

import com.alratix.common.session.ActivityStack;
import com.alratix.callback.DoneCallback;

class FinishPlanDetailCallback implements DoneCallback {
    final CourseResponseHandler owner;

    FinishPlanDetailCallback(CourseResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
        owner.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
