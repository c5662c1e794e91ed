package com.alratix.mycourse.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Feeds MyUnuseCourseActivity's fragments list to its ViewPager, reading the count and each page
 * live from that list. The list is therefore filled in initData before this adapter is set.
 */
class UnusePagerAdapter extends FragmentPagerAdapter {
    final MyUnuseCourseActivity activity;

    UnusePagerAdapter(MyUnuseCourseActivity myUnuseCourseActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = myUnuseCourseActivity;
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
