/*
 * Linear layout manager that refuses vertical scrolling, so its list stays put and any scrolling
 * is left to the enclosing view.
 */
package com.alratix.order.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLayoutManager extends LinearLayoutManager {
    final OrderPayDetailsActivity activity;

    NonScrollLayoutManager(OrderPayDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
