/*
 * Completion callback that submits an invoice through OrderBKDetailsActivity's presenter. It reads
 * the activity's ids and invoiceModel as they stand at the moment onDone fires.
 */
package com.alratix.order.activity;

import com.alratix.callback.DoneCallback;

class InvoiceSubmitListener implements DoneCallback {
    final OrderBKDetailsActivity activity;

    InvoiceSubmitListener(OrderBKDetailsActivity orderBKDetailsActivity) {
        this.activity = orderBKDetailsActivity;
    }

    @Override
    public void onDone() {
        activity.presenter.submitInvoice(activity.ids, activity.invoiceModel);
    }
}
