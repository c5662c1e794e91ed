/*
 * Runs when the user confirms the notice. It resubmits the order using the fields stored on
 * ShoppingOrderActivity, and does nothing if the presenter or invoice is null.
 */
package com.alratix.shopping.activity;

import com.alratix.callback.DoneCallback;

/**
 * Confirms the finance-review notice for invoices over 10000 and goes on submitting the order.
 */
class InvoiceAuditConfirmListener implements DoneCallback {

    final ShoppingOrderActivity activity;

    InvoiceAuditConfirmListener(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        if (activity.presenter != null && activity.invoice != null) {
            // orderId is used when it is positive, otherwise planId; with orderId 0 and planId 17
            // the request carries 17. The id lists become Integer arrays, or null when a list is
            // null.
            activity.presenter.submitOrder(activity.invoice.getIsOpen(), activity.orderType, activity.userPlanId, activity.orderId > 0 ? activity.orderId : activity.planId
                    , activity.userClassId, activity.cardId, activity.buyAgainst, activity.courseIds != null ? activity.courseIds.toArray(new Integer[activity.courseIds.size()]) : null
                    , activity.shoppingIds != null ? activity.shoppingIds.toArray(new Integer[activity.shoppingIds.size()]) : null, activity.totalPrice, activity.selectedCouponId
                    , activity.needDeleteShopping, activity.invoice, activity.fromPlan, activity.backPlanDetail);
        }
    }
}
