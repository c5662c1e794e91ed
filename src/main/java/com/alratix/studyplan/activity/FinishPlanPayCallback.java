/*
 * On completion, finishes the handler's activity and asks ActivityStack to close the screen
 * referenced by PlanDetailActivity.instance in the same call.
 */
package com.alratix.studyplan.activity;

import com.alratix.common.session.ActivityStack;
import com.alratix.callback.DoneCallback;

class FinishPlanPayCallback implements DoneCallback {
    final CourseResponseHandler owner;

    FinishPlanPayCallback(CourseResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
        owner.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
