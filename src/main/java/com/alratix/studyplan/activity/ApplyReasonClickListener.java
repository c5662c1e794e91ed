/*
 * Handles the confirm button of the certificate-application dialog on a plan detail screen. A
 * blank reason only shows a prompt; otherwise the reason is sent with the plan id and the dialog
 * closes.
 */
package com.alratix.studyplan.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alratix.R;

class ApplyReasonClickListener implements View.OnClickListener {
    final PlanDetailActivity owner;
    final EditText reasonText;
    final Dialog dialog;

    ApplyReasonClickListener(PlanDetailActivity planDetailActivity, EditText tvReason, Dialog dialog) {
        owner = planDetailActivity;
        reasonText = tvReason;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty reason shows a hint and returns early, so the dialog stays open for another
        // try.
        if (TextUtils.isEmpty(reasonText.getText().toString())) {
            owner.showMessage(owner.getString(R.string.please_input_apply_reason));
            return;
        }
        // The reason text is read a second time here. The dialog closes right after the request is
        // started, not after it succeeds.
        owner.presenter.applyCertificate(owner.planDetail.getData().getUserPlanId(), "1", reasonText.getText().toString());
        dialog.dismiss();
    }
}
