/*
 * Clears the price filter: the confirmed index goes back to 0, the all-price radio is checked,
 * tentative and request price bounds are zeroed, and courses reload from page 1 with the
 * activity's current search text.
 */
package com.alratix.studyplan.fragment;

import android.view.View;

import com.alratix.studyplan.activity.TrainAddCourseActivity;

class ResetPriceListener implements View.OnClickListener {
    final GxFragment fragment;

    ResetPriceListener(GxFragment gxFragment) {
        this.fragment = gxFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.priceSelectedIndex = 0;
        fragment.allPriceRadio.setChecked(true);
        fragment.priceMin = 0;
        fragment.priceMax = 0;
        fragment.request.priceBegin = 0;
        fragment.request.priceEnd = 0;
        // Paging restarts at 1 because the filter changed.
        fragment.pageIndex = 1;
        fragment.request.search = ((TrainAddCourseActivity) fragment.getActivity()).getSearchText();
        fragment.presenter.addCourse(fragment.pageIndex, fragment.request);
    }
}
