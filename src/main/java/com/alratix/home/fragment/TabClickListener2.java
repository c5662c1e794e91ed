package com.alratix.home.fragment;

import android.view.View;

/**
 * The tab index doubles as the pager page index, so tabs and pages must be in the same order.
 */
class TabClickListener2 implements View.OnClickListener {
    final IndustryTabAdapter adapter;
    final int index;

    TabClickListener2(IndustryTabAdapter adapter1, int index1) {
        adapter = adapter1;
        index = index1;
    }

    @Override
    public void onClick(View v) {
        adapter.homeFragment.binding.majorCourseSection.vpMajorCourse.setCurrentItem(index);
    }
}
