/*
 * A linear layout manager for rows of MyOrderAdapter that refuses vertical scrolling, so every
 * item is laid out and scroll gestures reach the enclosing list.
 */
package com.alratix.order.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays out the items of one row of MyOrderAdapter in full; the outer list does the scrolling.
 */
class OrderListLayoutManager extends LinearLayoutManager {
    final MyOrderAdapter adapter;

    OrderListLayoutManager(MyOrderAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false is what passes vertical scrolling to the parent list.
        return false;
    }
}
