/*
 * Click listener that closes the dialog it was built with when its view is tapped.
 */
package com.alratix.studyplan.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final PlanCourseDetailActivity owner;
    final Dialog dialog;

    DismissDialogClickListener(PlanCourseDetailActivity planCourseDetailActivity, Dialog dialog) {
        owner = planCourseDetailActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
