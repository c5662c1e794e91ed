/*
 * Applies the study-time filter chosen in the popup: the tentative min and max become the
 * confirmed range and the query's learn-time bounds, the popup closes, and courses reload from
 * page 1 with the activity's current search text.
 */
package com.alratix.studyplan.fragment;

import android.view.View;

import com.alratix.studyplan.activity.TrainAddCourseActivity;

class StudyTimeConfirmListener implements View.OnClickListener {
    final ZyFragment fragment;

    StudyTimeConfirmListener(ZyFragment zyFragment) {
        this.fragment = zyFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.learnSeekStart = fragment.learnTimeMin;
        fragment.learnSeekEnd = fragment.learnTimeMax;
        // A 0-0 range means no filter, so the option index falls back to 0 before it is stored as
        // the confirmed learnOption.
        if (fragment.learnSeekStart == 0 && fragment.learnSeekEnd == 0) {
            fragment.learnTimeIndex = 0;
        }
        fragment.learnOption = fragment.learnTimeIndex;
        fragment.courseQuery.learnTimeBegin = fragment.learnSeekStart == 0 ? 0 : fragment.learnSeekStart;
        fragment.courseQuery.learnTimeEnd = fragment.learnSeekEnd == 0 ? 0 : fragment.learnSeekEnd;
        fragment.learnTimePopup.dismiss();
        // Paging restarts at 1 because the filter changed.
        fragment.pageNo = 1;
        fragment.courseQuery.search = ((TrainAddCourseActivity) fragment.getActivity()).getSearchText();
        fragment.presenter.addCourse(fragment.pageNo, fragment.courseQuery);
    }
}
