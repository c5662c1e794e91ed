/*
 * Linear layout manager whose canScrollVertically always returns false, so a RecyclerView using it
 * never scrolls vertically itself.
 */
package com.alratix.classicalcourse.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollLinearLayoutManager extends LinearLayoutManager {
    final GoodCourseDetailsActivity activity;

    NonScrollLinearLayoutManager(GoodCourseDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
