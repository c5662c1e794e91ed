/*
 * When done, closes the owning handler's activity first, then passes PlanDetailActivity.instance
 * to ActivityStack so that screen is finished too.
 */
package com.alratix.studyplan.activity;

import com.alratix.common.session.ActivityStack;
import com.alratix.callback.DoneCallback;

class FinishPlanOrderCallback implements DoneCallback {
    final CourseResponseHandler owner;

    FinishPlanOrderCallback(CourseResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
        owner.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
