/*
 * Closes the reason dialog of the PostInvoiceActivity it was built with when the attached view is
 * clicked.
 */
package com.alratix.order.activity;

import android.view.View;

class InvoiceDismissListener implements View.OnClickListener {
    final PostInvoiceActivity activity;

    InvoiceDismissListener(PostInvoiceActivity postInvoiceActivity) {
        this.activity = postInvoiceActivity;
    }

    @Override
    public void onClick(View view) {
        activity.reasonDialog.dismiss();
    }
}
