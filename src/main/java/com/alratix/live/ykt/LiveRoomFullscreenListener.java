/*
 * Passes the player's lock state to the live room's orientation helper. Locking disables the
 * helper and unlocking enables it, and nothing happens while the helper is null.
 */
package com.alratix.live.ykt;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

/**
 * 直播间播放器回调，把状态取反后同步给方向工具。
 */
class LiveRoomFullscreenListener implements LockClickListener {
    final LiveRoomActivity activity;

    LiveRoomFullscreenListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, boolean lock) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!lock);
        }
    }
}
