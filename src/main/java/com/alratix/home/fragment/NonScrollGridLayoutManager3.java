/*
 * Grid layout manager that refuses scrolling in both directions, so the grid never scrolls by
 * itself and any scrolling has to come from a parent view.
 */
package com.alratix.home.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NonScrollGridLayoutManager3 extends GridLayoutManager {
    final HomeFragment homeFragment;

    NonScrollGridLayoutManager3(HomeFragment homeFragment, Context context, int spanCount) {
        super(context, spanCount);
        this.homeFragment = homeFragment;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
