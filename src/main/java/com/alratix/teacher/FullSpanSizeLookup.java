/*
 * Sets how many columns each item takes in the industry popup's four-column grid; every position
 * takes exactly one column.
 */
package com.alratix.teacher;

import androidx.recyclerview.widget.GridLayoutManager;

class FullSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final TeacherListActivity activity;

    FullSpanSizeLookup(TeacherListActivity teacherListActivity) {
        this.activity = teacherListActivity;
    }

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
