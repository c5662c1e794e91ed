/*
 * Applies the price filter chosen in the popup: the tentative min and max become the confirmed
 * range and the request's price bounds, the popup closes, and courses reload from page 1 with the
 * activity's current search text.
 */
package com.alratix.studyplan.fragment;

import android.view.View;

import com.alratix.studyplan.activity.TrainAddCourseActivity;

class PriceConfirmListener implements View.OnClickListener {
    final GxFragment fragment;

    PriceConfirmListener(GxFragment gxFragment) {
        this.fragment = gxFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.priceSeekStart = fragment.priceMin;
        fragment.priceSeekEnd = fragment.priceMax;
        // A 0-0 range means no price filter, so the confirmed option falls back to index 0, the
        // index of the all preset.
        if (fragment.priceSeekStart == 0 && fragment.priceSeekEnd == 0) {
            fragment.priceSpare = 0;
        }
        fragment.priceSelectedIndex = fragment.priceSpare;
        fragment.request.priceBegin = fragment.priceSeekStart == 0 ? 0 : fragment.priceSeekStart;
        fragment.request.priceEnd = fragment.priceSeekEnd == 0 ? 0 : fragment.priceSeekEnd;
        fragment.priceWindow.dismiss();
        // Paging restarts at 1 because the filter changed.
        fragment.pageIndex = 1;
        fragment.request.search = ((TrainAddCourseActivity) fragment.getActivity()).getSearchText();
        fragment.presenter.addCourse(fragment.pageIndex, fragment.request);
    }
}
