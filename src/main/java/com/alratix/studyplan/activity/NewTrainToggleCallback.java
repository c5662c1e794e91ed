/*
 * Maps the two dialog actions to a status update for the activity's user plan: the primary action
 * sends status 1, and the secondary sends 0.
 */
package com.alratix.studyplan.activity;

import com.alratix.callback.ActionCallback;

class NewTrainToggleCallback implements ActionCallback {
    final NewTrainPlanDetailActivity activity;

    NewTrainToggleCallback(NewTrainPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        activity.presenter.updateStatus(activity.userPlanId, 1);
    }

    @Override
    public void onSecondary() {
        activity.presenter.updateStatus(activity.userPlanId, 0);
    }
}
