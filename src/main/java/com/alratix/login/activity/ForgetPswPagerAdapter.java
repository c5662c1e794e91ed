/*
 * Serves the password-reset pager from the activity's fragments list. It reads that list on every
 * call, so the page count and each page follow whatever the list holds at that moment.
 */
package com.alratix.login.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class ForgetPswPagerAdapter extends FragmentPagerAdapter {
    final ForgetPswActivity activity;

    ForgetPswPagerAdapter(ForgetPswActivity activity, FragmentManager fm) {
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
