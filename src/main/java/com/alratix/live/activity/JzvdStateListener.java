/*
 * Receives play events from the custom Jzvd player on the details screen. A stop hides the collect
 * icon, errors are counted until a limit makes the screen go back, and each play-time tick off
 * Wi-Fi pauses playback and asks whether to continue, unless that was already confirmed. The other
 * callbacks do nothing.
 */
package com.alratix.live.activity;

import android.app.AlertDialog;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JZUtils;
import cn.jzvd.JZUserActionStd;

import com.alratix.MyJzvdStd;
import com.alratix.R;

class JzvdStateListener implements MyJzvdStd.OnPlayTimeListener {

    final LiveDetailsActivity activity;

    JzvdStateListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    public void startPlayVideo() {
    }

    public void stopPlay() {
        activity.binding.ivCollect.setVisibility(View.GONE);
    }

    public void errorPlay() {
        // If playErrorCount starts at 0, errors one to five only raise it to 5; the sixth shows
        // the message and goes back.
        if (activity.playErrorCount >= 5) {
            activity.showMessage("很抱歉，播放错误，请重新进入页面播放");
            activity.onBackPressed();
        }else{
            activity.playErrorCount++;
        }
    }

    public void share() {
    }

    public void playTime(long time) {
        // Acts only when JZUtils.isWifiConnected returns false and Jzvd.WIFI_TIP_DIALOG_SHOWED is not set.
        if (!JZUtils.isWifiConnected(activity.activity)) {
            if (!Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                // Playback pauses before the dialog appears, so nothing plays while the user
                // decides.
                Jzvd.goOnPlayOnPause();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
                builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (di, which) -> {
                    di.dismiss();
                    // Confirming sets Jzvd.WIFI_TIP_DIALOG_SHOWED. While it stays true, this dialog is not shown
                    // again.
                    Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                    Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                    Jzvd.goOnPlayOnResume();
                    // Reports the confirm to the player as the Wi-Fi dialog start action.
                    activity.binding.videoPlayer.onEvent(JZUserActionStd.ON_CLICK_START_WIFIDIALOG);
                });
                // Cancel and back only close the dialog and do not resume playback.
                builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (di, which) -> di.dismiss());
                builder.setOnCancelListener(di -> di.dismiss());
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    public void previous() {
    }

    public void selectCourse() {
    }

    public void next(boolean auto) {
    }
}
