/*
 * Adds to the playback player a full-screen bottom bar with previous, next and start buttons plus
 * a course text. It hides the share button in the normal state and reports state changes to an
 * optional listener. The pause, buffering, playing and preparing hooks let the base set visibility
 * first and then apply one rule: inline, the bar is gone and the inline start button visible; full
 * screen, the start button is gone and the bar is shown only while bottomViewEnabled holds.
 * hideBottomView() turns the bar off, and startWindowFullscreen copies that flag into the
 * full-screen instance before wiring its six views. Volume and brightness overlays are built on
 * first use and cached per mode.
 */
package com.alratix.live.ykt.player;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cj.videoprogressview.LightProgressView;
import com.cj.videoprogressview.VolumeProgressView;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.alratix.R;
import com.alratix.common.util.DecimalUtils;

/**
 * Playback player with previous, next and full-screen start buttons, a course text and a bottom
 * bar. Outside changeUiToNormal(), every state override shows that bar when mIfCurrentIsFullscreen is set and the bar is enabled.
 */
public class YKTPlayBackVideoPlayerWithNext extends GSYSampleADVideoPlayer {
    View.OnClickListener fullScreenListener;
    private ImageView shareButton;
    private ImageView bottomStartButton;
    private ImageView bottomPreviousButton;
    private ImageView bottomNextButton;
    private ImageView bottomStartFullButton;
    private TextView allCourseText;
    private RelativeLayout fullScreenBottomView;
    protected Dialog volumeDialog;
    protected Dialog volumeDialogFull;
    protected ProgressBar volumeProgressBar;
    protected ProgressBar volumeProgressBarFull;
    protected VolumeProgressView volumeProgressView;
    protected VolumeProgressView volumeProgressViewFull;
    protected Dialog brightnessDialog;
    protected Dialog brightnessDialogFull;
    protected LightProgressView lightProgressView;
    protected LightProgressView lightProgressViewFull;
    protected ProgressBar brightnessProgressBar;
    protected ProgressBar brightnessProgressBarFull;
    /**
     * Gate for showing fullScreenBottomView in full screen: it starts true, hideBottomView()
     * clears it and nothing here sets it back, and startWindowFullscreen copies it to the new
     * instance.
     */
    private boolean bottomViewEnabled = true;
    /**
     * Optional single listener; setOnVideoStateListener replaces any earlier one, and null stops
     * notifications.
     */
    private VideoStateListener stateListener;

    public YKTPlayBackVideoPlayerWithNext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YKTPlayBackVideoPlayerWithNext(Context context) {
        super(context);
    }

    public YKTPlayBackVideoPlayerWithNext(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        // This layout must hold all seven ids looked up in init(Context); the state hooks and
        // startWindowFullscreen use the fields those lookups fill.
        return R.layout.ykt_live_video_play_back_new;
    }

    /**
     * Requires init(Context) to have run; otherwise fullScreenBottomView is null.
     */
    public void hideBottomView() {
        // Hides the bar at once; clearing the flag makes the later full-screen state hooks leave
        // it gone instead of showing it again.
        fullScreenBottomView.setVisibility(GONE);
        bottomViewEnabled = false;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // After preparation, both the base bottom container and the bar are hidden, in either
        // mode.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(fullScreenBottomView, GONE);
    }

    @Override
    protected void changeUiToNormal() {
        // Base first, then this class's rule. In the normal state the bar ends GONE in both modes
        // and the share button is always GONE; inline the start button is shown, in full screen it
        // is hidden.
        super.changeUiToNormal();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(fullScreenBottomView, View.GONE);
            setViewShowState(bottomStartButton, View.VISIBLE);
        } else {
            setViewShowState(bottomStartButton, View.GONE);
            if (bottomViewEnabled) {
                setViewShowState(fullScreenBottomView, View.GONE);
            }
        }
        setViewShowState(shareButton, GONE);
    }

    @Override
    protected void changeUiToPauseShow() {
        // In full screen the bar is shown only while bottomViewEnabled holds. The icon calls below
        // run in both modes, so init(Context) must have found both start buttons.
        super.changeUiToPauseShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(fullScreenBottomView, View.GONE);
            setViewShowState(bottomStartButton, View.VISIBLE);
        } else {
            setViewShowState(bottomStartButton, View.GONE);
            if (bottomViewEnabled) {
                setViewShowState(fullScreenBottomView, View.VISIBLE);
            }
        }
        // Both start buttons get pause icons here; changeUiToPlayingShow() sets them back to
        // iv_play_start.
        bottomStartButton.setImageResource(R.drawable.iv_play_pause);
        bottomStartFullButton.setImageResource(R.drawable.iv_play_pause_full);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(fullScreenBottomView, View.GONE);
            setViewShowState(bottomStartButton, View.VISIBLE);
        } else {
            setViewShowState(bottomStartButton, View.GONE);
            if (bottomViewEnabled) {
                setViewShowState(fullScreenBottomView, View.VISIBLE);
            }
        }
        // The centre start button stays hidden while playback is buffering.
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(fullScreenBottomView, View.GONE);
            setViewShowState(bottomStartButton, View.VISIBLE);
        } else {
            setViewShowState(bottomStartButton, View.GONE);
            if (bottomViewEnabled) {
                setViewShowState(fullScreenBottomView, View.VISIBLE);
            }
        }
        setViewShowState(mStartButton, INVISIBLE);
        // Both buttons get the same iv_play_start drawable, whereas the pause state uses a
        // separate full-screen drawable.
        bottomStartButton.setImageResource(R.drawable.iv_play_start);
        bottomStartFullButton.setImageResource(R.drawable.iv_play_start);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(fullScreenBottomView, View.GONE);
            setViewShowState(bottomStartButton, View.VISIBLE);
        } else {
            setViewShowState(bottomStartButton, View.GONE);
            if (bottomViewEnabled) {
                setViewShowState(fullScreenBottomView, View.VISIBLE);
            }
        }
        // The loading indicator is forced visible after the base has applied the preparing state.
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    @Override
    protected void init(Context context) {
        // The base setup inflates getLayoutId() before the lookups; any id missing from that
        // layout leaves its field null, and the getters then return null.
        super.init(context);
        shareButton = findViewById(R.id.iv_share_video);
        bottomStartButton = findViewById(R.id.start_video);
        bottomStartFullButton = findViewById(R.id.start_full);
        bottomNextButton = findViewById(R.id.next_full);
        bottomPreviousButton = findViewById(R.id.previous_full);
        allCourseText = findViewById(R.id.tv_all_course);
        fullScreenBottomView = findViewById(R.id.fullscreen_bottom_view);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast relies on the base handing back an instance of this class. The flag is copied
        // first so the copy's state hooks honour it, and hideBottomView() also hides the copy's
        // bar right away.
        YKTPlayBackVideoPlayerWithNext fullPlayer = (YKTPlayBackVideoPlayerWithNext) super.startWindowFullscreen(context, actionBar, statusBar);

        //设置按钮事件
        fullPlayer.bottomViewEnabled = bottomViewEnabled;
        if (!bottomViewEnabled)
            fullPlayer.hideBottomView();

        // Each of the copy's six views gets a listener built around this inline player; the views
        // come from the copy's own init(Context).
        fullPlayer.getShareButton().setOnClickListener(new NextCoverClickForwarder(this));
        fullPlayer.getBottomStartButton().setOnClickListener(new NextControlClickForwarder(this));

        fullPlayer.getBottomStartFullButton().setOnClickListener(new NextPlayClickForwarder(this));
        fullPlayer.getBottomNextButton().setOnClickListener(new NextBackClickForwarder(this));
        fullPlayer.getBottomPreviousButton().setOnClickListener(new NextShareClickForwarder(this));
        fullPlayer.getAllCourse().setOnClickListener(new NextFullScreenClickForwarder(this));

        return fullPlayer;
    }

    @Override
    protected void dismissVolumeDialog() {
        // Both mode variants are dismissed, since the mode may have changed since one was shown;
        // fields stay set so the Dialogs are reused.
        if (volumeDialog != null) {
            volumeDialog.dismiss();
        }

        if (volumeDialogFull != null) {
            volumeDialogFull.dismiss();
        }
    }

    @Override
    protected void dismissBrightnessDialog() {
        if (brightnessDialog != null) {
            brightnessDialog.dismiss();
        }

        if (brightnessDialogFull != null) {
            brightnessDialogFull.dismiss();
        }
    }

    @Override
    protected int getProgressDialogLayoutId() {
        return R.layout.video_progress_dialog;
    }

    @Override
    protected int getProgressDialogAllDurationTextId() {
        return 0;
    }

    @Override
    protected void onClickUiToggle() {
        // When mIfCurrentIsFullscreen, mLockCurScreen and mNeedLockFull all hold, only mLockScreen is shown and the base is skipped. Otherwise, after
        // the base runs, the bar is forced hidden unless mIfCurrentIsFullscreen.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            super.onClickUiToggle();
            if (!mIfCurrentIsFullscreen) {
                setViewShowState(fullScreenBottomView, View.GONE);
            }
        }
    }

    public void setFullScreenListener(View.OnClickListener listener) {
        fullScreenListener = listener;
    }

    @Override
    protected void showBrightnessDialog(float percent) {
        // Creates the overlay for the current mode on first use and shows it if hidden; the same
        // flag picks the widgets below.
        if (mIfCurrentIsFullscreen) {
            if (brightnessDialogFull == null) {
                View localView = LayoutInflater.from(getContext()).inflate(R.layout.video_dialog_brightness_full, null);
                lightProgressViewFull = localView.findViewById(R.id.light_progress_view);
                brightnessProgressBarFull = localView.findViewById(R.id.brightness_progressbar);
                brightnessDialogFull = createDialog(localView);
            }
            if (!brightnessDialogFull.isShowing()) {
                brightnessDialogFull.show();
            }
        } else {
            if (brightnessDialog == null) {
                View localView = LayoutInflater.from(getContext()).inflate(R.layout.video_dialog_brightness, null);
                lightProgressView = localView.findViewById(R.id.light_progress_view);
                brightnessProgressBar = localView.findViewById(R.id.brightness_progressbar);
                brightnessDialog = createDialog(localView);
            }
            if (!brightnessDialog.isShowing()) {
                brightnessDialog.show();
            }
        }
        // Clamps percent to 0..1; the bar gets the truncated int, e.g. 0.999 gives 99 and 1.5
        // gives 100.
        if (percent > 1) percent = 1;
        else if (percent < 0) percent = 0;
        if (mIfCurrentIsFullscreen) {
            lightProgressViewFull.setProgress(percent);
            brightnessProgressBarFull.setProgress((int) (percent * 100));
        } else {
            lightProgressView.setProgress(percent);
            brightnessProgressBar.setProgress((int) (percent * 100));
        }
    }

    @Override
    protected void resolveNormalVideoShow(View localView, ViewGroup localViewGroup, GSYVideoPlayer player) {
        super.resolveNormalVideoShow(localView, localViewGroup, player);
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    public ImageView getBottomStartButton() {
        return bottomStartButton;
    }

    public ImageView getShareButton() {
        return shareButton;
    }

    public ViewGroup getTopContainer() {
        return mTopContainer;
    }

    public ImageView getBottomStartFullButton() {
        return bottomStartFullButton;
    }

    public ImageView getBottomPreviousButton() {
        return bottomPreviousButton;
    }

    public ImageView getBottomNextButton() {
        return bottomNextButton;
    }

    public TextView getAllCourse() {
        return allCourseText;
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        // Same create-once, show-if-hidden pattern as the brightness overlay, one cached Dialog
        // per mode.
        if (mIfCurrentIsFullscreen) {
            if (volumeDialogFull == null) {
                View localView = LayoutInflater.from(getContext()).inflate(R.layout.video_dialog_volume_full, null);
                volumeProgressBarFull = localView.findViewById(R.id.volume_progressbar);
                volumeProgressViewFull = localView.findViewById(R.id.volume_progress_view);
                volumeDialogFull = createDialog(localView);
            }
            if (!volumeDialogFull.isShowing()) {
                volumeDialogFull.show();
            }
        } else {
            if (volumeDialog == null) {
                View localView = LayoutInflater.from(getContext()).inflate(R.layout.jz_dialog_volume, null);
                volumeProgressBar = localView.findViewById(R.id.volume_progressbar);
                volumeProgressView = localView.findViewById(R.id.volume_progress_view);
                volumeDialog = createDialog(localView);
            }
            if (!volumeDialog.isShowing()) {
                volumeDialog.show();
            }
        }
        // Clamps to 0..100, e.g. -5 becomes 0; the bar takes the int, and the custom view takes
        // DecimalUtils.divide(volumePercent, 100.0) cast to float.
        if (volumePercent > 100) volumePercent = 100;
        else if (volumePercent < 0) volumePercent = 0;
        double value = DecimalUtils.divide(volumePercent, 100.0);
        float fraction = (float) value;
        if (mIfCurrentIsFullscreen) {
            volumeProgressViewFull.setProgress(fraction);
            volumeProgressBarFull.setProgress(volumePercent);
        } else {
            volumeProgressView.setProgress(fraction);
            volumeProgressBar.setProgress(volumePercent);
        }
    }

    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        // Drag movement is ignored while the state is buffering start, so the base move handling
        // doesn't run then.
        if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) return;
        super.touchSurfaceMove(deltaX, deltaY, y);
    }

    public Dialog createDialog(View view) {
        // Gravity is set once from mIfCurrentIsFullscreen. Each cached dialog is created only in its own branch, so the
        // full-size variants stay centered and the others stay at the top.
        Dialog dialog = new Dialog(getContext(), R.style.video_style_dialog_progress);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // overlay that neither takes focus nor receives touches
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Sizes the window to its content; the attributes are read, given a gravity and written
        // back, since the change applies only through setAttributes.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        if (mIfCurrentIsFullscreen) {
            params.gravity = Gravity.CENTER;
        } else {
            params.gravity = Gravity.TOP;
        }
        window.setAttributes(params);
        return dialog;
    }

    @Override
    protected void changeUiToClear() {
        // The clear state hides the bar after the base has run, whatever bottomViewEnabled holds.
        super.changeUiToClear();
        setViewShowState(fullScreenBottomView, View.GONE);
    }

    @Override
    protected void hideAllWidget() {
        // Same ordering as changeUiToClear(): the bar is hidden after the base handling.
        super.hideAllWidget();
        setViewShowState(fullScreenBottomView, View.GONE);
    }

    @Override
    public void onAutoCompletion() {
        // The fixed code 1000 is sent only after super.onAutoCompletion() returns, so any
        // setStateAndUi notification the base triggers inside that call reaches the listener
        // first.
        super.onAutoCompletion();
        if (stateListener != null)
            stateListener.onStateChanged(1000);
    }

    public void setOnVideoStateListener(VideoStateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    protected void setStateAndUi(int state) {
        // Notifies after the base has applied the state to the UI, so a listener sees the updated
        // views; every state passed here is forwarded, repeats included.
        super.setStateAndUi(state);
        if (stateListener != null)
            stateListener.onStateChanged(state);
    }

    /**
     * Receives every state passed to setStateAndUi, plus 1000 from onAutoCompletion().
     */
    public interface VideoStateListener {
        void onStateChanged(int state);
    }

    public void onPlaybackEnd() {
    }

    public void restartPlayer() {
        // Runs the base preparation again; any state changes it makes through setStateAndUi reach
        // stateListener.
        prepareVideo();
    }
}
