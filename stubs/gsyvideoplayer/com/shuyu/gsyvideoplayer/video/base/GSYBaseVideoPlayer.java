// Stand-in for GSYVideoPlayer (not served, plain stand-in): a video view with a play state, fullscreen copy and playback callbacks.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * States: NORMAL 0, PREPAREING 1, PLAYING 2, PLAYING_BUFFERING_START 3, PAUSE 5, AUTO_COMPLETE 6,
 * ERROR 7. Every state change goes through setStateAndUi, which lets the UI follow.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected String mUrl;
    protected String mTitle;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected int mCurrentState = -1;
    protected int mBackUpPlayingBufferState = -1;
    protected boolean mHadPrepared;
    protected boolean mIfCurrentIsFullscreen;
    protected int mRotate;
    protected long mSeekOnStart;
    protected TextureView mTextureView;
    protected ViewGroup mTextureViewContainer;
    protected VideoAllCallBack mVideoAllCallBack;
    private Surface mSurface;
    private GSYBaseVideoPlayer mFullPlayer;
    private GSYBaseVideoPlayer mSmallPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's own layout; 0: just the video surface. */
    public int getLayoutId() {
        return 0;
    }

    /** Inflates the layout and finds the views (by id name, in the app's resources). */
    protected void init(Context context) {
        removeAllViews();
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        mTextureViewContainer = findByName("surface_container");
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(mTextureView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is never read, so the url always plays straight from its source, whereas
        // in the library true caches the video while it plays.
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Same, with the request headers (cachePath: unused, nothing is cached). */
    public boolean setUp(String url, boolean cacheWithPlay, java.io.File cachePath, Map<String, String> mapHeadData, String title) {
        mMapHeadData.clear();
        if (mapHeadData != null) {
            mMapHeadData.putAll(mapHeadData);
        }
        return setUp(url, cacheWithPlay, title);
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR || state == CURRENT_STATE_AUTO_COMPLETE) {
            mHadPrepared = false;
        }
        resolveUIState(state);
    }

    /** Lets the controls follow the state. */
    protected void resolveUIState(int state) {
    }

    // ---- playback

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        if (mUrl == null) {
            return;
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        getGSYVideoManager().prepare(this, getContext(), mUrl, mMapHeadData, mSurface);
    }

    /** The shared media player while it plays this player's video. */
    private MediaPlayer media() {
        return getGSYVideoManager().listener() == this ? getGSYVideoManager().getMediaPlayer() : null;
    }

    /** From the media player: prepared. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        startAfterPrepared();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    public void startAfterPrepared() {
        mHadPrepared = true;
        MediaPlayer mp = media();
        if (mp != null) {
            try {
                mp.start();
                if (mSeekOnStart > 0) {
                    mp.seekTo((int) mSeekOnStart);
                    mSeekOnStart = 0;
                }
            } catch (IllegalStateException e) {
                onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                return;
            }
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /** From the media player: reached the end. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    /** Playback was stopped from outside (another video, release). */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    /** 701/702: buffering starts/ends; the rotate flag: the video turns. */
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBackUpPlayingBufferState = mCurrentState;
            if (mHadPrepared && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1) {
                if (mBackUpPlayingBufferState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    mBackUpPlayingBufferState = CURRENT_STATE_PLAYING;
                }
                if (mHadPrepared && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        } else if (what == getGSYVideoManager().getRotateInfoFlag()) {
            mRotate = extra;
            if (mTextureView != null) {
                mTextureView.setRotation(mRotate);
            }
        }
    }

    public void onVideoPause() {
        MediaPlayer mp = media();
        if (mp != null && mCurrentState == CURRENT_STATE_PLAYING) {
            try {
                mp.pause();
            } catch (IllegalStateException ignored) {
                // not playing after all
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        MediaPlayer mp = media();
        if (mp != null && mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                mp.start();
            } catch (IllegalStateException ignored) {
                return;
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Start, pause or resume, as the start button does. */
    public void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                break;
            default:
                startPlayLogic();
        }
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START || mCurrentState == CURRENT_STATE_PAUSE;
    }

    public void seekTo(long position) {
        MediaPlayer mp = media();
        if (mp != null && mHadPrepared) {
            try {
                mp.seekTo((int) position);
            } catch (IllegalStateException ignored) {
                // released meanwhile
            }
        }
    }

    public int getCurrentPositionWhenPlaying() {
        MediaPlayer mp = media();
        if (mp != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            try {
                return mp.getCurrentPosition();
            } catch (IllegalStateException ignored) {
                return 0;
            }
        }
        return 0;
    }

    public int getDuration() {
        MediaPlayer mp = media();
        if (mp != null && mHadPrepared) {
            try {
                return mp.getDuration();
            } catch (IllegalStateException ignored) {
                return 0;
            }
        }
        return 0;
    }

    /** Stops this player's video and frees the media player. */
    public void release() {
        if (getGSYVideoManager().listener() == this || getGSYVideoManager().listener() == null) {
            getGSYVideoManager().releaseMediaPlayer();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Back to the start state, the video unloaded. */
    public void onVideoReset() {
        release();
    }

    // ---- surface

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setSurface(null);
        }
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    // ---- fullscreen

    public GSYBaseVideoPlayer getFullWindowPlayer() {
        return mFullPlayer;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    /**
     * A copy of this player fills the activity; the video goes on in it. statusBar: hide the
     * status bar meanwhile.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar is ignored here, whereas the library hides the action bar when it is true.
        if (mFullPlayer != null || !(context instanceof Activity)) {
            return mFullPlayer;
        }
        Activity activity = (Activity) context;
        GSYBaseVideoPlayer copy;
        try {
            copy = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            try {
                copy = getClass().getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException(e2);
            }
        }
        copy.mIfCurrentIsFullscreen = true;
        copy.mSmallPlayer = this;
        copy.mUrl = mUrl;
        copy.mTitle = mTitle;
        copy.mMapHeadData = mMapHeadData;
        copy.mHadPrepared = mHadPrepared;
        copy.mVideoAllCallBack = mVideoAllCallBack;
        cloneParams(this, copy);
        mFullPlayer = copy;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(copy, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(copy);
        }
        copy.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, copy);
        }
        return copy;
    }

    /** Settings of the small player the fullscreen copy takes over. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
    }

    /** On the fullscreen copy: back to the small player. */
    public void backFromFull() {
        GSYBaseVideoPlayer small = mSmallPlayer;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (small == null) {
            return;
        }
        small.mFullPlayer = null;
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(small);
            getGSYVideoManager().setSurface(small.mSurface);
        }
        small.mHadPrepared = mHadPrepared;
        small.resolveNormalVideoShow(null, parent, this instanceof GSYVideoPlayer ? (GSYVideoPlayer) this : null);
        small.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, small);
        }
    }

    /** On the small player, when the fullscreen copy (gsyVideoPlayer) has gone. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
    }

    /** Leaves fullscreen, from either player. */
    public void onBackFullscreen() {
        if (mFullPlayer != null) {
            mFullPlayer.backFromFull();
        } else if (mIfCurrentIsFullscreen) {
            backFromFull();
        }
    }

    /** Follows a rotation: landscape enters fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                           boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null && !mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mFullPlayer != null) {
            mFullPlayer.backFromFull();
        }
    }
}
