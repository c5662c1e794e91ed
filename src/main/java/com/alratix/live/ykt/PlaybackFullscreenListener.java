package com.alratix.live.ykt;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

/**
 * 回播页播放器回调，把状态取反后同步给方向工具。
 */
class PlaybackFullscreenListener implements LockClickListener {
    final LivePlayBackActivity activity;

    PlaybackFullscreenListener(LivePlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, boolean lock) {
        // Passes the negated lock to the orientation helper. While the helper is null, nothing
        // happens.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!lock);
        }
    }
}
