/*
 * Handles ad video player events for the detail activity. Preparing the ad marks it as playing,
 * sets the countdown from its duration, restores any saved position and starts the study timer.
 * Completing the ad leaves full screen, releases the ad player and starts the course video.
 */
package com.alratix.studyplan.activity;

import android.os.Handler;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

class VideoPlayerListener extends GSYSampleCallBack {
    final PlanCourseDetailActivity detailActivity;

    VideoPlayerListener(PlanCourseDetailActivity planCourseDetailActivity) {
        detailActivity = planCourseDetailActivity;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        if (detailActivity.fullScreenHelper != null) {
            detailActivity.fullScreenHelper.backToProtVideo();
        }
        // Full screen is left before the ad player is released, and then the main video view is
        // shown and started.
        GSYVideoManager.backFromWindowFull(detailActivity.activity);
        detailActivity.getAdPlayer().release();
        detailActivity.adPlaying = false;
        detailActivity.binding.jzVideo.setVisibility(View.VISIBLE);
        detailActivity.binding.layoutAdVideo.skipLayout.setVisibility(View.GONE);
        detailActivity.binding.jzVideo.startVideo();
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        if (detailActivity.fullScreenHelper != null) {
            detailActivity.fullScreenHelper.backToProtVideo();
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        detailActivity.fullScreenHelper.setEnable(true);
        detailActivity.adPlaying = true;
        // The ad's full duration goes into pendingSeekTime, which AdProgressTimerTask uses as the
        // end point of the countdown.
        detailActivity.pendingSeekTime = detailActivity.binding.layoutAdVideo.gsyAdVideoPlayer.getDuration();
        detailActivity.getAdPlayer().setTvAdTime(detailActivity.pendingSeekTime);
        // A saved position above 0 is sought after a 100 ms delay on a new Handler, so the
        // prepared player can accept the seek.
        if (detailActivity.studyRecordTime > 0) {
            new Handler().postDelayed(() -> detailActivity.getAdPlayer().seekTo((long) detailActivity.studyRecordTime), 100);
        }
        // The timer starts after the countdown label is set, and it then ticks
        // AdProgressTimerTask.
        detailActivity.startStudyTimer();
    }
}
