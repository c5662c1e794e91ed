/*
 * Applies the learn-time filter chosen in the popup: the tentative min and max become the
 * confirmed range and the request's learn-time bounds, the popup closes, and courses reload from
 * page 1 with the activity's current search text.
 */
package com.alratix.studyplan.fragment;

import android.view.View;

import com.alratix.studyplan.activity.TrainAddCourseActivity;

class LearnTimeConfirmListener implements View.OnClickListener {
    final GxFragment fragment;

    LearnTimeConfirmListener(GxFragment gxFragment) {
        this.fragment = gxFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.learnTimeSeekStart = fragment.learnTimeMinSpare;
        fragment.learnTimeSeekEnd = fragment.learnTimeMaxSpare;
        // A 0-0 range means no filter, so the confirmed option falls back to index 0, the same
        // index the all preset uses.
        if (fragment.learnTimeSeekStart == 0 && fragment.learnTimeSeekEnd == 0) {
            fragment.learnTimeSpare = 0;
        }
        fragment.learnTimeSelectedIndex = fragment.learnTimeSpare;
        fragment.request.learnTimeBegin = fragment.learnTimeSeekStart == 0 ? 0 : fragment.learnTimeSeekStart;
        fragment.request.learnTimeEnd = fragment.learnTimeSeekEnd == 0 ? 0 : fragment.learnTimeSeekEnd;
        fragment.learnTimeWindow.dismiss();
        // Paging restarts at 1 because the filter changed.
        fragment.pageIndex = 1;
        fragment.request.search = ((TrainAddCourseActivity) fragment.getActivity()).getSearchText();
        fragment.presenter.addCourse(fragment.pageIndex, fragment.request);
    }
}
