/*
 * Serves a list of fragments to a HomeFragment pager through FragmentStatePagerAdapter, which
 * saves and destroys the fragments of pages that leave the kept range.
 */
package com.alratix.home.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

class HomeStatePagerAdapter extends FragmentStatePagerAdapter {
    final HomeFragment fragment;
    final List pages;

    HomeStatePagerAdapter(HomeFragment homeFragment, FragmentManager fragmentManager, List list) {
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

    /**
     * POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so all
     * pages are rebuilt from the list after an update.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
