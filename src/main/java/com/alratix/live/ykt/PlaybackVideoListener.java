/*
 * Handles playback player events. On auto-complete or leaving fullscreen it puts the orientation
 * helper back to portrait and calls the player's onBackFullscreen. On prepare it enables the
 * orientation helper, sets isFullScreen and starts a new study-time window.
 */
package com.alratix.live.ykt;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 回播视频播放事件回调。
 */
class PlaybackVideoListener extends GSYSampleCallBack {
    final LivePlayBackActivity activity;

    PlaybackVideoListener(LivePlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
        // Only completion also closes the window fullscreen through the manager, before the
        // player's own onBackFullscreen.
        GSYVideoManager.backFromWindowFull(activity.activity);
        activity.getPlayer().onBackFullscreen();
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Same steps as onAutoComplete, except backFromWindowFull is not called.
        super.onQuitFullscreen(url, objects);
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
        activity.getPlayer().onBackFullscreen();
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // This does not check orientationUtils for null, so the helper must exist before any video
        // prepares.
        activity.orientationUtils.setEnable(true);
        activity.isFullScreen = true;
        // Resetting startTime here makes the next study-time report count from when the video was
        // ready.
        activity.startTime = activity.now();
    }
}
