/*
 * Fragment pager adapter for OrderActivity whose page count and pages come directly from the
 * activity's fragments list. Positions line up with that list's order, and an empty list gives no
 * pages.
 */
package com.alratix.order.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class OrderPagerAdapter extends FragmentPagerAdapter {
    final OrderActivity activity;

    OrderPagerAdapter(@NonNull OrderActivity orderActivity, @NonNull FragmentManager fm) {
        super(fm);
        this.activity = orderActivity;
    }

    @Override
    public int getCount() {
        return this.activity.fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return this.activity.fragments.get(position);
    }
}
