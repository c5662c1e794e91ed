package com.alratix.live.ykt;

import android.view.View;

import com.shuyu.gsyvideoplayer.b.e_2;

/**
 * 回播页播放器回调，把状态取反后同步给方向工具。
 */
class PlaybackFullscreenListener implements e_2 {
    final LivePlayBackActivity activity;

    PlaybackFullscreenListener(LivePlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View url, boolean isLand) {
        // Passes the negated isLand to the orientation helper. While the helper is null, nothing
        // happens.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.a(!isLand);
        }
    }
}
