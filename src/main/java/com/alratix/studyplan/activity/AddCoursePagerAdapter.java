/*
 * Feeds the add-course pager from the activity's fragments list, reading its size and entries on
 * every call, so the pages follow whatever that list holds at that moment.
 */
package com.alratix.studyplan.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class AddCoursePagerAdapter extends FragmentPagerAdapter {
    final AddCourseActivity activity;

    AddCoursePagerAdapter(AddCourseActivity activity, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
