/*
 * Clears the learn-time filter: the confirmed index goes back to 0, the all radio is checked,
 * tentative and request bounds are zeroed, and courses reload from page 1 with the activity's
 * current search text.
 */
package com.alratix.studyplan.fragment;

import android.view.View;

import com.alratix.studyplan.activity.TrainAddCourseActivity;

class ResetLearnTimeListener implements View.OnClickListener {
    final GxFragment fragment;

    ResetLearnTimeListener(GxFragment gxFragment) {
        this.fragment = gxFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.learnTimeSelectedIndex = 0;
        fragment.learnTimeAllRadio.setChecked(true);
        fragment.learnTimeMinSpare = 0;
        fragment.learnTimeMaxSpare = 0;
        fragment.request.learnTimeBegin = 0;
        fragment.request.learnTimeEnd = 0;
        // Paging restarts at 1 because the filter changed.
        fragment.pageIndex = 1;
        fragment.request.search = ((TrainAddCourseActivity) fragment.getActivity()).getSearchText();
        fragment.presenter.addCourse(fragment.pageIndex, fragment.request);
    }
}
