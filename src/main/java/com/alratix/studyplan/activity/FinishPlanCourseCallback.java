/*
 * When the DoneCallback fires, closes the owning handler's activity, then asks ActivityStack to
 * finish whatever PlanDetailActivity.instance currently holds.
 */
package com.alratix.studyplan.activity;

import com.alratix.common.session.ActivityStack;
import com.alratix.callback.DoneCallback;

class FinishPlanCourseCallback implements DoneCallback {
    final CourseResponseHandler owner;

    FinishPlanCourseCallback(CourseResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
        owner.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
