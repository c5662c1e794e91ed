/*
 * Drives the ad video from GSYVideoPlayer callbacks. onPrepared enables the video helper, marks
 * the ad as playing, stores and shows its duration, seeks to any earlier position and starts the
 * countdown timer. onAutoComplete leaves fullscreen, releases the ad player, swaps the ad layout
 * for the finished view and stops the timer. Quitting fullscreen calls
 * videoHelper.backToProtVideo.
 */
package com.alratix.classicalcourse.activity;

import android.os.Handler;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.alratix.common.util.LogUtils;

class VideoStateListener extends GSYSampleCallBack {
    final GoodCourseDetailsActivity activity;

    VideoStateListener(GoodCourseDetailsActivity goodCourseDetailsActivity) {
        activity = goodCourseDetailsActivity;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        LogUtils.logInfo("======onAutoComplete");
        if (activity.videoHelper != null) {activity.videoHelper.backToProtVideo();}
        // Leaves window fullscreen for the activity before the ad player is released.
        GSYVideoManager.backFromWindowFull(activity.activity);
        activity.getAdPlayer().release();
        // Once the ad has played to the end, finishAdView replaces adLayout.
        activity.binding.adLayout.finishAdView.setVisibility(View.VISIBLE);
        activity.binding.adLayout.adLayout.setVisibility(View.GONE);
        // Stops the countdown so AdCountdownTask no longer updates the released player.
        activity.cancelTimer();
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        if (activity.videoHelper != null) {activity.videoHelper.backToProtVideo();}
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        activity.videoHelper.setEnable(true);
        activity.adPlaying = true;
        // Duration comes from the prepared ad player, e.g. 15000, and is shown in full before the
        // first timer tick.
        activity.adDuration = activity.binding.adLayout.gsyAdVideoPlayer.getDuration();
        activity.getAdPlayer().setTvAdTime(activity.adDuration);
        // A positive adPosition means an earlier position was recorded. After 100 ms it is handed
        // to getAdPlayer().seekTo.
        if (activity.adPosition > 0) {
            new Handler().postDelayed(() -> activity.getAdPlayer().seekTo((long) activity.adPosition), 100);
        }
        // Starts only after adDuration is set, so the first tick already has a total.
        activity.startTimer();
    }
}
