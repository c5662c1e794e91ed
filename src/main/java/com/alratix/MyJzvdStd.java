/*
 * Extends JzvdStd with hooks for a course page: a progress tick once per second while playing,
 * status codes on state changes, a veto before playback starts, and limits on seeking forward. The
 * page sets the listeners and limits through setters. Each state override calls super first and
 * then reports. Because the fullscreen player is a separate instance, startWindowFullscreen copies
 * all of these onto it. The tick stops on pause, error, completion and detach.
 */
package com.alratix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.SeekBar;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JzvdStd;

/**
 * 课程播放器：在 JzvdStd 上加播放计时、播放状态、开播前检查和最大可拖动进度。
 */
public class MyJzvdStd extends JzvdStd {

    /**
     * 播放回调。playTime 在播放中每秒一次，参数为当前进度（毫秒）。
     */
    public interface OnPlayTimeListener {
        void playTime(long time);

        void startPlayVideo();

        void stopPlay();

        void errorPlay();

        /** 点击分享 */
        default void share() {
        }

        /** 点击选集 */
        default void selectCourse() {
        }

        /** 上一节 */
        default void previous() {
        }

        /** 下一节；auto 为 true 时是播完后自动切换 */
        default void next(boolean auto) {
        }
    }

    /**
     * 播放状态：0 准备中，1 播放中，2 暂停，3 播放完成。
     */
    public interface PlayStatusListener {
        void onPlayStatus(int status);
    }

    /**
     * 开始播放前的检查，返回 false 时不播放。
     */
    public interface StartPlayListener {
        boolean canStartPlay();
    }

    private static final long TICK = 1000;

    private OnPlayTimeListener onPlayTimeListener;
    private PlayStatusListener playStatusListener;
    private StartPlayListener startPlayListener;
    /** 最大可拖动到的进度（秒），0 为不限 */
    private long maxPlayTime;
    /**
     * When false, a drag may only move backward; a forward drop snaps back to the current
     * position.
     */
    private boolean canDragPlayProgress = true;
    private boolean autoPlay;
    private boolean showFullBottomContainer = true;
    /**
     * Runs on the main looper, so playTime callbacks arrive on the UI thread.
     */
    private final Handler tickHandler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The tick reposts itself only while playing, so any other state ends the chain even
            // when no remove happened.
            if (currentState == CURRENT_STATE_PLAYING) {
                if (onPlayTimeListener != null) {
                    onPlayTimeListener.playTime(getCurrentPositionWhenPlaying());
                }
                tickHandler.postDelayed(this, TICK);
            }
        }
    };

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // 本应用的页面没有 ActionBar
        ACTION_BAR_EXIST = false;
    }

    public void setOnPlayTimeListener(OnPlayTimeListener onPlayTimeListener) {
        this.onPlayTimeListener = onPlayTimeListener;
    }

    public void setPlayStatusListener(PlayStatusListener playStatusListener) {
        this.playStatusListener = playStatusListener;
    }

    public void setStartPlayListener(StartPlayListener startPlayListener) {
        this.startPlayListener = startPlayListener;
    }

    public void setMaxPlayTime(long maxPlayTime) {
        this.maxPlayTime = maxPlayTime;
    }

    public void setCanDragPlayProgress(boolean canDragPlayProgress) {
        this.canDragPlayProgress = canDragPlayProgress;
    }

    /** 播完后是否自动播下一节 */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** 从 lookTime（秒）处开始播放 */
    public void setPlayTime(long lookTime) {
        // Converts seconds to the millisecond field used for the start seek: 90 becomes 90000.
        seekToInAdvance = lookTime * 1000;
    }

    public void setShowFullBottomContainer(boolean showFullBottomContainer) {
        this.showFullBottomContainer = showFullBottomContainer;
    }

    /** jz_layout_std 没有分享按钮，无需隐藏 */
    public void setShowShareIcon(boolean showShareIcon) {
    }

    public int getCurrentState() {
        return currentState;
    }

    /** 当前播放进度（毫秒）；未播放时为开播位置 */
    public long getPlayProgress() {
        // Returns the live position while playing or paused; otherwise the pending start position,
        // e.g. 90000 after setPlayTime(90).
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            return getCurrentPositionWhenPlaying();
        }
        return seekToInAdvance;
    }

    @Override
    public void startVideo() {
        // A veto returns before super, so no playback starts and startPlayVideo is not sent; with
        // no listener, playback always proceeds.
        if (startPlayListener != null && !startPlayListener.canStartPlay()) {
            return;
        }
        super.startVideo();
        if (onPlayTimeListener != null) {
            onPlayTimeListener.startPlayVideo();
        }
    }

    private void notifyPlayStatus(int status) {
        if (playStatusListener != null) {
            playStatusListener.onPlayStatus(status);
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        notifyPlayStatus(0);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        notifyPlayStatus(1);
        // Removing first keeps a single tick chain, since entering the playing state twice would
        // otherwise double the playTime calls. The first tick comes one second after playing
        // starts.
        tickHandler.removeCallbacks(tick);
        tickHandler.postDelayed(tick, TICK);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        // The tick stops before stopPlay, so no playTime arrives after it.
        tickHandler.removeCallbacks(tick);
        notifyPlayStatus(2);
        if (onPlayTimeListener != null) {
            onPlayTimeListener.stopPlay();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        // An error reports no status code, only errorPlay.
        tickHandler.removeCallbacks(tick);
        if (onPlayTimeListener != null) {
            onPlayTimeListener.errorPlay();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        tickHandler.removeCallbacks(tick);
        notifyPlayStatus(3);
        if (onPlayTimeListener != null) {
            onPlayTimeListener.stopPlay();
            // next is called after every completion, with auto set to the value from setAutoPlay,
            // so the listener decides whether to advance.
            onPlayTimeListener.next(autoPlay);
        }
    }

    /** 不可拖动时回到原进度；有最大进度时不超过它 */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = getDuration();
        // With an unknown duration (0), no limit applies. The code treats progress as 0 to 100:
        // with a duration of 600000 ms, progress 50 gives a target of 300000.
        if (duration > 0) {
            long target = seekBar.getProgress() * duration / 100;
            long current = getCurrentPositionWhenPlaying();
            if (!canDragPlayProgress && target > current) {
                // Forward drag not allowed: a current position of 120000 out of 600000 resets
                // progress to 20.
                seekBar.setProgress((int) (current * 100 / duration));
            } else if (maxPlayTime > 0 && target > maxPlayTime * 1000) {
                // A limit of maxPlayTime 200 s (200000 ms) out of 600000 gives progress 33 after
                // integer division.
                seekBar.setProgress((int) (maxPlayTime * 1000 * 100 / duration));
            }
        }
        // Super runs after the progress is corrected, so it sees the clamped value.
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        // In fullscreen with the bottom bar switched off, every visibility request hides it,
        // whatever bottomCon asked for.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN && !showFullBottomContainer) {
            bottomCon = INVISIBLE;
        }
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
    }

    /** 全屏时是另一个播放器实例，回调和设置随之带过去 */
    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        Jzvd full = JzvdMgr.getSecondFloor();
        // Nothing is copied when the manager returns this same instance or a player that is not a
        // MyJzvdStd.
        if (full instanceof MyJzvdStd && full != this) {
            MyJzvdStd copy = (MyJzvdStd) full;
            copy.onPlayTimeListener = onPlayTimeListener;
            copy.playStatusListener = playStatusListener;
            copy.startPlayListener = startPlayListener;
            copy.maxPlayTime = maxPlayTime;
            copy.canDragPlayProgress = canDragPlayProgress;
            copy.autoPlay = autoPlay;
            copy.showFullBottomContainer = showFullBottomContainer;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the tick so that no callback reaches the page after the view leaves its window.
        tickHandler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
