/*
 * Dismisses the dialog it was built with on click; the fragment it also holds is never read here.
 */
package com.alratix.certificate.fragment;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final  CourseCertificateFragment fragment;
    final  Dialog dialog;

    DialogDismissListener(CourseCertificateFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
