/*
 * A grid layout manager that refuses both vertical and horizontal scrolling, so the RecyclerView
 * using it only lays its items out in spanCount columns and does not scroll itself.
 */
package com.alratix.teacher.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NoScrollGridLayoutManager extends GridLayoutManager {

    final TeacherDetailActivity activity;

    NoScrollGridLayoutManager(TeacherDetailActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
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
