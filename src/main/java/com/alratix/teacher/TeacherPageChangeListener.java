/*
 * Keeps TeacherListActivity's current position and industry id in step with the visible page and
 * reloads that page's teacher list when a page is selected.
 */
package com.alratix.teacher;

import androidx.viewpager.widget.ViewPager;

class TeacherPageChangeListener implements ViewPager.OnPageChangeListener {
    final TeacherListActivity activity;

    TeacherPageChangeListener(TeacherListActivity teacherListActivity) {
        this.activity = teacherListActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.currentPosition = position;
        // Indexes industries with the id-0 entry at 0, which matches the pages because the entry
        // is inserted before each setupPages call.
        this.activity.currentIndustryId = this.activity.industries.get(position).getId();
        if (this.activity.fragments != null) {
            this.activity.fragments.get(this.activity.currentPosition).refreshTeachers(this.activity.currentIndustryId);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
