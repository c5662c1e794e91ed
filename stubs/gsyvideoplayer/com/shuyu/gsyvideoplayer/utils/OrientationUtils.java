// Stand-in for GSYVideoPlayer (not served, plain stand-in): turns the screen to landscape for fullscreen and back.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private final OrientationEventListener mListener;
    private int mIsLand;
    private boolean mEnable = true;

    /**
     * The player argument is ignored here, while the library's class uses it, for instance to
     * update the fullscreen button.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!mEnable || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((rotation > 60 && rotation < 120) || (rotation > 240 && rotation < 300)) {
                    if (mIsLand == 0) {
                        setLand(1);
                    }
                } else if (rotation < 30 || rotation > 330) {
                    if (mIsLand != 0) {
                        setLand(0);
                    }
                }
            }
        };
        mListener.enable();
    }

    private void setLand(int land) {
        mIsLand = land;
        mActivity.setRequestedOrientation(land == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /** Landscape <-> portrait, as the fullscreen button asks. */
    public void resolveByClick() {
        setLand(mIsLand == 0 ? 1 : 0);
    }

    /** Back to portrait; returns the delay the caller may wait (0: none). */
    public int backToProtVideo() {
        if (mIsLand > 0) {
            setLand(0);
        }
        // This stub always returns 0, even after turning back from landscape, whereas the library
        // returns a nonzero delay in that case.
        return 0;
    }

    public void releaseListener() {
        mListener.disable();
    }
}
