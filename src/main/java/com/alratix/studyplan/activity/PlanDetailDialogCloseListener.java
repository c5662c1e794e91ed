/*
 * Click listener that dismisses the dialog given at construction and does nothing else.
 */
package com.alratix.studyplan.activity;

import android.app.Dialog;
import android.view.View;

class PlanDetailDialogCloseListener implements View.OnClickListener {
    final PlanDetailActivity activity;
    final Dialog dialog;

    PlanDetailDialogCloseListener(PlanDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
