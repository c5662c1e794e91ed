/*
 * Forwards a tap on one of the circle indicators to the teacher page's course pager, so tapping
 * circle n shows page n.
 */
package com.alratix.teacher.activity;

import com.alratix.home.ScaleCircleNavigator;

class CircleNavigatorClickCallback implements ScaleCircleNavigator.OnTabSelectedListener {

    final TeacherDetailActivity activity;

    CircleNavigatorClickCallback(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        activity.binding.hotCoursePager.setCurrentItem(index);
    }
}
