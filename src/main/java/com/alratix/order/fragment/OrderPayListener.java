/*
 * Continues payment after the area dialog in showUnitChange by loading the result for the
 * orderNumber stored by the pay tap.
 */
package com.alratix.order.fragment;

import com.alratix.callback.DoneCallback;

class OrderPayListener implements DoneCallback {
    final OrderFragment fragment;

    OrderPayListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.presenter.loadOrderResult(fragment.orderNumber);
    }
}
