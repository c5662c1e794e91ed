/*
 * Click handler that closes the dialog passed at construction when its view is tapped; the plan
 * certificate fragment receives no request.
 */
package com.alratix.certificate.fragment;

import android.app.Dialog;
import android.view.View;

class PlanCancelDismissClickListener implements View.OnClickListener {

    final PlanCertificateFragment fragment;
    final Dialog dialog;

    PlanCancelDismissClickListener(PlanCertificateFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
