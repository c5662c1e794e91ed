/*
 * Handles the reply to OrderPresenter.createOrder and decides the next screen. The fields keep the
 * order type, order number and amount from the time of the call, because the pay screen needs them
 * and the reply does not supply them. If the data reports isDontPay, PaySuccessActivity starts;
 * otherwise PayActivity starts with these values and two false flags. In both cases the
 * presenter's activity is finished afterwards.
 */
package com.alratix.order.presenter;

import com.alratix.common.model.OrderNumberDataModel;
import com.alratix.data.RequestHelper;
import com.alratix.pay.activity.PayActivity;
import com.alratix.pay.activity.PaySuccessActivity;

class OrderNumberCallback implements RequestHelper.ResultCallback<OrderNumberDataModel> {
    final OrderPresenter presenter;

    final int orderType;

    final String orderNo;

    final double money;

    OrderNumberCallback(OrderPresenter presenter, int orderType, String orderNo, double money) {
        this.presenter = presenter;
        this.orderType = orderType;
        this.orderNo = orderNo;
        this.money = money;
    }

    @Override
    public void onResult(OrderNumberDataModel result) {
        if (result.getData().isDontPay()) {
            PaySuccessActivity.startFromPlan(presenter.activity, false);
        } else {
            PayActivity.start(presenter.activity, orderType, orderNo, money, false, false);
        }
        presenter.activity.finish();
    }

    @Override
    public void onError(String message, int code) {
        presenter.view.showMessage(message);
    }
}
