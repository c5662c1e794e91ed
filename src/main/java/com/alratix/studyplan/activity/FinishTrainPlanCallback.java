/*
 * When onDone is called, closes the handler's activity and then finishes
 * PlanDetailActivity.instance through ActivityStack, leaving neither screen open.
 */
package com.alratix.studyplan.activity;

import com.alratix.common.session.ActivityStack;
import com.alratix.callback.DoneCallback;

class FinishTrainPlanCallback implements DoneCallback {
    final CourseResponseHandler owner;

    FinishTrainPlanCallback(CourseResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
        owner.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
