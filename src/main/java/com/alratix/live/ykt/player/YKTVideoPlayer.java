/*
 * Extends the GSY standard player for a live stream with a fullscreen side panel: a question box,
 * a danmaku toggle, a share button and a list fed with YKTInteractBean messages. Helper classes in
 * this package use its package-private fields: click listeners flip danmakuOpen or forward clicks
 * to fullScreenListener, and posted tasks apply visibility on the UI thread. startWindowFullscreen
 * copies flags, the message list and its adapter into the new fullscreen player, and
 * resolveNormalVideoShow copies them back when fullscreen ends. Each changeUi override repeats one
 * rule: outside fullscreen the top bar, danmaku layout and list are hidden. setShutupStatus and
 * the fullscreen setup enable or disable the question box from shutUp and shutUpAll.
 */
package com.alratix.live.ykt.player;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.alratix.R;
import com.alratix.bean.YKTInteractBean;
import com.alratix.common.util.KeyboardUtil;
import com.alratix.live.ykt.adapter.YKTFullScreenInteractAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播播放器
 */

public class YKTVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * askLayout, rvHuDong, toggleDanmakuButton and context are package-private so
     * DanmakuVisibilityTask can change them directly; every view here is looked up in init.
     */
    ViewGroup askLayout;
    private ViewGroup danmakuLayout;
    private ImageView danmakuImageView;
    private EditText askTeacher;
    /**
     * May be replaced by the fullscreen player's view in resolveNormalVideoShow, so posted tasks
     * read this field when they run instead of keeping a copy.
     */
    RecyclerView rvHuDong;
    ImageView toggleDanmakuButton;
    Context context;
    private ImageView shareButton;

    /**
     * This list and interactAdapter are handed by reference to the fullscreen copy and back, so
     * both players show one set of messages.
     */
    List<YKTInteractBean> interactList = new ArrayList<>();
    private YKTFullScreenInteractAdapter interactAdapter;

    /**
     * Read at click time by the ShareClickForwarder and DanmakuClickForwarder attached to the
     * fullscreen copy; while null, those clicks do nothing.
     */
    View.OnClickListener fullScreenListener;
    /**
     * Starts false, is flipped by DanmakuToggleClickListener, and is copied both ways between the
     * normal and fullscreen player.
     */
    boolean danmakuOpen = false;
    /**
     * Kept up to date by AskFocusChangeListener; hideAllWidget() reads it to decide whether to hide mBottomContainer.
     */
    boolean askFocused;
    /**
     * Stored by setShutupStatus; startWindowFullscreen reads both flags to set up the copy's
     * question box, but copies only shutUp into it.
     */
    private boolean shutUp = false;
    private boolean shutUpAll = false;
    /**
     * Called from changeUiToPlayingBufferingShow and handed on to the fullscreen copy.
     */
    private YKTVideoPlayer.OnPlayingBufferingListener playingBufferingListener;
    /**
     * Receives every state passed through setStateAndUi.
     */
    private YKTPlayBackVideoPlayerWithNext.VideoStateListener videoStateListener;

    public YKTVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public YKTVideoPlayer(Context context) {
        super(context);
    }

    public YKTVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ykt_live_video_normal;
    }

    @Override
    protected void init(Context context) {
        // Must come first: super.init inflates getLayoutId(), and the findViewById calls below
        // need those views.
        super.init(context);
        this.context = context;
        askLayout = findViewById(R.id.ll_ask);
        danmakuLayout = findViewById(R.id.danmaku_layout);
        danmakuImageView = findViewById(R.id.send_danmaku);
        askTeacher = findViewById(R.id.et_ask_teacher);
        rvHuDong = findViewById(R.id.rv_hu_dong);
        toggleDanmakuButton = findViewById(R.id.toogle_danmaku);
        shareButton = findViewById(R.id.iv_share_video);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvHuDong.setLayoutManager(linearLayoutManager);
        // The adapter wraps interactList, the same list later shared with the fullscreen copy.
        interactAdapter = new YKTFullScreenInteractAdapter(interactList);
        rvHuDong.setAdapter(interactAdapter);
        // DanmakuToggleClickListener casts context to Activity, so this player needs an Activity
        // context.
        toggleDanmakuButton.setOnClickListener(new DanmakuToggleClickListener(this, context));
        askTeacher.setOnFocusChangeListener(new AskFocusChangeListener(this));
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast assumes the copy built by super is a YKTVideoPlayer.
        YKTVideoPlayer yktVideoPlayer = (YKTVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        yktVideoPlayer.danmakuOpen = danmakuOpen;
        // Passing the list and adapter by reference means messages added through either player
        // appear in both.
        yktVideoPlayer.interactList = interactList;
        yktVideoPlayer.shutUp = shutUp;
        yktVideoPlayer.interactAdapter = interactAdapter;
        yktVideoPlayer.playingBufferingListener = playingBufferingListener;
        // The new player is the fullscreen one, so list visibility follows danmakuOpen alone.
        yktVideoPlayer.rvHuDong.setVisibility(danmakuOpen ? VISIBLE : GONE);
        yktVideoPlayer.rvHuDong.setAdapter(interactAdapter);
        // Scrolls only with more than 2 messages; with 5 messages the copy scrolls to position 4.
        if (getInteractAdapter()!=null&&getInteractAdapter().getData().size()>2){
            yktVideoPlayer.rvHuDong.smoothScrollToPosition(getInteractAdapter().getData().size()-1);
        }
        yktVideoPlayer.setVideoAllCallBack(this.mVideoAllCallBack);//播放回调
        // If either shutUp or shutUpAll is set, focus, touch focus and input are turned off; only
        // both false turns them on. The hint is chosen from this player's shutUpAll.
        if (shutUp) {
            yktVideoPlayer.getAskTeacher().setFocusable(false);//阻止获取焦点后弹出键盘
            yktVideoPlayer.getAskTeacher().setEnabled(false);//不可提问
            yktVideoPlayer.getAskTeacher().setFocusableInTouchMode(false);//触摸不可获取焦点
            if (shutUpAll) {
                yktVideoPlayer.getAskTeacher().setHint("您已被禁言");
            } else {
                yktVideoPlayer.getAskTeacher().setHint("全体被禁言");
            }
        } else {
            if (shutUpAll) {
                yktVideoPlayer.getAskTeacher().setFocusable(false);//阻止获取焦点后弹出键盘
                yktVideoPlayer.getAskTeacher().setEnabled(false);//不可提问
                yktVideoPlayer.getAskTeacher().setFocusableInTouchMode(false);//触摸不可获取焦点
                yktVideoPlayer.getAskTeacher().setHint("您已被禁言");
            } else {
                yktVideoPlayer.getAskTeacher().setFocusable(true);//可获取焦点
                yktVideoPlayer.getAskTeacher().setEnabled(true);//可提问
                yktVideoPlayer.getAskTeacher().setFocusableInTouchMode(true);//触摸可获取焦点
                yktVideoPlayer.getAskTeacher().setHint("向老师提问");
            }
        }
        // The forwarders hold this player, not the copy, so fullscreen clicks reach this player's
        // fullScreenListener as it stands at click time.
        yktVideoPlayer.getShareButton().setOnClickListener(new ShareClickForwarder(this));
        yktVideoPlayer.getDanmakuImageView().setOnClickListener(new DanmakuClickForwarder(this));
        return yktVideoPlayer;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once playback has started, the normal overlays are hidden and the start button ends up
        // GONE.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mSmallClose, INVISIBLE);
        setViewShowState(mBackButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, GONE);
        // When mIfCurrentIsFullscreen is false, the danmaku layout and list stay hidden whatever danmakuOpen says; the
        // same rule repeats in changeUiToNormal, changeUiToPlayingBufferingShow, changeUiToPlayingShow and changeUiToPreparingShow.
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(danmakuLayout, INVISIBLE);
            setViewShowState(rvHuDong, GONE);
        } else {
            if (danmakuOpen) {
                setViewShowState(rvHuDong, VISIBLE);
            }
            setViewShowState(danmakuLayout, VISIBLE);
        }

    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Unlike the other changeUi overrides, this one also hides mTitleTextView outside
        // fullscreen.
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mTitleTextView, INVISIBLE);
            setViewShowState(danmakuLayout, INVISIBLE);
            setViewShowState(rvHuDong, GONE);
        } else {
            if (danmakuOpen) {
                setViewShowState(rvHuDong, VISIBLE);
            }
            setViewShowState(danmakuLayout, VISIBLE);
        }
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mSmallClose, INVISIBLE);
        setViewShowState(mBackButton, INVISIBLE);
        setViewShowState(mStartButton, GONE);
        setViewShowState(mBottomContainer, INVISIBLE);
        // The posted DanmakuVisibilityTask runs after this method and sets the toggle drawable,
        // askLayout and rvHuDong from danmakuOpen.
        updateDanmakuVisibility();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(danmakuLayout, INVISIBLE);
            setViewShowState(rvHuDong, GONE);
        } else {
            if (danmakuOpen) {
                setViewShowState(rvHuDong, VISIBLE);
            }
            setViewShowState(danmakuLayout, VISIBLE);
        }
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mSmallClose, INVISIBLE);
        setViewShowState(mBackButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        // The loading spinner is shown while the other overlays stay hidden.
        setViewShowState(mLoadingProgressBar, VISIBLE);

        // Called on every changeUiToPlayingBufferingShow() call after the views are set, so the listener must handle repeat
        // calls.
        if (playingBufferingListener != null) {
            playingBufferingListener.onPlayingBuffering();
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(danmakuLayout, INVISIBLE);
            setViewShowState(rvHuDong, GONE);
        } else {
            if (danmakuOpen) {
                setViewShowState(rvHuDong, VISIBLE);
            }
            setViewShowState(danmakuLayout, VISIBLE);
        }
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mSmallClose, INVISIBLE);
        setViewShowState(mBackButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, GONE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(danmakuLayout, INVISIBLE);
            setViewShowState(rvHuDong, GONE);
        } else {
            if (danmakuOpen) {
                setViewShowState(rvHuDong, VISIBLE);
            }
            setViewShowState(danmakuLayout, VISIBLE);
        }
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mSmallClose, INVISIBLE);
        setViewShowState(mBackButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, GONE);
        // Preparing also hides mBottomContainer, as changeUiToNormal does; the two playing states
        // leave it to super.
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    @Override
    protected void hideAllWidget() {
        // Leaves mBottomContainer as it is while the ask box has focus.
        if (!askFocused) {
            setViewShowState(mBottomContainer, INVISIBLE);
        }
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }


    @Override
    protected void onClickUiToggle() {
        // The cast requires an Activity context; the keyboard is hidden on every tap before the
        // controls toggle.
        KeyboardUtil.hideKeyboard((Activity) context);
        // When mIfCurrentIsFullscreen, mLockCurScreen and mNeedLockFull are all true, only mLockScreen is shown and super.onClickUiToggle() is skipped.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            super.onClickUiToggle();
            // After super toggles the controls, the top bar and list are hidden again outside
            // fullscreen, so a tap in the normal view does not reveal them.
            if (!mIfCurrentIsFullscreen) {
                setViewShowState(mTopContainer, INVISIBLE);
                setViewShowState(rvHuDong, GONE);
            }

            setViewShowState(mStartButton, GONE);
        }
    }

    /**
     * Single callback, fired from changeUiToPlayingBufferingShow and set through
     * setPlayingBufferingListener.
     */
    public interface OnPlayingBufferingListener {
        void onPlayingBuffering();
    }

    @Override
    protected void setStateAndUi(int state) {
        // super runs first, so the listener is told the state after the UI has been updated.
        super.setStateAndUi(state);
        if (videoStateListener != null) {
            videoStateListener.onStateChanged(state);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        // 701 and 702 are the MediaPlayer buffering-start and buffering-end info codes. On start
        // the current state mCurrentState is saved in mBackUpPlayingBufferState.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            // The state is saved before the guard below, so it is saved even when the player is
            // not yet prepared.
            this.mBackUpPlayingBufferState = this.mCurrentState;
            // Enters buffering only after preparation, not while preparing, and only while
            // mCurrentState is above 0.
            if (this.mHadPrepared && this.mCurrentState != CURRENT_STATE_PREPAREING && this.mCurrentState > 0) {
                this.setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // -1 in mBackUpPlayingBufferState means nothing is saved; a saved buffering state comes back as playing, and it is reset to -1
            // afterwards.
            if (this.mBackUpPlayingBufferState != -1) {
                // Example: a second buffering-start while already buffering saves
                // CURRENT_STATE_PLAYING_BUFFERING_START; this turns it into CURRENT_STATE_PLAYING,
                // so the end event does not leave the player buffering.
                if (this.mBackUpPlayingBufferState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    this.mBackUpPlayingBufferState = CURRENT_STATE_PLAYING;
                }

                if (this.mHadPrepared && this.mCurrentState != CURRENT_STATE_PREPAREING && this.mCurrentState > 0) {
                    this.setStateAndUi(this.mBackUpPlayingBufferState);
                }

                // Reset even when the guard above skipped the restore, so an end event with no
                // saved state does nothing.
                this.mBackUpPlayingBufferState = -1;
            }
        } else if (what == this.getGSYVideoManager().getRotateInfoFlag()) {
            this.mRotate = extra;
            Debuger.printfLog("Video Rotate Info " + extra);
            if (this.mTextureView != null) {
                this.mTextureView.setRotation((float) this.mRotate);
            }
        }

    }

    /**
     * Clears the flag before rerunning hideAllWidget(), so mBottomContainer is hidden too.
     */
    public void resetAskFocus() {
        askFocused = false;
        hideAllWidget();
    }

    // 屏蔽父类实现
    @Override
    protected void touchDoubleUp() {
    }

    // 屏蔽父类实现
    @Override
    protected void changeUiToCompleteShow() {
    }

    // 屏蔽父类实现
    @Override
    protected void changeUiToPauseShow() {
    }

    final void updateDanmakuVisibility() {
        // Posting defers the change to the view's message queue, so it runs on the UI thread after
        // the current call and reads danmakuOpen at that time.
        post(new DanmakuVisibilityTask(this));
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // Super may set these three gesture flags; clearing them afterwards keeps the move from
        // being handled as a seek, volume or brightness change.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    protected void resolveUIState(int state) {
        super.resolveUIState(state);
        // Only CURRENT_STATE_AUTO_COMPLETE triggers startPlayLogic(); other values only go to super.
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        }
    }

    public void setPlayingBufferingListener(YKTVideoPlayer.OnPlayingBufferingListener playingBufferingListener) {
        this.playingBufferingListener = playingBufferingListener;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Runs when fullscreen ends; gsyVideoPlayer is the fullscreen copy, and its flags, list
        // and adapter flow back into this player.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            YKTVideoPlayer fullPlayer = (YKTVideoPlayer) gsyVideoPlayer;
            danmakuOpen = fullPlayer.danmakuOpen;
            // The posted task runs later, after rvHuDong has been reassigned below, so it acts on
            // the view taken from the copy.
            updateDanmakuVisibility();
            shutUp = fullPlayer.shutUp;
            interactList = fullPlayer.interactList;
            interactAdapter = fullPlayer.interactAdapter;
            rvHuDong = fullPlayer.rvHuDong;
            rvHuDong.setAdapter(new YKTFullScreenInteractAdapter(null));
            rvHuDong.setVisibility(GONE);
        }
    }


    public EditText getAskTeacher() {
        return askTeacher;
    }

    public ImageView getDanmakuImageView() {
        return danmakuImageView;
    }

    /**
     * Returns the adapter shared with the fullscreen copy; setDanmakuMessage drops messages while
     * it is null.
     */
    public YKTFullScreenInteractAdapter getInteractAdapter() {
        return interactAdapter;
    }

    public RecyclerView getRvHuDong() {
        return rvHuDong;
    }

    public ImageView getShareButton() {
        return shareButton;
    }

    public void setDanmakuMessage(Activity context, YKTInteractBean bean) {
        if (getInteractAdapter() != null) {
            // runOnUiThread runs the task at once when already on the UI thread, and otherwise
            // queues it.
            context.runOnUiThread(new DanmakuMessageTask(this, bean));
        }
    }

    /**
     * The forwarders on the fullscreen copy read this field from the normal player at click time,
     * so a listener set there after fullscreen starts still applies.
     */
    public void setFullScreenListener(View.OnClickListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    public void setOnVideoStateListener(YKTPlayBackVideoPlayerWithNext.VideoStateListener videoStateListener) {
        this.videoStateListener = videoStateListener;
    }

    /**
     * @param shutUp    是否被禁言
     */
    public void setShutupStatus(boolean shutUp, boolean shutUpAll) {
        // Stored first, so a later startWindowFullscreen sets up the copy's question box from the
        // same flags.
        this.shutUp = shutUp;
        this.shutUpAll = shutUpAll;
        // Changes go to getCurrentPlayer(), cast to YKTVideoPlayer, so the player now shown is
        // updated; any typed text is cleared whenever the box is disabled.
        if (shutUp) {
            ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setFocusable(false);//阻止获取焦点后弹出键盘
            ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setEnabled(false);//不可提问
            ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setFocusableInTouchMode(false);//触摸不可获取焦点
            ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setText("");
            if (shutUpAll) {
                ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setHint("您已被禁言");
            } else {
                ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setHint("全员被禁言");
            }
        } else {
            if (shutUpAll) {
                ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setText("");
                ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setFocusable(false);//阻止获取焦点后弹出键盘
                ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setEnabled(false);//不可提问
                ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setFocusableInTouchMode(false);//触摸不可获取焦点
                ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setHint("您已被禁言");
            } else {
                ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setFocusable(true);//可获取焦点
                ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setEnabled(true);//可提问
                ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setFocusableInTouchMode(true);//触摸可获取焦点
                ((YKTVideoPlayer) getCurrentPlayer()).getAskTeacher().setHint("向老师提问");
            }
        }
    }

}
