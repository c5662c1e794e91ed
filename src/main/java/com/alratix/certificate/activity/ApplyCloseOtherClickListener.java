package com.alratix.certificate.activity;

import android.view.View;

/**
 * Calls only dismiss() on yearPicker, leaving out the returnData() call that the finish listener makes first.
 */
class ApplyCloseOtherClickListener implements View.OnClickListener {

    final CertificateApplyActivity activity;

    ApplyCloseOtherClickListener(CertificateApplyActivity certificateApplyActivity) {
        activity = certificateApplyActivity;

    }

    @Override
    public void onClick(View v) {
        activity.yearPicker.dismiss();
    }
}
