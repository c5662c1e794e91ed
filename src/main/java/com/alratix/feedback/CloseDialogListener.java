/*
 * Click handler that dismisses the activity's industry dialog, reaching it through the pick
 * callback, so the dialog must already exist.
 */
package com.alratix.feedback;

import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final IndustryPickCallback callback;

    CloseDialogListener(IndustryPickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.activity.industryDialog.dismiss();
    }
}
