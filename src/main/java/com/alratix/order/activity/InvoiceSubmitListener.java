package com.alratix.order.activity;

import com.alratix.callback.DoneCallback;
import com.alratix.order.presenter.OrderPresenter;

/**
 * When the caller reports done, submits the invoice for activity.ids with the current
 * invoiceModel.
 */
class InvoiceSubmitListener implements DoneCallback {
    final OrderBKDetailsActivity activity;

    InvoiceSubmitListener(OrderBKDetailsActivity orderBKDetailsActivity) {
        this.activity = orderBKDetailsActivity;
    }

    @Override
    public void onDone() {
        ((OrderPresenter) activity.presenter).submitInvoice(activity.ids, activity.invoiceModel);
    }
}
