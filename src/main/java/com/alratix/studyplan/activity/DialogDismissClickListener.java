/*
 * Dismisses the given dialog on click; PaymentActivationActivity.showPlanInfoDialog attaches it to
 * the dialog's rl_left area so tapping there closes the sheet.
 */
package com.alratix.studyplan.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final PaymentActivationActivity activity;
    final Dialog dialog;

    DialogDismissClickListener(PaymentActivationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
