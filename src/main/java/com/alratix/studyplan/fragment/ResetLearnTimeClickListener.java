/*
 * Resets only the learn-time filter to "all" and sends the query again from page 1. Price and sort
 * settings are kept.
 */
package com.alratix.studyplan.fragment;

import android.view.View;

import com.alratix.studyplan.activity.TrainAddCourseActivity;

class ResetLearnTimeClickListener implements View.OnClickListener {
    private final ZyFragment fragment;

    ResetLearnTimeClickListener(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.learnOption = 0;
        fragment.learnAllButton.setChecked(true);
        fragment.learnTimeMin = 0;
        fragment.learnTimeMax = 0;
        fragment.courseQuery.learnTimeBegin = 0;
        fragment.courseQuery.learnTimeEnd = 0;
        fragment.pageNo = 1;
        fragment.courseQuery.search = ((TrainAddCourseActivity) fragment.getActivity()).getSearchText();
        fragment.presenter.addCourse(fragment.pageNo, fragment.courseQuery);
    }
}
