/*
 * A linear layout manager for rows of MyInvoiceOrderAdapter that refuses vertical scrolling, so
 * every item is laid out and scroll gestures reach the enclosing list.
 */
package com.alratix.order.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays out the items of one row of MyInvoiceOrderAdapter in full; the outer list does the scrolling.
 */
class ItemLayoutManager extends LinearLayoutManager {
    final MyInvoiceOrderAdapter adapter;

    ItemLayoutManager(MyInvoiceOrderAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false is what passes vertical scrolling to the parent list.
        return false;
    }
}
