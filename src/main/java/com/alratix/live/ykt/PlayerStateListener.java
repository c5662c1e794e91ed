package com.alratix.live.ykt;

import android.view.View;

import com.shuyu.gsyvideoplayer.b.b_2;
import com.shuyu.gsyvideoplayer.k;

/**
 * Player callbacks. c stops playback and picks a layout. While the countdown still runs, the
 * countdown shows. Otherwise liveStatus 1 shows a network error, 2 the ended message, and any
 * other value the paused message. h marks playback as started and records startTime for
 * reportProgress; each start overwrites it.
 */
class PlayerStateListener extends b_2 {
    final LiveRoomActivity owner;

    PlayerStateListener(LiveRoomActivity activity) {
        this.owner = activity;
    }

    @Override
    public void c(String url, Object... objects) {
        super.c(url, objects);
        if (this.owner.orientationUtils != null) {
            this.owner.orientationUtils.a();
        }
        if (k.a(this.owner.activity))
            k.b(this.owner.activity);
        k.m();
        this.owner.getPlayer().release();
        this.owner.playbackStopped = true;
        // Zero or less means the scheduled start has passed, so a status message replaces the
        // countdown.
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
    public void e(String url, Object... objects) {
        super.e(url, objects);
        if (this.owner.orientationUtils != null) {
            this.owner.orientationUtils.a();
        }

    }

    @Override
    public void h(String url, Object... objects) {
        super.h(url, objects);
        this.owner.orientationUtils.a(true);
        this.owner.hasStarted = true;
        this.owner.playbackStopped = false;
        this.owner.startTime = this.owner.currentTimeMillis();
    }

    @Override
    public void r(String url, Object... objects) {
        super.r(url, objects);
    }
}
