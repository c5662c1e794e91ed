/*
 * Once loading completes, requests the plan notice only when isUse is 0, then always sets the plan
 * tips tag keyed by user id followed by user plan id, so user 42 and plan 7 give 427.
 */
package com.alratix.studyplan.activity;

import com.alratix.callback.DoneCallback;
import com.alratix.common.session.AccountPrefs;

class PlanDetailLoadCallback implements DoneCallback {
    final PlanDetailActivity activity;

    PlanDetailLoadCallback(PlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        if (activity.isUse == 0) {
            activity.presenter.loadNotice(activity.planId);
        }
        AccountPrefs.setPlanTipsTag(String.valueOf(AccountPrefs.getUserData().getUser().getId()) + String.valueOf(activity.userPlanId), true);
    }
}
