/*
 * Extends the GSY sample ad player for playback with its own layout. While the player is inline
 * the top container stays hidden, and the player draws its own volume and brightness overlays. The
 * base player drives the UI through the changeUiTo* and onClickUiToggle hooks; each override lets
 * the base set visibility first and then corrects it, so the correction wins. Gesture overlays are
 * Dialogs built on first use and cached in fields, one pair for inline and one for full screen,
 * and the dismiss methods close both pairs. Going full screen yields a second instance of this
 * class, whose share and bottom start buttons get listeners built around the inline player.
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

import com.cj.videoprogressview.LightProgressView;
import com.cj.videoprogressview.VolumeProgressView;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.alratix.R;
import com.alratix.common.util.DecimalUtils;

/**
 * Playback player built on GSYSampleADVideoPlayer with its own layout, a share button, a bottom
 * start button, and custom volume and brightness overlays. Each overlay has two variants, chosen
 * by mIfCurrentIsFullscreen. Each variant is created once and then reused.
 */
public class YKTPlayBackVideoPlayer extends GSYSampleADVideoPlayer {
    View.OnClickListener fullScreenListener;
    private ImageView shareButton;
    private ImageView bottomStartButton;

    public YKTPlayBackVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YKTPlayBackVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // The base player inflates this layout; it must contain iv_share_video and start_video, or
        // findViewById in init(Context) leaves the button fields null.
        return R.layout.ykt_live_video_play_back;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Runs after the base, so once playback starts after preparation the bottom container is
        // hidden whatever the base chose for it.
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        // The base sets widget visibility for the normal state first; the top container is hidden
        // afterwards, so it stays hidden inline even if the base showed it, while in full screen
        // the base's choice stands.
        super.changeUiToNormal();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);
        }

        // The centre start button is kept hidden while playback is buffering, whatever the base
        // set.
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);
        }
        setViewShowState(mStartButton, INVISIBLE);
        // This relies on init(Context) having already found start_video; otherwise bottomStartButton
        // is null here.
        bottomStartButton.setImageResource(R.drawable.iv_play_start);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE);
        }
        // The loading indicator is forced visible during preparation, after the base has applied
        // its own visibility.
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    @Override
    protected void init(Context context) {
        // The base setup runs first so the layout is inflated before the lookups; any instance
        // created through the base constructors, including the full-screen copy, goes through
        // here, which is why startWindowFullscreen can read its buttons.
        super.init(context);
        shareButton = findViewById(R.id.iv_share_video);
        bottomStartButton = findViewById(R.id.start_video);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast assumes the base returns an instance of this class for the full-screen window;
        // that instance has its own buttons, so they are wired here with listeners that hold this
        // inline player.
        YKTPlayBackVideoPlayer fullPlayer = (YKTPlayBackVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);

        //设置按钮事件
        fullPlayer.getShareButton().setOnClickListener(new PlayBackCoverClickForwarder(this));
        fullPlayer.getBottomStartButton().setOnClickListener(new PlayBackControlClickForwarder(this));

        return fullPlayer;
    }

    @Override
    protected void dismissVolumeDialog() {
        // Both variants are dismissed because mIfCurrentIsFullscreen may have changed since one
        // was shown, and the null checks cover a variant never created. The fields are not
        // cleared, so the next show reuses the same Dialog.
        if (volumeDialog != null) {
            volumeDialog.dismiss();
        }

        if (volumeDialogFull != null) {
            volumeDialogFull.dismiss();
        }
    }

    /**
     * Same as dismissVolumeDialog() for the two brightness overlays.
     */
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
        // Layout the base player inflates for its progress dialog.
        return R.layout.video_progress_dialog;
    }

    @Override
    protected int getProgressDialogAllDurationTextId() {
        return 0;
    }

    @Override
    protected void onClickUiToggle() {
        // When mIfCurrentIsFullscreen, mLockCurScreen and mNeedLockFull all hold, only mLockScreen is shown and the base handling is skipped. Otherwise
        // the base runs first and mTopContainer is then hidden unless mIfCurrentIsFullscreen.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            super.onClickUiToggle();
            if (!mIfCurrentIsFullscreen) {
                setViewShowState(mTopContainer, INVISIBLE);
            }
        }
    }

    public void setFullScreenListener(View.OnClickListener listener) {
        fullScreenListener = listener;
    }

    /**
     * Brightness overlay state: each Dialog and its two progress widgets are created together in
     * showBrightnessDialog and stay set from then on; the Full fields belong to the full-screen
     * variant.
     */
    protected Dialog brightnessDialog;
    protected Dialog brightnessDialogFull;
    protected LightProgressView lightProgressView;
    protected LightProgressView lightProgressViewFull;
    protected ProgressBar brightnessProgressBar;
    protected ProgressBar brightnessProgressBarFull;
    @Override
    protected void showBrightnessDialog(float percent) {
        // Creates the matching variant on first use, then shows it only if hidden; the flag is
        // read again below, so the widgets updated belong to the variant just shown.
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
        // Clamps to 0..1 before the update: the custom view takes the fraction and the bar an int
        // percent truncated by the cast, e.g. 1.3 becomes 1 and the bar gets 100, while 0.456
        // gives 45.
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

    /**
     * Volume overlay state, paired like the brightness fields: a Dialog and its two widgets are
     * set together in showVolumeDialog, the Full ones for full screen.
     */
    protected Dialog volumeDialog;
    protected Dialog volumeDialogFull;
    protected ProgressBar volumeProgressBar;
    protected ProgressBar volumeProgressBarFull;
    protected VolumeProgressView volumeProgressView;
    protected VolumeProgressView volumeProgressViewFull;
    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        // Same create-once, show-if-hidden pattern as showBrightnessDialog(), keyed on
        // mIfCurrentIsFullscreen.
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
        // Clamps to 0..100, e.g. 140 becomes 100 and -5 becomes 0; the bar takes the int directly
        // while the custom view takes DecimalUtils.divide(volumePercent, 100.0) cast to float.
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
        // Drag movement is dropped entirely while the state is buffering start, so none of the
        // base move handling runs then.
        if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) return;
        super.touchSurfaceMove(deltaX, deltaY, y);
    }

    /**
     * Gravity is fixed from mIfCurrentIsFullscreen when the dialog is created. Each cached dialog is only created
     * inside its own mIfCurrentIsFullscreen branch, so the full-size variants are always centered and the others always
     * sit at the top.
     */
    public Dialog createDialog(View view) {
        // Built on the player's Context with the progress-dialog style; the caller caches the
        // result and decides when to show it.
        Dialog dialog = new Dialog(getContext(), R.style.video_style_dialog_progress);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // overlay that neither takes focus nor receives touches
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Sizes the window to its content; the attributes are then read, given a gravity and
        // written back, since the change only takes effect once setAttributes is called.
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
}
