/*
 * Click listener that closes the dialog it was built with, so a button inside that dialog can
 * dismiss it with a single tap.
 */
package com.alratix.studyplan.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener{
    final PlanDetailActivity activity;
    final Dialog dialog;

    DismissDialogClickListener2(PlanDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
