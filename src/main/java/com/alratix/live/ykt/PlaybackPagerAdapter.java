/*
 * Backs the playback ViewPager with the activity's fragments list, reached through the data
 * callback that created the adapter. The page count and each page follow that list's size and
 * order, so it must be filled before the adapter is set.
 */
package com.alratix.live.ykt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 回播页 ViewPager 适配器。
 */
class PlaybackPagerAdapter extends FragmentPagerAdapter {
    final PlaybackDataCallback owner;

    PlaybackPagerAdapter(PlaybackDataCallback owner, FragmentManager fm) {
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
