/*
 * Confirm handler for a reapply dialog: it requires a non-empty reason, then sends the certificate
 * id, apply type and reason to the course certificate fragment's presenter and closes the dialog.
 */
package com.alratix.certificate.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alratix.R;

class ApplyReasonClickListener implements View.OnClickListener {

    final CourseCertificateFragment fragment;
    final EditText input;
    final int certId;
    final int applyType;
    final Dialog dialog;

    ApplyReasonClickListener(CourseCertificateFragment fragment, EditText input, int certId, int applyType, Dialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.certId = certId;
        this.applyType = applyType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // An empty reason shows a prompt and returns early, leaving the dialog open so the user
        // can type one.
        if (TextUtils.isEmpty(input.getText().toString())) {
            fragment.showMessage(fragment.getString(R.string.please_input_apply_reason));
            return;
        }
        fragment.presenter.reapplyCert(certId, applyType, input.getText().toString());
        dialog.dismiss();
    }
}
