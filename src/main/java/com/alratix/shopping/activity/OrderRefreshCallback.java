/*
 * Done callback that submits the order again through the screen's presenter. It reads every order
 * field from the activity when it fires, not when it was created.
 */
package com.alratix.shopping.activity;

import com.alratix.callback.DoneCallback;

class OrderRefreshCallback implements DoneCallback {

    final ShoppingOrderActivity activity;

    OrderRefreshCallback(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        // Skipped unless both are set, because the invoice supplies the open flag and is also
        // passed along.
        if (activity.presenter != null && activity.invoice != null) {
            // The order id is used only when positive, so orderId 0 with planId 7 sends 7. Id
            // lists become Integer arrays, or null when absent.
            activity.presenter.submitOrder(activity.invoice.getIsOpen(), activity.orderType, activity.userPlanId,
                    activity.orderId > 0 ? activity.orderId : activity.planId, activity.userClassId, activity.cardId,
                    activity.buyAgainst,
                    activity.courseIds != null ? activity.courseIds.toArray(new Integer[activity.courseIds.size()]) : null,
                    activity.shoppingIds != null ? activity.shoppingIds.toArray(new Integer[activity.shoppingIds.size()]) : null,
                    activity.totalPrice, activity.selectedCouponId, activity.needDeleteShopping, activity.invoice,
                    activity.fromPlan, activity.backPlanDetail);
        }
    }
}
