/*
 * On the secondary action, records true in shared preferences under a key ending in this plan's
 * user plan id, so each plan keeps its own flag; the primary action does nothing.
 */
package com.alratix.studyplan.activity;

import com.alratix.callback.ActionCallback;
import com.alratix.common.util.SpHelper;

class NoticeDismissCallback implements ActionCallback {
    final PlanDetailActivity activity;

    NoticeDismissCallback(PlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {

    }

    @Override
    public void onSecondary() {
        SpHelper.getInstance("com.sxtx.zj.PREFERENCE_FILE_KEY").putBoolean("NOTICE_PLAN_DETAIL" + activity.planDetail.getData().getUserPlanId(), true);
    }
}
