package com.alratix.live.activity;

import com.shuyu.gsyvideoplayer.b.b_2;
import com.shuyu.gsyvideoplayer.k;

/**
 * Player callbacks. Each override calls super first so the base handling still runs.
 */
class VideoStateListener extends b_2 {

    final LiveDetailsActivity activity;

    VideoStateListener(LiveDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    public void b(String url, Object... objects) {
        super.b(url, objects);
        // orientationUtils may be null here, hence the check.
        if (activity.orientationUtils != null) activity.orientationUtils.a();
        k.b(activity.activity);
        activity.getPlayer().Ea();
    }

    public void d(String url, Object... objects) {
        super.d(url, objects);
    }

    public void e(String url, Object... objects) {
        super.e(url, objects);
        if (activity.orientationUtils != null) activity.orientationUtils.a();
        activity.getPlayer().Ea();
    }

    public void h(String url, Object... objects) {
        super.h(url, objects);
        activity.orientationUtils.a(true);
        // Resets per-play tracking: source 0, start time now, not completed, position 0.
        activity.pendingFullscreen = true;
        activity.watchSource = 0;
        activity.playStartMillis = activity.currentTimeMillis();
        activity.playCompleted = false;
        activity.playPosition = 0L;
    }
}
