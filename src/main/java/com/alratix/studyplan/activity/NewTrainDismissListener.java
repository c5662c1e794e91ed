/*
 * When a dialog is dismissed, shows the loading indicator, empties the data of the three section
 * adapters and reloads the plan detail for the activity's user plan and plan ids.
 */
package com.alratix.studyplan.activity;

import android.content.DialogInterface;

class NewTrainDismissListener implements DialogInterface.OnDismissListener {
    final NewTrainPlanDetailActivity activity;

    NewTrainDismissListener(NewTrainPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.showLoading();
        activity.mustAdapter.getData().clear();
        activity.xuanAdapter.getData().clear();
        activity.freeAdapter.getData().clear();
        activity.presenter.loadPlanDetail(activity.userPlanId, activity.planId);
    }
}
