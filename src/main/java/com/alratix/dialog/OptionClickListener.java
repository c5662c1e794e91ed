/*
 * Click listener tied to one option view that calls the owning PlayQuestionDialog's selectOptions
 * with that stored view, not with the clicked view passed in.
 */
package com.alratix.dialog;

import android.view.View;

class OptionClickListener implements View.OnClickListener {
    final PlayQuestionDialog dialog;

    final View view;

    OptionClickListener(PlayQuestionDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        dialog.selectOptions(view);
    }
}
