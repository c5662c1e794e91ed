/*
 * Routes the user after an order is created: if the reply says no payment is needed, it opens the
 * pay-success screen. Otherwise it opens the payment screen with the returned order number and the
 * amount captured at submit time. The final fields are copies of OrderPresenter.submitOrder's
 * arguments that the next screen needs.
 */
package com.alratix.order.presenter2;

import com.alratix.common.model.OrderNumberDataModel;
import com.alratix.common.session.ActivityStack;
import com.alratix.data.RequestHelper;
import com.alratix.pay.activity.PayActivity;
import com.alratix.pay.activity.PaySuccessActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.activity.NewTrainPlanDetailActivity;
import com.alratix.studyplan.activity.PaymentMethodActivity;

class OrderSubmitCallback implements RequestHelper.ResultCallback<OrderNumberDataModel> {
    final OrderPresenter presenter;
    final boolean isGroupBuy;
    final int orderType;
    final boolean isCoupon;
    final double payAmount;

    OrderSubmitCallback(OrderPresenter presenter, boolean isGroupBuy,
                        int orderType, boolean isCoupon, double payAmount) {
        this.presenter = presenter;
        this.isGroupBuy = isGroupBuy;
        this.orderType = orderType;
        this.isCoupon = isCoupon;
        this.payAmount = payAmount;
    }

    @Override
    public void onResult(OrderNumberDataModel model) {
        if (null!=model){
            if (model.getData().isDontPay()){
                PaySuccessActivity.startWithTypeAndDetail(presenter.activity,isGroupBuy,orderType,isCoupon);
            }else {
                PayActivity.start(presenter.activity, orderType,
                        model.getData().getOrderNumber(), payAmount,isGroupBuy,isCoupon);
            }

            // Runs after either screen has been started and closes the plan detail, payment method
            // and shopping order screens, so going back does not return to them.
            ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
            ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
            ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
        }
    }

    @Override
    public void onError(String eMsg, int status) {
        if (null != presenter.view){
            // On failure only the payment method screen is closed, and only while a view is
            // attached; the message is then shown together with its status.
            ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
            presenter.view.showMessage(eMsg,status);
        }
    }
}
