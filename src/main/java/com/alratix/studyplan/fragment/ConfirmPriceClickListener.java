/*
 * Commits the price range chosen in the popup to courseQuery, closes the popup, and reloads the
 * course list from page 1 with the current search text.
 */
package com.alratix.studyplan.fragment;

import android.view.View;

import com.alratix.studyplan.activity.TrainAddCourseActivity;

class ConfirmPriceClickListener implements View.OnClickListener {
    private final ZyFragment fragment;

    ConfirmPriceClickListener(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.priceSeekStart = fragment.priceMin;
        fragment.priceSeekEnd = fragment.priceMax;
        // When both ends are 0, the choice counts as "all prices", so option 0 is recorded.
        if (fragment.priceSeekStart == 0 && fragment.priceSeekEnd == 0) {
            fragment.priceSeekFlag = 0;
        }
        // priceOption records the committed option. PriceRadioListener compares against it to
        // restore the committed seek range when that option is picked again.
        fragment.priceOption = fragment.priceSeekFlag;
        fragment.courseQuery.priceBegin = fragment.priceSeekStart == 0 ? 0 : fragment.priceSeekStart;
        fragment.courseQuery.priceEnd = fragment.priceSeekEnd == 0 ? 0 : fragment.priceSeekEnd;
        fragment.pricePopup.dismiss();
        fragment.pageNo = 1;
        fragment.courseQuery.search = ((TrainAddCourseActivity) fragment.getActivity()).getSearchText();
        fragment.presenter.addCourse(fragment.pageNo, fragment.courseQuery);
    }
}
