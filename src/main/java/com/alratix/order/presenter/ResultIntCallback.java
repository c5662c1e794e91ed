/*
 * Reply for OrderManagePresenter.loadOrderResult. While a view is attached, the int result goes to
 * showPendingCount and an error goes to showMessage; with no view attached, both are dropped. The
 * view is read once into a local before it is cast to OrderDetailView.
 */
package com.alratix.order.presenter;

import com.alratix.common.model.ResultIntDataModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.refund.view.OrderDetailView;

class ResultIntCallback implements RequestHelper.ResultCallback<ResultIntDataModel> {
    final OrderManagePresenter presenter;

    ResultIntCallback(OrderManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResultIntDataModel result) {
        BaseView baseView = presenter.view;
        if (baseView != null) {
            ((OrderDetailView) baseView).showPendingCount(result.getData().getResult());
        }
    }

    @Override
    public void onError(String message, int code) {
        BaseView baseView = presenter.view;
        if (baseView != null) {
            ((OrderDetailView) baseView).showMessage(message);
        }
    }
}
