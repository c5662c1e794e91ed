package com.alratix.live.ykt;

import com.shuyu.gsyvideoplayer.b.b_2;
import com.shuyu.gsyvideoplayer.k;

/**
 * 回播视频播放事件回调。
 */
class PlaybackVideoListener extends b_2 {
    final LivePlayBackActivity activity;

    PlaybackVideoListener(LivePlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(String url, Object... objects) {
        // Each override calls super first, so the base behaviour runs before these extra steps.
        super.b(url, objects);
        if (activity.orientationUtils != null) {
            activity.orientationUtils.a();
        }
        k.b(activity.activity);
        activity.getPlayer().Ea();
    }

    @Override
    public void d(String url, Object... objects) {
        // Only forwards to the base class.
        super.d(url, objects);
    }

    @Override
    public void e(String url, Object... objects) {
        // Same steps as b, except k.b is not called.
        super.e(url, objects);
        if (activity.orientationUtils != null) {
            activity.orientationUtils.a();
        }
        activity.getPlayer().Ea();
    }

    @Override
    public void h(String url, Object... objects) {
        super.h(url, objects);
        activity.orientationUtils.a(true);
        // Resets startTime, which is the start of the next interval the study-time timer reports.
        activity.isFullScreen = true;
        activity.startTime = activity.now();
    }
}
