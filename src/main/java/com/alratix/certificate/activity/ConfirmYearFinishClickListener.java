/*
 * Finish button of the confirm screen's year picker: returnData() runs the select callback, which
 * updates selectedYear and the year text, then dismiss() closes it.
 */
package com.alratix.certificate.activity;

import android.view.View;

class ConfirmYearFinishClickListener implements View.OnClickListener {
    final CertificateConfirmActivity activity;

    ConfirmYearFinishClickListener(CertificateConfirmActivity certificateConfirmActivity) {
        activity = certificateConfirmActivity;
    }

    @Override
    public void onClick(View view) {
        activity.yearPicker.returnData();
        activity.yearPicker.dismiss();
    }
}
