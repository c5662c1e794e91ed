/*
 * Reply for OrderManagePresenter.cancelUnitPayOrder: success calls onUnitPayCancelled on an
 * attached view, and failure shows a toast.
 */
package com.alratix.order.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;
import com.alratix.refund.view.OrderDetailView;

class CancelCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final OrderManagePresenter presenter;

    CancelCallback(OrderManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view).onUnitPayCancelled();
        }
    }

    @Override
    public void onError(String message, int code) {
        // Code 2560 swaps the server text for a fixed notice that the order is already in the
        // offline payment flow; every other code shows the server message.
        if (code == 2560) {
            ToastUtils.showShort("您的订单已进入线下支付流程，无法取消线下支付。");
        } else {
            ToastUtils.showShort(message);
        }
    }
}
