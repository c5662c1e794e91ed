/*
 * Links the dot indicator to the hot-course pager: tapping dot index moves vpHotCourse in the
 * fragment's binding to the page with the same index.
 */
package com.alratix.home.fragment;

import com.alratix.home.ScaleCircleNavigator;

class CircleNavigatorListener implements ScaleCircleNavigator.OnTabSelectedListener {
    final HomeFragment fragment;

    CircleNavigatorListener(HomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int index) {
        fragment.binding.hotCourseSection.vpHotCourse.setCurrentItem(index);
    }
}
