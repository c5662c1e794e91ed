/*
 * Reloads the study plan list through the activity's presenter when clicked, using the current
 * keyword and the noTimeOutPlan checkbox state.
 */
package com.alratix.studyplan;

import android.view.View;

class StudyPlanClickListener implements View.OnClickListener {
    final StudyPlanActivity activity;

    StudyPlanClickListener(StudyPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // hideTimeOut is copied from the checkbox on every click, so each reload sees the current
        // choice.
        if (activity.binding.noTimeOutPlan.isChecked()) {
            activity.hideTimeOut = true;
        } else {
            activity.hideTimeOut = false;
        }
        activity.loadingMore = false;
        activity.presenter.loadPlanList(false, activity.keyword);
    }
}
