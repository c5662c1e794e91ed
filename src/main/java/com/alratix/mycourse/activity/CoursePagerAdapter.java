/*
 * Feeds MyCourseActivity's fragments list to its ViewPager, reading the count and each page live
 * from that list. The list must therefore be filled before this adapter is set, which initData
 * does.
 */
package com.alratix.mycourse.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class CoursePagerAdapter extends FragmentPagerAdapter {
    final MyCourseActivity activity;

    CoursePagerAdapter(MyCourseActivity myCourseActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = myCourseActivity;
    }

    @Override
    public int getCount() {
        return this.activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.activity.fragments.get(position);
    }
}
