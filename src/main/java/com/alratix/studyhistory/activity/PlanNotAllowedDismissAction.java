/*
 * Done action for the dialog shown on code 754 with the server's message. It finishes this screen,
 * then the plan detail screen held in PlanDetailActivity.instance through ActivityStack.
 */
package com.alratix.studyhistory.activity;

import com.alratix.callback.DoneCallback;
import com.alratix.common.session.ActivityStack;
import com.alratix.studyplan.activity.PlanDetailActivity;

class PlanNotAllowedDismissAction implements DoneCallback {

    final ServerCodeHandler owner;

    PlanNotAllowedDismissAction(ServerCodeHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDone() {
        owner.activity.finish();
        ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
    }
}
