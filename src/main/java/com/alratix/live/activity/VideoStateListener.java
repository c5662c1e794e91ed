/*
 * Player state callback for the details screen. Each handler first runs the base behaviour.
 * Completion and leaving fullscreen then call backToProtVideo and take the player out of
 * fullscreen, and preparation enables orientation and resets play tracking.
 */
package com.alratix.live.activity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

class VideoStateListener extends GSYSampleCallBack {

    final LiveDetailsActivity activity;

    VideoStateListener(LiveDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        // On completion the window fullscreen is also left through GSYVideoManager, before the
        // player's own back-from-fullscreen.
        if (activity.orientationUtils != null) activity.orientationUtils.backToProtVideo();
        GSYVideoManager.backFromWindowFull(activity.activity);
        activity.getPlayer().onBackFullscreen();
    }

    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
    }

    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        if (activity.orientationUtils != null) activity.orientationUtils.backToProtVideo();
        activity.getPlayer().onBackFullscreen();
    }

    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // orientationUtils is used here without a null check, so it must be set before any video
        // is prepared.
        activity.orientationUtils.setEnable(true);
        // Resets per-play tracking: seconds 0, start time now, not completed, position 0.
        activity.pendingFullscreen = true;
        activity.watchSeconds = 0;
        activity.playStartMillis = activity.currentTimeMillis();
        activity.playCompleted = false;
        activity.playPosition = 0L;
    }
}
