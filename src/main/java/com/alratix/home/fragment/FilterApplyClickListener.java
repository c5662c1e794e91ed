/*
 * On click, clears JPKFragment's price range and then reloads its course list, in that order.
 */
package com.alratix.home.fragment;

import android.view.View;

/**
 * 重置价格区间并刷新课程
 */
class FilterApplyClickListener implements View.OnClickListener {
    final JPKFragment fragment;

    FilterApplyClickListener(JPKFragment jpkFragment) {
        fragment = jpkFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.resetPriceRange();
        fragment.refreshCourses();
    }
}
