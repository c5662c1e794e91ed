package com.alratix.order.fragment;

import com.alratix.order.adapter.OrderBKListAdapter;

class OrderBKSelectListener implements OrderBKListAdapter.OnSummaryChangeListener {
    final OrderBKFragment fragment;

    OrderBKSelectListener(OrderBKFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The selection is stored on the fragment before loadRefundState, because
     * OrderBKRefundListener later builds the refund screen from these fields.
     */
    @Override
    public void onSummaryChanged(double price, int orderId, int productType,
                                 int orderInfoId, int infoPosition, int mainPosition) {
        fragment.money = price;
        fragment.type = productType;
        fragment.orderId = orderId;
        fragment.orderInfoId = orderInfoId;
        fragment.infoPosition = infoPosition;
        fragment.mainPosition = mainPosition;
        fragment.presenter.loadRefundState(fragment.orderInfoId);
    }
}
