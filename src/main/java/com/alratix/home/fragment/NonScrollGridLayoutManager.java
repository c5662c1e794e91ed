/*
 * Grid layout manager that reports it can never scroll vertically, so a RecyclerView using it does
 * not scroll vertically on its own.
 */
package com.alratix.home.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NonScrollGridLayoutManager extends GridLayoutManager {
    final JPKFragment fragment;

    NonScrollGridLayoutManager(JPKFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
