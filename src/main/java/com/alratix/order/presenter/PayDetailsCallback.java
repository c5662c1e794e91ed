/*
 * Reply for OrderPresenter.loadInvoice: the pay details go to showPayDetails, and a failure goes
 * to showError with its message and code; both paths expect the view to be attached.
 */
package com.alratix.order.presenter;

import com.alratix.common.model.OrderPayDetails;
import com.alratix.data.RequestHelper;

class PayDetailsCallback implements RequestHelper.ResultCallback<OrderPayDetails> {
    final OrderPresenter presenter;

    PayDetailsCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(OrderPayDetails result) {
        this.presenter.view.showPayDetails(result.getData());
    }

    @Override
    public void onError(String message, int code) {
        this.presenter.view.showError(message, code);
    }
}
