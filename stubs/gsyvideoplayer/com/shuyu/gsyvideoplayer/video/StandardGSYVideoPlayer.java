// Stand-in for GSYVideoPlayer (not served, plain stand-in): the standard player: seek dialog and the fullscreen lock.
package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    protected Dialog mProgressDialog;
    protected TextView mDialogSeekTime;
    protected TextView mDialogTotalTime;
    protected LockClickListener mLockClickListener;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(v -> {
                mLockCurScreen = !mLockCurScreen;
                if (mLockCurScreen) {
                    hideAllWidget();
                }
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLockCurScreen);
                }
            });
        }
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    /** Layout of the seek dialog (0: none); it may hold a TextView "tv_current" and the total's id. */
    protected int getProgressDialogLayoutId() {
        // Returns 0 here, so no seek dialog shows unless a subclass supplies a layout; the
        // library's default brings its own dialog layout.
        return 0;
    }

    protected int getProgressDialogAllDurationTextId() {
        return 0;
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (getProgressDialogLayoutId() == 0) {
            return;
        }
        if (mProgressDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(getProgressDialogLayoutId(), null);
            mDialogSeekTime = findIn(view, "tv_current");
            if (getProgressDialogAllDurationTextId() != 0) {
                mDialogTotalTime = view.findViewById(getProgressDialogAllDurationTextId());
            }
            mProgressDialog = new Dialog(getContext());
            mProgressDialog.setContentView(view);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        if (mDialogSeekTime != null) {
            mDialogSeekTime.setText(seekTime);
        }
        if (mDialogTotalTime != null) {
            mDialogTotalTime.setText(" / " + totalTime);
        }
    }

    private TextView findIn(View view, String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (TextView) view.findViewById(id);
    }

    @Override
    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /** Fullscreen and locked: only the lock button answers a tap. */
    @Override
    protected void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        super.onClickUiToggle();
    }
}
