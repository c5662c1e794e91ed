// Stand-in for GSYVideoPlayer (not served, plain stand-in): the player's controls (start, top/bottom bars, progress) and touch gestures.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Views are looked up by the usual id names (start, layout_top, layout_bottom, thumb, loading,
 * bottom_progressbar, lock_screen, back, title, fullscreen, small_close, progress, current,
 * total); a layout may leave any of them out.
 */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    private static final int THRESHOLD = 80;

    protected View mStartButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mLockScreen;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mFullscreenButton;
    protected View mSmallClose;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected int mDismissControlTime = 2500;
    protected int mShrinkImageRes;
    protected int mEnlargeImageRes;

    private float mDownX;
    private float mDownY;
    private int mDownPosition;
    private int mSeekTimePosition;
    private int mDownVolume;
    private float mDownBrightness;
    private boolean mMoved;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismissControl = this::hideAllWidget;
    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mHandler.postDelayed(this, 500);
            }
        }
    };
    private GestureDetector mGestureDetector;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findByName("start");
        mTopContainer = findByName("layout_top");
        mBottomContainer = findByName("layout_bottom");
        mThumbImageViewLayout = findByName("thumb");
        mLoadingProgressBar = findByName("loading");
        mBottomProgressBar = findByName("bottom_progressbar");
        // No click listener is set on the lock button in this stub, so mLockCurScreen stays false
        // and the fullscreen touch lock never engages; in GSYVideoPlayer a tap on that button
        // toggles the lock.
        mLockScreen = findByName("lock_screen");
        mBackButton = findByName("back");
        mTitleTextView = findByName("title");
        mFullscreenButton = findByName("fullscreen");
        mSmallClose = findByName("small_close");
        mProgressBar = findByName("progress");
        mCurrentTimeTextView = findByName("current");
        mTotalTimeTextView = findByName("total");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    onBackFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mHandler.removeCallbacks(mDismissControl);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    seekTo((long) getDuration() * seekBar.getProgress() / 100);
                    startDismissControlViewTimer();
                }
            });
        }
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle();
                return true;
            }
        });
        mTextureViewContainer.setOnTouchListener((v, event) -> onSurfaceTouch(event));
        if (mTitleTextView != null && mTitle != null) {
            mTitleTextView.setText(mTitle);
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean set = super.setUp(url, cacheWithPlay, title);
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return set;
    }

    // ---- settings

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null && view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        updateFullscreenImage();
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        updateFullscreenImage();
    }

    private void updateFullscreenImage() {
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        if (mFullscreenButton != null && res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    /** Animation and rotation settings: this stand-in turns the screen only as OrientationUtils is told. */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /**
     * Ignored in this stub; GSYVideoPlayer keeps this flag and uses it to rotate the screen
     * automatically.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    /**
     * Ignored in this stub; GSYVideoPlayer keeps this flag to hold fullscreen in landscape.
     */
    public void setLockLand(boolean lockLand) {
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        if (from instanceof GSYVideoPlayer && to instanceof GSYVideoPlayer) {
            GSYVideoPlayer f = (GSYVideoPlayer) from;
            GSYVideoPlayer t = (GSYVideoPlayer) to;
            t.mNeedLockFull = f.mNeedLockFull;
            t.mIsTouchWiget = f.mIsTouchWiget;
            t.mIsTouchWigetFull = f.mIsTouchWigetFull;
            t.mDismissControlTime = f.mDismissControlTime;
            t.mShrinkImageRes = f.mShrinkImageRes;
            t.mEnlargeImageRes = f.mEnlargeImageRes;
            t.updateFullscreenImage();
            if (t.mTitleTextView != null) {
                t.mTitleTextView.setText(f.mTitle);
            }
        }
    }

    // ---- state -> controls

    @Override
    protected void resolveUIState(int state) {
        mHandler.removeCallbacks(mProgressTick);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                mHandler.post(mProgressTick);
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void controls(int top, int bottom, int start, int loading, int thumb, int bottomProgress) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottomProgress);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    protected void changeUiToNormal() {
        controls(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        controls(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        controls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        controls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        controls(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToCompleteShow() {
        controls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToError() {
        controls(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    /** Only the video (and the thin progress bar) stay. */
    protected void changeUiToClear() {
        controls(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
    }

    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /** A tap on the video shows or hides the controls. */
    protected void onClickUiToggle() {
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (shown) {
            hideAllWidget();
        } else {
            resolveUIState(mCurrentState);
        }
    }

    /** A double tap pauses or resumes. */
    protected void touchDoubleUp() {
        if (mHadPrepared) {
            clickStartIcon();
        }
    }

    public void startDismissControlViewTimer() {
        mHandler.removeCallbacks(mDismissControl);
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mHandler.postDelayed(mDismissControl, mDismissControlTime);
        }
    }

    private void updateProgress() {
        int duration = getDuration();
        int position = getCurrentPositionWhenPlaying();
        int percent = duration > 0 ? (int) (position * 100L / duration) : 0;
        if (mProgressBar != null) {
            mProgressBar.setProgress(percent);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(percent);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(duration));
        }
    }

    protected static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    // ---- gestures: across = seek, right half up/down = volume, left half = brightness

    private boolean onSurfaceTouch(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        boolean touchable = mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget;
        if (!touchable || (mIfCurrentIsFullscreen && mLockCurScreen)) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mMoved = false;
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                if (!mMoved && (absDeltaX > THRESHOLD || absDeltaY > THRESHOLD)) {
                    mMoved = true;
                    touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                }
                if (mMoved) {
                    touchSurfaceMove(deltaX, deltaY, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChangePosition) {
                    seekTo(mSeekTimePosition);
                    dismissProgressDialog();
                }
                if (mChangeVolume) {
                    dismissVolumeDialog();
                }
                if (mBrightness) {
                    dismissBrightnessDialog();
                }
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** Decides what a drag does, once it is long enough. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= absDeltaY) {
            mChangePosition = mHadPrepared;
            mDownPosition = getCurrentPositionWhenPlaying();
        } else if (mDownX > getWidth() / 2f) {
            mChangeVolume = true;
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mDownVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        } else {
            mBrightness = true;
            mDownBrightness = getContext() instanceof Activity
                    ? ((Activity) getContext()).getWindow().getAttributes().screenBrightness : -1f;
            if (mDownBrightness < 0) {
                mDownBrightness = 0.5f;
            }
        }
    }

    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        if (mChangePosition) {
            int duration = getDuration();
            mSeekTimePosition = (int) Math.max(0, Math.min(duration, mDownPosition + deltaX * duration / width));
            showProgressDialog(deltaX, stringForTime(mSeekTimePosition), mSeekTimePosition, stringForTime(duration), duration);
        } else if (mChangeVolume) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = (int) (mDownVolume - deltaY * 3 * max / height);
            volume = Math.max(0, Math.min(max, volume));
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            showVolumeDialog(-deltaY, max > 0 ? volume * 100 / max : 0);
        } else if (mBrightness && getContext() instanceof Activity) {
            float brightness = Math.max(0.01f, Math.min(1f, mDownBrightness - deltaY * 3 / height));
            WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
            params.screenBrightness = brightness;
            ((Activity) getContext()).getWindow().setAttributes(params);
            showBrightnessDialog(brightness);
        }
    }

    /**
     * The progress, volume and brightness dialog hooks are empty in this stub, so a drag still
     * seeks, changes volume or changes brightness but shows nothing. In GSYVideoPlayer these hooks
     * are abstract, and StandardGSYVideoPlayer implements them with dialogs.
     */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    protected void dismissProgressDialog() {
    }

    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    protected void dismissVolumeDialog() {
    }

    protected void showBrightnessDialog(float percent) {
    }

    protected void dismissBrightnessDialog() {
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mDismissControl);
        mHandler.removeCallbacks(mProgressTick);
        super.onDetachedFromWindow();
    }
}
