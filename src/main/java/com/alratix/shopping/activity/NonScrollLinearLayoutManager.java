/*
 * Linear layout manager that reports it cannot scroll vertically, so the RecyclerView it drives
 * never scrolls its own items.
 */
package com.alratix.shopping.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLinearLayoutManager extends LinearLayoutManager {
    final ShoppingOrderActivity activity;

    NonScrollLinearLayoutManager(ShoppingOrderActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
