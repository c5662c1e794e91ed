/*
 * Reply for OrderManagePresenter.loadOrders: the list reaches showOrderList only when a view is
 * attached and the data is non-null, so null data leaves the screen as it was; errors are ignored.
 */
package com.alratix.order.presenter;

import com.alratix.common.model.Order;
import com.alratix.data.RequestHelper;

class OrderCallback implements RequestHelper.ResultCallback<Order> {

    final OrderManagePresenter presenter;

    OrderCallback(OrderManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Order result) {
        if (presenter.view != null && result.getData() != null) {
            presenter.view.showOrderList(result.getData());
        }
    }

    @Override
    public void onError(String message, int code) {

    }
}
