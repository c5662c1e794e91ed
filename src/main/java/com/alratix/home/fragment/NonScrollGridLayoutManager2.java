/*
 * A grid layout manager that returns false from both canScroll methods, which stops the
 * RecyclerView using it from scrolling its own content on either axis.
 */
package com.alratix.home.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NonScrollGridLayoutManager2 extends GridLayoutManager {
    final HomeCourseFragment fragment;

    NonScrollGridLayoutManager2(HomeCourseFragment homeCourseFragment, Context context, int spanCount) {

        super(context, spanCount);
        this.fragment=homeCourseFragment;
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
