package com.alratix.certificate.activity;

import android.view.View;

/**
 * Calls only b() on yearPicker, leaving out the k() call that the finish listener makes first.
 */
class ApplyCloseOtherClickListener implements View.OnClickListener {

    final CertificateApplyActivity activity;

    ApplyCloseOtherClickListener(CertificateApplyActivity certificateApplyActivity) {
        activity = certificateApplyActivity;

    }

    @Override
    public void onClick(View v) {
        activity.yearPicker.b();
    }
}
