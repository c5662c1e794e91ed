/*
 * Done callback that submits the order for payment by handing the payment details screen's order,
 * invoice, coupon and third-party fields to its presenter.
 */
package com.alratix.order.activity;

import com.alratix.callback.DoneCallback;

class PaySubmitListener implements DoneCallback {
    final OrderPayDetailsActivity activity;

    PaySubmitListener(OrderPayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        // Nothing is submitted until both the presenter and the order info exist.
        if (activity.presenter != null && activity.orderInfo != null) {
            // A null thirdIds list is passed as null rather than as an empty array.
            activity.presenter.createOrder(activity.orderNum, activity.orderId, activity.suppleInvoiceId, activity.orderInfo.getIsOpen(), activity.type, activity.userPlanId, activity.thirdId, activity.extraFlag, activity.thirdIds != null ? activity.thirdIds.toArray(new Integer[activity.thirdIds.size()]) : null, activity.realPrice, activity.couponId, activity.invoiceModel);
        }
    }
}
