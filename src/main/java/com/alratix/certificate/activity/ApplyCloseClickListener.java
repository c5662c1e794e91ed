package com.alratix.certificate.activity;

import android.view.View;

/**
 * Calls only dismiss() on datePicker, leaving out the returnData() call that the finish listener makes first.
 */
class ApplyCloseClickListener implements View.OnClickListener {

    final CertificateApplyActivity activity;

    ApplyCloseClickListener(CertificateApplyActivity certificateApplyActivity) {
        activity = certificateApplyActivity;

    }

    @Override
    public void onClick(View v) {
        activity.datePicker.dismiss();
    }
}
