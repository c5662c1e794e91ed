/*
 * Serves the live room's tab fragments to the view pager straight from the activity's fragments
 * list, reached through the owning LiveRoomInfoCallback, so the count and the items follow that
 * list's contents and order.
 */
package com.alratix.live.ykt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class LiveRoomPagerAdapter extends FragmentPagerAdapter {
    final LiveRoomInfoCallback owner;

    LiveRoomPagerAdapter(LiveRoomInfoCallback owner, FragmentManager fm) {
        super(fm);
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return owner.activity.fragments.get(position);
    }
}
