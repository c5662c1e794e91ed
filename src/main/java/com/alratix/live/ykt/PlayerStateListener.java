/*
 * Adapts GSYVideoPlayer callbacks to LiveRoomActivity's shared fields. An error tears playback
 * down and picks a notice from remainingSeconds and liveStatus, while preparation enables rotation
 * and starts the watch clock; quitting fullscreen returns to portrait orientation.
 */
package com.alratix.live.ykt;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Player callbacks. onPlayError stops playback and picks a layout. While the countdown still runs, the
 * countdown shows. Otherwise liveStatus 1 shows a network error, 2 the ended message, and any
 * other value the paused message. onPrepared marks playback as started and records startTime for
 * reportProgress; each start overwrites it.
 */
class PlayerStateListener extends GSYSampleCallBack {
    final LiveRoomActivity owner;

    PlayerStateListener(LiveRoomActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        if (this.owner.orientationUtils != null) {
            this.owner.orientationUtils.backToProtVideo();
        }
        // Fullscreen is left before release, so the notices below are shown in the inline layout.
        if (GSYVideoManager.isFullState(this.owner.activity))
            GSYVideoManager.backFromWindowFull(this.owner.activity);
        GSYVideoManager.releaseAllVideos();
        this.owner.getPlayer().release();
        // With playbackStopped set, a later type-3 end push can show the ended notice.
        this.owner.playbackStopped = true;
        if (this.owner.remainingSeconds <= 0) {
            if (this.owner.liveStatus == 1) {
                this.owner.binding.liveDescText.setText("网络异常  请稍后重试！");
                this.owner.binding.liveDescText.setVisibility(View.VISIBLE);
                this.owner.binding.liveWaitLayout.setVisibility(View.VISIBLE);
                this.owner.binding.countDownLayout.setVisibility(View.GONE);
            } else if (this.owner.liveStatus == 2) {
                this.owner.binding.liveDescText.setText("本场直播已结束，感谢观看");
                this.owner.binding.liveDescText.setVisibility(View.VISIBLE);
                this.owner.binding.liveWaitLayout.setVisibility(View.VISIBLE);
                this.owner.binding.countDownLayout.setVisibility(View.GONE);
            } else {
                this.owner.binding.liveDescText.setText("讲师已暂停直播 请耐心等待!");
                this.owner.binding.liveDescText.setVisibility(View.VISIBLE);
                this.owner.binding.liveWaitLayout.setVisibility(View.VISIBLE);
                this.owner.binding.countDownLayout.setVisibility(View.GONE);
            }
        } else {
            this.owner.binding.liveWaitLayout.setVisibility(View.VISIBLE);
            this.owner.binding.countDownLayout.setVisibility(View.VISIBLE);
            this.owner.binding.liveDescText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        if (this.owner.orientationUtils != null) {
            this.owner.orientationUtils.backToProtVideo();
        }

    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // Rotation was disabled in initView and becomes available only from here on.
        this.owner.orientationUtils.setEnable(true);
        this.owner.hasStarted = true;
        // Cleared so that a later end push does not cover a stream that is now playing.
        this.owner.playbackStopped = false;
        this.owner.startTime = this.owner.currentTimeMillis();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        super.onStartPrepared(url, objects);
    }
}
