/*
 * Handles the player's buffering callback. When liveStatus is not 1, the class status is 0 and
 * playback is not stopped, it refreshes the live state and takes the player out of fullscreen,
 * back to portrait.
 */
package com.alratix.live.ykt;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.alratix.live.ykt.player.YKTVideoPlayer;

/**
 * 播放器回调监听器，按直播和上课状态刷新直播界面。
 */
class ClassStatusListener implements YKTVideoPlayer.OnPlayingBufferingListener {
    final LiveRoomActivity activity;

    ClassStatusListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayingBuffering() {
        if (activity.liveStatus != 1 &&
            activity.liveInfo.getClassStatus() == 0) {
            if (!activity.playbackStopped) {
                // Only updateLiveState is posted to the UI thread. The orientation and fullscreen
                // calls below run on the thread that delivered the callback.
                activity.runOnUiThread(() -> {
                    activity.updateLiveState();
                });
                if (activity.orientationUtils != null) {
                    activity.orientationUtils.backToProtVideo();
                }
                GSYVideoManager.backFromWindowFull(activity.activity);
            }
        }
    }
}
