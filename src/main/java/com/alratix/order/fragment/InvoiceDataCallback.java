/*
 * Passes an Order reply's non-null data to InvoiceFragment.onOrdersLoaded; when the data is null
 * or the request fails, nothing happens.
 */
package com.alratix.order.fragment;

import com.alratix.common.model.Order;
import com.alratix.data.RequestHelper;

class InvoiceDataCallback implements RequestHelper.ResultCallback<Order> {
    final InvoiceFragment fragment;

    InvoiceDataCallback(InvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Order response) {
        if (response.getData() != null) {
            fragment.onOrdersLoaded(response.getData());
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
