/*
 * Confirms the class-hour filter by copying the chosen range into the fragment, writing it into
 * the search model, closing the popup and reloading the courses.
 */
package com.alratix.home.fragment;

import android.view.View;

class JpkFilterConfirmListener implements View.OnClickListener {
    final JPKFragment fragment;

    JpkFilterConfirmListener(JPKFragment jpkFragment) {
        fragment = jpkFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.durationLowProgress = fragment.durationMinHours;
        fragment.durationHighProgress = fragment.durationMaxHours;
        // A 0 to 0 range means no filter, so the pending selection resets to 0. Any zero bound
        // becomes an empty string, so bounds of 0 and 10 give "" and "10".
        if (fragment.durationLowProgress == 0 && fragment.durationHighProgress == 0) {
            fragment.pendingDurationSelection = 0;
        }
        fragment.durationSelection = fragment.pendingDurationSelection;
        fragment.searchModel.minClassHour = (fragment.durationLowProgress == 0) ? "" : (fragment.durationLowProgress + "");
        fragment.searchModel.maxClassHour = (fragment.durationHighProgress == 0) ? "" : (fragment.durationHighProgress + "");

        fragment.durationPopup.dismiss();
        fragment.refreshCourses();
    }
}
