/*
 * Reapplies the hide-timed-out filter on click by copying the checkbox state into hideTimeOutPlan
 * and reloading the plans.
 */
package com.alratix.studyplan.activity;

import android.view.View;

class TrainingPlanCheckClickListener implements View.OnClickListener {
    final TrainingPlanActivity activity;

    TrainingPlanCheckClickListener(TrainingPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.binding.noTimeOutCheckBox.isChecked()) {
            activity.hideTimeOutPlan = true;
        } else {
            activity.hideTimeOutPlan = false;
        }
        // Paging restarts at 1, so the reload asks for the first page of 20 plans with the current
        // keyword.
        activity.pageIndex = 1;
        activity.presenter.loadTrainPlans(activity.pageIndex, 20, activity.keyword);
    }
}
