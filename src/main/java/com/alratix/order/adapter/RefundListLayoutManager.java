/*
 * A linear layout manager for rows of MyOrderRefundAdapter that refuses vertical scrolling, so
 * every item is laid out and scroll gestures reach the enclosing list.
 */
package com.alratix.order.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays out the items of one row of MyOrderRefundAdapter in full; the outer list does the scrolling.
 */
class RefundListLayoutManager extends LinearLayoutManager {
    final MyOrderRefundAdapter adapter;

    RefundListLayoutManager(MyOrderRefundAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false is what passes vertical scrolling to the parent list.
        return false;
    }
}
