/*
 * Feeds the home ViewPager from the activity's fragments list: the page count is its size and
 * position n shows the n-th fragment, so list order is tab order.
 */
package com.alratix.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class HomePagerAdapter extends FragmentPagerAdapter {

    final HomeActivity activity;

    HomePagerAdapter(HomeActivity activity, FragmentManager fm) {
        super(fm);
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
