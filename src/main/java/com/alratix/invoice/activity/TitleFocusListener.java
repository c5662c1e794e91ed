/*
 * Copies the title field's focus state into titleFocused, which the keyboard listener checks
 * before opening the history popup.
 */
package com.alratix.invoice.activity;

import android.view.View;

class TitleFocusListener implements View.OnFocusChangeListener {
    final MakeInvoiceActivity activity;

    TitleFocusListener(MakeInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.titleFocused = hasFocus;
    }
}
