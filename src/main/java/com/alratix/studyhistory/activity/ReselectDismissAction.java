/*
 * Done action for the reselect dialog shown on code 3412. It finishes this screen, then the plan
 * detail screen held in PlanDetailActivity.instance through ActivityStack.
 */
package com.alratix.studyhistory.activity;

import com.alratix.callback.DoneCallback;
import com.alratix.common.session.ActivityStack;
import com.alratix.studyplan.activity.PlanDetailActivity;

class ReselectDismissAction implements DoneCallback {

    final ServerCodeHandler owner;

    ReselectDismissAction(ServerCodeHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
        owner.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
