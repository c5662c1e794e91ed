/*
 * GridLayoutManager for LiveDetailsFragment that reports it cannot scroll in either direction, so
 * the RecyclerView using it never scrolls by itself and scrolling is left to its parent.
 */
package com.alratix.live.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class LiveListGridLayoutManager extends GridLayoutManager {
    final LiveDetailsFragment fragment;

    LiveListGridLayoutManager(LiveDetailsFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
