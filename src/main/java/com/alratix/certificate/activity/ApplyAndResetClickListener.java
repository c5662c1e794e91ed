/*
 * Confirms the date picker on CertificateApplyActivity: returnData() passes the current selection
 * to the picker's listener, then dismiss() closes it.
 */
package com.alratix.certificate.activity;

import android.view.View;

class ApplyAndResetClickListener implements View.OnClickListener {

    final CertificateApplyActivity activity;

    ApplyAndResetClickListener(CertificateApplyActivity certificateApplyActivity) {
        activity = certificateApplyActivity;
    }

    @Override
    public void onClick(View v) {
        activity.datePicker.returnData();
        activity.datePicker.dismiss();
    }
}
