/*
 * Serves the details pager straight from the activity's fragments list, so the count and items
 * follow that list on every call. Returning POSITION_NONE makes the pager treat each fragment as
 * changed on notifyDataSetChanged, so edits to the list take effect.
 */
package com.alratix.live.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

class LiveDetailsPagerAdapter extends FragmentStatePagerAdapter {
    final LiveDetailsActivity activity;

    LiveDetailsPagerAdapter(LiveDetailsActivity activity, FragmentManager fm) {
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

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
