/*
 * After each edit of the invoice title, asks the activity to show its history popup, but only
 * while the title field has focus and the activity's matching list is non-empty.
 */
package com.alratix.invoice.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * While the title is being typed, offers the earlier invoices of the current type with the typed text
 * highlighted.
 */
class InvoiceTitleWatcher implements TextWatcher {
    final MakeInvoiceActivity activity;

    InvoiceTitleWatcher(MakeInvoiceActivity activity) {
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
        // Both conditions are read from the activity's fields at edit time; an empty match list
        // means the popup is never opened without entries.
        if (activity.titleFocused && activity.matchingInvoices.size() > 0) {
            activity.showHistoryPopup();
        }
    }
}
