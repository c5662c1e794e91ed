/*
 * Click listener that dismisses the dialog passed in at construction, whichever view it is
 * attached to.
 */
package com.alratix.studyplan.activity;

import android.app.Dialog;
import android.view.View;

class NewTrainDialogCloseListener implements View.OnClickListener {
    final NewTrainPlanDetailActivity activity;
    final Dialog dialog;

    NewTrainDialogCloseListener(NewTrainPlanDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
