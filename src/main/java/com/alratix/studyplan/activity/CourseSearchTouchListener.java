/*
 * Makes the search input focusable as soon as it is touched.
 */
package com.alratix.studyplan.activity;

import android.view.MotionEvent;
import android.view.View;

class CourseSearchTouchListener implements View.OnTouchListener {
    final TrainAddCourseActivity activity;

    CourseSearchTouchListener(TrainAddCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.binding.searchInput.setFocusable(true);
        activity.binding.searchInput.setFocusableInTouchMode(true);
        // Returns false so the touch still reaches the view's normal handling, which can then take
        // focus.
        return false;
    }
}
