/*
 * Delivers the data from OrderManagePresenter.changeUnit to showUnitChange; success expects the
 * view to be attached, and errors are ignored.
 */
package com.alratix.order.presenter;

import com.alratix.common.model.response.OrderUnitChangeModel;
import com.alratix.data.RequestHelper;

class OrderUnitChangeCallback implements RequestHelper.ResultCallback<OrderUnitChangeModel> {

    final OrderManagePresenter presenter;

    OrderUnitChangeCallback(OrderManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(OrderUnitChangeModel result) {
        presenter.view.showUnitChange(result.getData());
    }

    @Override
    public void onError(String message, int code) {

    }
}
