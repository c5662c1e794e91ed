/*
 * Lays items out like a plain GridLayoutManager but refuses vertical scrolling, while horizontal
 * scrolling keeps the GridLayoutManager default.
 */
package com.alratix.teacher.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NoVerticalScrollGridLayoutManager extends GridLayoutManager {

    final TeacherDetailActivity activity;

    NoVerticalScrollGridLayoutManager(TeacherDetailActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
