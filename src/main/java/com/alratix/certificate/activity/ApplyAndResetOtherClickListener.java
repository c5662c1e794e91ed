/*
 * Confirms the year picker on CertificateApplyActivity: returnData() passes the current selection
 * to the picker's listener, then dismiss() closes it.
 */
package com.alratix.certificate.activity;

import android.view.View;

class ApplyAndResetOtherClickListener implements View.OnClickListener {

    final CertificateApplyActivity activity;

    ApplyAndResetOtherClickListener(CertificateApplyActivity certificateApplyActivity) {
        activity = certificateApplyActivity;
    }

    @Override
    public void onClick(View v) {
        activity.yearPicker.returnData();
        activity.yearPicker.dismiss();
    }
}
