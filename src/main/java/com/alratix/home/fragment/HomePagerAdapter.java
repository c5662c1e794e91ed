/*
 * Feeds fragments to the home pager from a list held by reference, so later changes to that list
 * show on the next refresh.
 */
package com.alratix.home.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

class HomePagerAdapter extends FragmentStatePagerAdapter {
    final List fragments;
    final HomeFragment homeFragment;

    HomePagerAdapter(HomeFragment homeFragment, FragmentManager fm, List list) {
        super(fm);
        this.homeFragment = homeFragment;
        fragments = list;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes ViewPager drop and recreate all pages on
        // notifyDataSetChanged, so a reordered or replaced list is shown fresh.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
