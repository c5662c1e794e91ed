/*
 * Click handler that closes the dialog it was constructed with when the bound view is tapped; no
 * request is sent to the course certificate fragment.
 */
package com.alratix.certificate.fragment;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final CourseCertificateFragment fragment;
    final Dialog dialog;

    DismissDialogClickListener(CourseCertificateFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
