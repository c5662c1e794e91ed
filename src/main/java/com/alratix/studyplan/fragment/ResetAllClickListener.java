/*
 * Resets only the price filter to "all" and sends the query again from page 1. Learn-time and sort
 * settings are kept.
 */
package com.alratix.studyplan.fragment;

import android.view.View;

import com.alratix.studyplan.activity.TrainAddCourseActivity;

class ResetAllClickListener implements View.OnClickListener {
    private final ZyFragment fragment;

    ResetAllClickListener(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.priceOption = 0;
        fragment.priceAllButton.setChecked(true);
        fragment.priceMin = 0;
        fragment.priceMax = 0;
        fragment.courseQuery.priceBegin = 0;
        fragment.courseQuery.priceEnd = 0;
        fragment.pageNo = 1;
        fragment.courseQuery.search = ((TrainAddCourseActivity) fragment.getActivity()).getSearchText();
        fragment.presenter.addCourse(fragment.pageNo, fragment.courseQuery);
    }
}
