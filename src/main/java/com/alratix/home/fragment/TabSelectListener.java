/*
 * When the circle navigator reports a tapped tab, moves StudyFragment's hot-course pager to that
 * index. Tab index and page index therefore have to line up.
 */
package com.alratix.home.fragment;

import com.alratix.home.ScaleCircleNavigator;

/**
 * 指示器点击时切换 ViewPager 页面
 */
class TabSelectListener implements ScaleCircleNavigator.OnTabSelectedListener {
    final StudyFragment fragment;

    TabSelectListener(StudyFragment studyFragment) {
        fragment = studyFragment;
    }

    @Override
    public void onTabSelected(int index) {
        fragment.binding.hotCoursePager.setCurrentItem(index);
    }


}
