/*
 * Pager adapter that serves pages straight from the activity's fragments list, so page count and
 * order follow that list, which must be filled before the adapter is set.
 */
package com.alratix.coupon.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class CouponPagerAdapter extends FragmentPagerAdapter {
    final CouponActivity activity;

    CouponPagerAdapter(CouponActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return activity.fragments.get(i);
    }
}
