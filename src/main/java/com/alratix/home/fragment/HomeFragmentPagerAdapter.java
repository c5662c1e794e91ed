/*
 * Serves a fixed list of fragments to a HomeFragment pager, with getItem casting each list element
 * to Fragment.
 */
package com.alratix.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

class HomeFragmentPagerAdapter extends FragmentPagerAdapter {
    final HomeFragment fragment;
    /**
     * The list is raw, so a non-Fragment element fails with a ClassCastException only when its
     * page is requested.
     */
    final List pages;

    HomeFragmentPagerAdapter(HomeFragment homeFragment, FragmentManager fragmentManager, List list) {
        super(fragmentManager);
        this.fragment = homeFragment;
        this.pages = list;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.pages.get(position);
    }
}
