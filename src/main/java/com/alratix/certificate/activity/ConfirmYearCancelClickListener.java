package com.alratix.certificate.activity;

import android.view.View;

/**
 * Attached to iv_cancel in the year picker layout. It calls only dismiss(), so the returnData() step used on
 * finish is skipped.
 */
class ConfirmYearCancelClickListener implements View.OnClickListener {
    final CertificateConfirmActivity activity;

    ConfirmYearCancelClickListener(CertificateConfirmActivity certificateConfirmActivity) {
        activity = certificateConfirmActivity;
    }

    @Override
    public void onClick(View view) {
        activity.yearPicker.dismiss();
    }
}
