/*
 * Runs when the empty view is tapped and restarts the add-course flow by calling
 * startTrainAddCourse on the owning AddCourseFragment.
 */
package com.alratix.studyplan.fragment;

import com.alratix.common.util.EmptyViewUtils;

class AddCourseResetListener implements EmptyViewUtils.EmptyClickCallback {
    final AddCourseFragment fragment;

    AddCourseResetListener(AddCourseFragment addCourseFragment) {
        this.fragment = addCourseFragment;
    }

    @Override
    public void onClick() {
        fragment.startTrainAddCourse();
    }
}
