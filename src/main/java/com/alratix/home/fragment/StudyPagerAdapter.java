/*
 * Serves a ViewPager's pages from the fragment list passed in. getCount returns the list size, and
 * getItem returns the list entry at the requested position.
 */
package com.alratix.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的适配器
 */
class StudyPagerAdapter extends FragmentPagerAdapter {
    final StudyFragment fragment;
    final List<Fragment> fragments;

    StudyPagerAdapter(StudyFragment fragment, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragment = fragment;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
