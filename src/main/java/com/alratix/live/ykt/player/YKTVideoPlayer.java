package com.alratix.live.ykt.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
     * Fields without a modifier are package-private so the listener and task classes in this
     * package can read and write them.
     */
    ViewGroup askLayout;
    private ViewGroup danmakuLayout;
    private ImageView danmakuImageView;
    private EditText askTeacher;
    RecyclerView rvHuDong;
    ImageView toggleDanmakuButton;
    Context context;
    private ImageView shareButton;

    /**
     * After the full-screen copy is made, this list and its adapter are shared between both
     * players, so messages added in one show in the other.
     */
    List<YKTInteractBean> interactList = new ArrayList<>();
    private YKTFullScreenInteractAdapter interactAdapter;

    View.OnClickListener fullScreenListener;
    /**
     * Starts closed, so the message list stays hidden until the toggle is tapped.
     */
    boolean danmakuOpen = false;
    /**
     * Kept up to date by AskFocusChangeListener; X() reads it to decide whether to hide Ga.
     */
    boolean askFocused;
    private boolean shutUp = false;
    private boolean shutUpAll = false;
    private YKTVideoPlayer.OnPlayingBufferingListener playingBufferingListener;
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

    /**
     * Looks up the views in ykt_live_video_normal, so every id used here must exist in that
     * layout, or the later calls throw.
     */
    @Override
    protected void b(Context context) {
        super.b(context);
        this.context = context;
        askLayout = (ViewGroup) findViewById(R.id.ll_ask);
        danmakuLayout = (ViewGroup) findViewById(R.id.danmaku_layout);
        danmakuImageView = (ImageView) findViewById(R.id.send_danmaku);
        askTeacher = (EditText) findViewById(R.id.et_ask_teacher);
        rvHuDong = (RecyclerView) findViewById(R.id.rv_hu_dong);
        toggleDanmakuButton = (ImageView) findViewById(R.id.toogle_danmaku);
        shareButton = (ImageView) findViewById(R.id.iv_share_video);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvHuDong.setLayoutManager(linearLayoutManager);
        interactAdapter = new YKTFullScreenInteractAdapter(interactList);
        rvHuDong.setAdapter(interactAdapter);
        // The toggle listener casts context to Activity, so this player must be built from an
        // Activity context.
        toggleDanmakuButton.setOnClickListener(new DanmakuToggleClickListener(this, context));
        askTeacher.setOnFocusChangeListener(new AskFocusChangeListener(this));
    }

    @Override
    public GSYBaseVideoPlayer a(Context context, boolean actionBar, boolean statusBar) {
        // Builds the full-screen copy and carries this player's flags, list, adapter and buffering
        // listener over to it. The cast assumes super returns a YKTVideoPlayer.
        YKTVideoPlayer yktVideoPlayer = (YKTVideoPlayer) super.a(context, actionBar, statusBar);
        yktVideoPlayer.danmakuOpen = danmakuOpen;
        yktVideoPlayer.interactList = interactList;
        yktVideoPlayer.shutUp = shutUp;
        yktVideoPlayer.interactAdapter = interactAdapter;
        yktVideoPlayer.playingBufferingListener = playingBufferingListener;
        yktVideoPlayer.rvHuDong.setVisibility(VISIBLE);
        yktVideoPlayer.rvHuDong.setAdapter(interactAdapter);
        if (getInteractAdapter()!=null&&getInteractAdapter().getData().size()>2){
            yktVideoPlayer.rvHuDong.smoothScrollToPosition(getInteractAdapter().getData().size()-1);
        }
        yktVideoPlayer.setVideoAllCallBack(this.N);//播放回调
        // The copy starts with its own ask box, so the mute state is applied to it here as well as
        // in setShutupStatus.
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
        // These clicks go to this instance's fullScreenListener, because the listener is not
        // copied to the full-screen player.
        yktVideoPlayer.getShareButton().setOnClickListener(new ShareClickForwarder(this));
        yktVideoPlayer.getDanmakuImageView().setOnClickListener(new DanmakuClickForwarder(this));
        return yktVideoPlayer;
    }

    @Override
    public void F() {
        super.F();
        com.shuyu.gsyvideoplayer.f.b_2.b("Sample startAfterPrepared");
        a(Ga, INVISIBLE);
        a(va, INVISIBLE);
        a(Ca, INVISIBLE);
        a(Da, INVISIBLE);
        a(ya, INVISIBLE);
        a(Ia, INVISIBLE);
        a(va, GONE);
        // When u is false, the danmaku layout and list stay hidden whatever danmakuOpen says; the
        // same rule repeats in O, Q, R and S.
        if (!u) {
            a(Fa, INVISIBLE);
            a(danmakuLayout, INVISIBLE);
            a(rvHuDong, GONE);
        } else {
            if (danmakuOpen) {
                a(rvHuDong, VISIBLE);
            }
            a(danmakuLayout, VISIBLE);
        }

    }

    @Override
    protected void O() {
        super.O();
        if (!u) {
            a(Fa, INVISIBLE);
            a(Ea, INVISIBLE);
            a(danmakuLayout, INVISIBLE);
            a(rvHuDong, GONE);
        } else {
            if (danmakuOpen) {
                a(rvHuDong, VISIBLE);
            }
            a(danmakuLayout, VISIBLE);
        }
        a(Ca, INVISIBLE);
        a(Da, INVISIBLE);
        a(ya, INVISIBLE);
        a(va, GONE);
        a(Ga, INVISIBLE);
        updateDanmakuVisibility();
    }

    @Override
    protected void Q() {
        super.Q();
        if (!u) {
            a(Fa, INVISIBLE);
            a(danmakuLayout, INVISIBLE);
            a(rvHuDong, GONE);
        } else {
            if (danmakuOpen) {
                a(rvHuDong, VISIBLE);
            }
            a(danmakuLayout, VISIBLE);
        }
        a(Ca, INVISIBLE);
        a(Da, INVISIBLE);
        a(ya, INVISIBLE);
        a(Ia, INVISIBLE);
        a(xa, VISIBLE);

        // Called on every Q() call after the views are set, so the listener must handle repeat
        // calls.
        if (playingBufferingListener != null) {
            playingBufferingListener.onPlayingBuffering();
        }
    }

    @Override
    protected void R() {
        super.R();
        com.shuyu.gsyvideoplayer.f.b_2.b("Sample changeUiToPlayingShow");
        if (!u) {
            a(Fa, INVISIBLE);
            a(danmakuLayout, INVISIBLE);
            a(rvHuDong, GONE);
        } else {
            if (danmakuOpen) {
                a(rvHuDong, VISIBLE);
            }
            a(danmakuLayout, VISIBLE);
        }
        a(Ca, INVISIBLE);
        a(Da, INVISIBLE);
        a(ya, INVISIBLE);
        a(Ia, INVISIBLE);
        a(va, GONE);
    }

    @Override
    protected void S() {
        super.S();
        com.shuyu.gsyvideoplayer.f.b_2.b("Sample changeUiToPreparingShow");
        if (!u) {
            a(Fa, INVISIBLE);
            a(danmakuLayout, INVISIBLE);
            a(rvHuDong, GONE);
        } else {
            if (danmakuOpen) {
                a(rvHuDong, VISIBLE);
            }
            a(danmakuLayout, VISIBLE);
        }
        a(Ca, INVISIBLE);
        a(Da, INVISIBLE);
        a(ya, INVISIBLE);
        a(Ia, INVISIBLE);
        a(va, GONE);
        a(Ga, INVISIBLE);
    }

    @Override
    protected void X() {
        // Leaves Ga as it is while the ask box has focus.
        if (!askFocused) {
            a(Ga, INVISIBLE);
        }
        a(Fa, INVISIBLE);
        a(Ia, VISIBLE);
        a(va, INVISIBLE);
        a(Ia, INVISIBLE);
    }


    @Override
    protected void ca() {
        // Casts context to Activity; any other Context throws ClassCastException.
        KeyboardUtil.hideKeyboard((Activity) context);
        // When u, sa and ta are all true, only Ba is shown and super.ca() is skipped.
        if (u && sa && ta) {
            a(Ba, VISIBLE);
        } else {
            super.ca();
            if (!u) {
                a(Fa, INVISIBLE);
                a(rvHuDong, GONE);
            }

            a(va, GONE);
        }
    }

    public interface OnPlayingBufferingListener {
        void onPlayingBuffering();
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (videoStateListener != null) {
            videoStateListener.onStateChanged(state);
        }
    }

    @Override
    public void a(int what, int extra) {
        // 701 and 702 are the MediaPlayer buffering-start and buffering-end info codes. On start
        // the current state j is saved in o.
        if (what == 701) {
            this.o = this.j;
            if (this.w_2 && this.j != 1 && this.j > 0) {
                this.setStateAndUi(3);
            }
        } else if (what == 702) {
            // -1 in o means nothing is saved; a saved 3 comes back as 2, and o is reset to -1
            // afterwards.
            if (this.o != -1) {
                if (this.o == 3) {
                    this.o = 2;
                }

                if (this.w_2 && this.j != 1 && this.j > 0) {
                    this.setStateAndUi(this.o);
                }

                this.o = -1;
            }
        } else if (what == this.getGSYVideoManager().c()) {
            this.h_3 = extra;
            com.shuyu.gsyvideoplayer.f.b_2.b("Video Rotate Info " + extra);
            if (this.b != null) {
                this.b.a((float) this.h_3);
            }
        }

    }

    /**
     * Clears the flag before rerunning X(), so Ga is hidden too.
     */
    public void resetAskFocus() {
        askFocused = false;
        X();
    }

    // 屏蔽父类实现
    @Override
    protected void ha() {
    }

    // 屏蔽父类实现
    @Override
    protected void M() {
    }

    // 屏蔽父类实现
    @Override
    protected void P() {
    }

    /**
     * Uses post, so the change runs on the UI thread after the current pass; each call queues a
     * task that reads danmakuOpen only when it runs.
     */
    final void updateDanmakuVisibility() {
        post(new DanmakuVisibilityTask(this));
    }

    @Override
    protected void b(float absDeltaX, float absDeltaY) {
        super.b(absDeltaX, absDeltaY);
        ja = false;
        ia = false;
        la = false;
    }

    @Override
    protected void b(int screen) {
        super.b(screen);
        // Only screen value 6 triggers H(); other values only go to super.
        if (screen == 6) {
            H();
        }
    }

    public void setPlayingBufferingListener(YKTVideoPlayer.OnPlayingBufferingListener playingBufferingListener) {
        this.playingBufferingListener = playingBufferingListener;
    }

    /**
     * Called with the full-screen player on the way back; the cast requires it to be a
     * YKTVideoPlayer. A null argument copies nothing back.
     */
    @Override
    protected void a(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.a(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            YKTVideoPlayer gsyDemoVideo = (YKTVideoPlayer) gsyVideoPlayer;
            danmakuOpen = gsyDemoVideo.danmakuOpen;
            updateDanmakuVisibility();
            shutUp = gsyDemoVideo.shutUp;
            interactList = gsyDemoVideo.interactList;
            interactAdapter = gsyDemoVideo.interactAdapter;
            rvHuDong = gsyDemoVideo.rvHuDong;
            YKTFullScreenInteractAdapter dd = new YKTFullScreenInteractAdapter(null);
            rvHuDong.setAdapter(dd);
            rvHuDong.setVisibility(GONE);
        }
    }


    public EditText getAskTeacher() {
        return askTeacher;
    }

    public ImageView getDanmakuImageView() {
        return danmakuImageView;
    }

    public YKTFullScreenInteractAdapter getInteractAdapter() {
        return interactAdapter;
    }

    public RecyclerView getRvHuDong() {
        return rvHuDong;
    }

    public ImageView getShareButton() {
        return shareButton;
    }

    /**
     * Safe to call from any thread: the update goes through runOnUiThread. Messages are dropped
     * while no adapter exists.
     */
    public void setDanmakuMessage(Activity context, YKTInteractBean bean) {
        if (getInteractAdapter() != null) {
            context.runOnUiThread(new DanmakuMessageTask(this, bean));
        }
    }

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
        // The flags are stored on this instance, but the ask box edited is the one on
        // getCurrentPlayer(), which can be the full-screen copy.
        this.shutUp = shutUp;
        this.shutUpAll = shutUpAll;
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
