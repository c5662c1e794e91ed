/*
 * Vertical linear layout manager for SearchHomeActivity that refuses vertical scrolling, so the
 * RecyclerView using it never scrolls vertically itself.
 */
package com.alratix.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLayoutManager extends LinearLayoutManager {
    final SearchHomeActivity activity;

    NonScrollLayoutManager(SearchHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
