/*
 * Reacts to events from the teacher page's video player: asks before playing off Wi-Fi, retries
 * after playback errors and logs each play start. It reads and changes the activity's binding,
 * detail and playErrorCount. The player only gets a URL in showTeacherDetail after detail is
 * stored, so errorPlay can read the video URL from detail.
 */
package com.alratix.teacher.activity;

import android.app.AlertDialog;

import cn.jzvd.Jzvd;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JZUserActionStd;

import com.alratix.AnalyticsHelper;
import com.alratix.MyJzvdStd;
import com.alratix.R;

class VideoPlayCallback implements MyJzvdStd.OnPlayTimeListener {

    final TeacherDetailActivity activity;

    VideoPlayCallback(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void playTime(long currentPosition) {
        // Checked on each play-time report; on Wi-Fi nothing happens.
        if (!JZUtils.isWifiConnected(activity.activity)) {
            // The prompt, built from the tips_not_wifi strings, appears only while WIFI_TIP_DIALOG_SHOWED is false.
            // Confirming sets it to true, so later calls skip the prompt, while cancelling leaves
            // it false and the prompt can appear again.
            if (!Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                // Playback pauses while the dialog is open, and only the confirm button resumes
                // it.
                Jzvd.goOnPlayOnPause();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
                builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                    Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                    Jzvd.goOnPlayOnResume();
                    // Passes the Wi-Fi confirm action on to the page's player.
                    activity.binding.videoPlayer.onEvent(JZUserActionStd.ON_CLICK_START_WIFIDIALOG);
                });
                // Cancel, like dismissing the dialog, only closes it and leaves playback paused.
                builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss());
                builder.setOnCancelListener(dialog -> dialog.dismiss());
                builder.create().show();
            }
        }
    }

    // Retries playback from the saved progress; gives up after five errors.
    @Override
    public void errorPlay() {
        // The first five errors, with the count at 0 through 4, retry; the sixth shows a message
        // and leaves the page.
        if (activity.playErrorCount < 5) {
            // In fullscreen, progress comes from JzvdMgr's current player and changeUrl reloads
            // from that point; in the normal view the page's own player saves its progress and
            // starts again.
            if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                cn.jzvd.JZUtils.saveProgress(activity.activity, activity.detail.getData().getVideo(), ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress());
                activity.binding.videoPlayer.changeUrl(activity.detail.getData().getVideo(), "", ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress());
            } else {
                cn.jzvd.JZUtils.saveProgress(activity.activity, activity.detail.getData().getVideo(), activity.binding.videoPlayer.getPlayProgress());
                activity.binding.videoPlayer.startVideo();
            }
            activity.playErrorCount += 1;
        } else {
            activity.showMessage("很抱歉，播放错误，请重新进入页面播放");
            // Goes through the activity's onBackPressed, so if Jzvd.backPress consumes the press
            // the page stays open.
            activity.onBackPressed();
        }
    }

    @Override
    public void previous() {

    }

    @Override
    public void next(boolean isPlaying) {

    }

    @Override
    public void startPlayVideo() {
        // Logs an event each time play starts.
        AnalyticsHelper.logEvent(activity.activity, "teacher_detail_play");
    }


    @Override
    public void stopPlay() {

    }

    @Override
    public void share() {

    }

    @Override
    public void selectCourse() {

    }
}
