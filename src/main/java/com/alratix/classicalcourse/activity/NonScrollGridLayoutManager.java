/*
 * Grid layout manager with maxCount spans whose canScrollVertically always returns false, so a
 * RecyclerView using it never scrolls vertically itself.
 */
package com.alratix.classicalcourse.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NonScrollGridLayoutManager extends GridLayoutManager {
    final GoodCourseDetailsActivity activity;

    NonScrollGridLayoutManager(GoodCourseDetailsActivity activity, Context context, int maxCount) {
        super(context, maxCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
