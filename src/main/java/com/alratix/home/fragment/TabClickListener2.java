/*
 * Moves the major-course pager to this tab's stored index when the tab title is tapped, reaching
 * the pager through the adapter's fragment binding.
 */
package com.alratix.home.fragment;

import android.view.View;

class TabClickListener2 implements View.OnClickListener {
    final IndustryTabAdapter adapter;
    final int index;

    TabClickListener2(IndustryTabAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.homeFragment.binding.majorCourseSection.vpMajorCourse.setCurrentItem(index);
    }
}
