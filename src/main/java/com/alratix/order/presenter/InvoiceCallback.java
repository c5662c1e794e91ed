/*
 * Carries the data from InvoicePresenter.loadCanMendInvoice to showOrders after a cast to
 * OrderListView; success expects the view to be attached, and errors are ignored.
 */
package com.alratix.order.presenter;

import com.alratix.common.model.CanMendInvoiceModel;
import com.alratix.data.RequestHelper;
import com.alratix.refund.view.OrderListView;

class InvoiceCallback implements RequestHelper.ResultCallback<CanMendInvoiceModel> {
    final InvoicePresenter presenter;

    InvoiceCallback(InvoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CanMendInvoiceModel result) {
        ((OrderListView) this.presenter.view).showOrders(result.getData());
    }

    @Override
    public void onError(String message, int code) {

    }
}
