/*
 * Serves CorseTabFragment's fragmentList as pager pages, reading the list on every call.
 */
package com.alratix.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class CourseTabPagerAdapter extends FragmentPagerAdapter {
    final CorseTabFragment fragment;

    CourseTabPagerAdapter(CorseTabFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // There is no null check here, so fragmentList must be set before the pager uses this
        // adapter.
        return this.fragment.fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragment.fragmentList.get(position);
    }
}
