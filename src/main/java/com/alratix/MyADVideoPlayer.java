/*
 * Extends the GSY ad player with two overlay labels: a countdown in the top-right corner, which
 * the page updates through setTvAdTime, and a feedback label in the bottom-right corner. A tap on
 * the feedback label goes to the listener given to setFullScreenListener. A tap on the video goes
 * to VideoPlayerClickListener before the player's own control toggle runs.
 */
package com.alratix;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

/**
 * 课程前的广告播放器：右上角显示广告剩余时间，右下角是“反馈”（id tv_feed_back），点击画面回调给页面。
 */
public class MyADVideoPlayer extends GSYSampleADVideoPlayer {

    /** 点击广告画面 */
    public interface VideoPlayerClickListener {
        void onClick();
    }

    private TextView adTimeText;
    private TextView feedBackText;
    private VideoPlayerClickListener videoPlayerClickListener;
    private View.OnClickListener fullScreenListener;

    public MyADVideoPlayer(Context context) {
        super(context);
    }

    public MyADVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Converts 6 dp to pixels; at density 3 this gives 18 px at the sides and 9 px at top and
        // bottom.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        adTimeText = new TextView(context);
        adTimeText.setTextColor(Color.WHITE);
        adTimeText.setBackgroundColor(0x66000000);
        adTimeText.setPadding(pad, pad / 2, pad, pad / 2);
        addView(adTimeText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        feedBackText = new TextView(context);
        // With this fixed id, findViewById(R.id.tv_feed_back) on this player returns the label.
        feedBackText.setId(R.id.tv_feed_back);
        feedBackText.setText("反馈");
        // The listener is read at click time, so setFullScreenListener can be called after init;
        // with none set, the tap does nothing.
        feedBackText.setOnClickListener(v -> {
            if (fullScreenListener != null) {
                fullScreenListener.onClick(v);
            }
        });
        feedBackText.setTextColor(Color.WHITE);
        feedBackText.setBackgroundColor(0x66000000);
        feedBackText.setPadding(pad, pad / 2, pad, pad / 2);
        addView(feedBackText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    protected void onClickUiToggle() {
        // The page hears the tap first, then super shows or hides the controls.
        if (videoPlayerClickListener != null) {
            videoPlayerClickListener.onClick();
        }
        super.onClickUiToggle();
    }

    /** 广告剩余时间（毫秒） */
    public void setTvAdTime(int remainMillis) {
        // Rounds up to whole seconds: 4001 ms shows 5, 4000 shows 4, and anything from 1 to 999
        // shows 1.
        adTimeText.setText("广告 " + (remainMillis + 999) / 1000 + "秒");
    }

    public View getFeedBackView() {
        return feedBackText;
    }

    /** 播放器上按钮（反馈）的点击 */
    public void setFullScreenListener(View.OnClickListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    public void setVideoPlayerClickListener(VideoPlayerClickListener videoPlayerClickListener) {
        this.videoPlayerClickListener = videoPlayerClickListener;
    }
}
