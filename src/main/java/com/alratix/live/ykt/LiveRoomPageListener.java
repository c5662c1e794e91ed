package com.alratix.live.ykt;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 直播间 ViewPager 页面切换监听器，仅在第一页显示发送栏。
 */
class LiveRoomPageListener implements ViewPager.OnPageChangeListener {
    final LiveRoomActivity activity;

    LiveRoomPageListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only page 0 shows the send bar. Any other page sets it to GONE, so it takes no layout
        // space.
        if (position == 0) {
            activity.binding.sendMsgLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.sendMsgLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
