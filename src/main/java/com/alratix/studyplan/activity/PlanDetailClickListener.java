/*
 * Opens the plan info dialog of its PlanDetailActivity on any click.
 */
package com.alratix.studyplan.activity;

import android.view.View;

class PlanDetailClickListener implements View.OnClickListener {
    final PlanDetailActivity activity;

    PlanDetailClickListener(PlanDetailActivity planDetailActivity) {
        activity = planDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showPlanInfoDialog();
    }
}
