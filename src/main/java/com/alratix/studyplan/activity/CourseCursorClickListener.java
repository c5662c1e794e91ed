/*
 * Makes the search input's cursor visible on TrainAddCourseActivity's binding when the attached
 * view is clicked.
 */
package com.alratix.studyplan.activity;

import android.view.View;

class CourseCursorClickListener implements View.OnClickListener {
    final TrainAddCourseActivity activity;

    CourseCursorClickListener(TrainAddCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.searchInput.setCursorVisible(true);
    }
}
