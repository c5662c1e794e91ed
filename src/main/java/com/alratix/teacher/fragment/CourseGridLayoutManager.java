/*
 * Grid layout manager that reports it cannot scroll in either direction, so its RecyclerView does
 * not scroll its own content. The span count sets the number of columns, and TeacherCourseFragment
 * passes 3.
 */
package com.alratix.teacher.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class CourseGridLayoutManager extends GridLayoutManager {
    final TeacherCourseFragment fragment;

    CourseGridLayoutManager(TeacherCourseFragment fragment, Context context, int spanCount) {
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
