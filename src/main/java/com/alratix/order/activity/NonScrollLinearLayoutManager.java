/*
 * Linear layout manager whose canScrollVertically always returns false. A RecyclerView using it
 * does not scroll on its own, so its rows move with whatever scroll container encloses it.
 */
package com.alratix.order.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLinearLayoutManager extends LinearLayoutManager {
    final OrderBKDetailsActivity activity;

    NonScrollLinearLayoutManager(OrderBKDetailsActivity orderBKDetailsActivity, Context context) {
        super(context);
        this.activity = orderBKDetailsActivity;
    }

    /**
     * 禁止recyclerview滑动
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
