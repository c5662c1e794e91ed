/*
 * Rewrites the tax number counter label after every edit as the current length over 20.
 */
package com.alratix.invoice.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many of the 20 allowed characters of the tax number are used.
 */
class TaxNumberWatcher implements TextWatcher {
    final MakeInvoiceActivity activity;

    TaxNumberWatcher(MakeInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows only the count, so 18 characters give "18/20"; the limit itself is not applied
        // here, and 21 characters would read "21/20".
        activity.binding.tvEinLimit.setText(s.length() + "/20");
    }
}
