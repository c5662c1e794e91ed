/*
 * Click listener that forwards every click to the activity's showPlanInfoDialog.
 */
package com.alratix.studyplan.activity;

import android.view.View;

class PaymentActivationClickListener implements View.OnClickListener {
    final PaymentActivationActivity activity;

    PaymentActivationClickListener(PaymentActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPlanInfoDialog();
    }
}
