/*
 * Confirm handler for the plan certificate reason dialog: once the reason is non-empty it sends it
 * to the presenter and closes the dialog. applyType picks the request: 0 reapplies a plan
 * certificate, sent with type 2, and 1 applies a card certificate.
 */
package com.alratix.certificate.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alratix.R;

class PlanApplyReasonClickListener implements View.OnClickListener {

    final PlanCertificateFragment fragment;
    final EditText input;
    final int applyType;
    final int certId;
    final Dialog dialog;

    /**
     * The arguments run applyType then certId, the reverse of ApplyReasonClickListener.
     */
    PlanApplyReasonClickListener(PlanCertificateFragment fragment, EditText input, int applyType, int certId, Dialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.applyType = applyType;
        this.certId = certId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(input.getText().toString())) {
            fragment.showMessage(fragment.getString(R.string.please_input_apply_reason));
            return;
        }
        // Any other applyType sends nothing but still dismisses the dialog.
        if (applyType == 0) {
            fragment.presenter.applyPlanCert(certId, 2, input.getText().toString());
        } else if (applyType == 1) {
            fragment.presenter.applyCardCert(certId, input.getText().toString());
        }
        dialog.dismiss();
    }
}
