/*
 * Reacts to playback events from the course video player. Off Wi-Fi, playTime pauses and asks
 * before continuing. share builds a share payload from the activity's course name, teacher name
 * and course id. errorPlay saves progress and reloads campaignVideoUrl from that point, five times
 * at most before leaving the screen. A start event is sent to analytics. The handler reads and
 * writes state held on GoodCourseDetailsActivity, chiefly playRetryCount and the video player in
 * its binding.
 */
package com.alratix.classicalcourse.activity;

import android.app.AlertDialog;

import cn.jzvd.Jzvd;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JZUserActionStd;

import com.alratix.AnalyticsHelper;
import com.alratix.MyJzvdStd;
import com.alratix.R;
import com.alratix.common.share.PlayCourseShareManager;
import com.alratix.common.share.ShareData;
import com.alratix.common.share.ShareInfo;
import com.alratix.common.share.ShareManager;
import com.alratix.data.net.Urls;

class PlayerEventHandler implements MyJzvdStd.OnPlayTimeListener {
    final GoodCourseDetailsActivity activity;

    PlayerEventHandler(GoodCourseDetailsActivity goodCourseDetailsActivity) {
        activity = goodCourseDetailsActivity;
    }

    /**
     * Shown only off Wi-Fi while Jzvd.WIFI_TIP_DIALOG_SHOWED is not set. It pauses playback, then asks the
     * user with the tips_not_wifi message.
     */
    @Override
    public void playTime(long time) {
        if (!JZUtils.isWifiConnected(activity.activity)) {
            if (!Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                // Pausing before building the dialog keeps the video from playing on mobile data
                // while the user decides.
                Jzvd.goOnPlayOnPause();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
                // Confirming sets Jzvd.WIFI_TIP_DIALOG_SHOWED, so the prompt does not return while the flag stays
                // true. It then resumes and starts the video past the Wi-Fi prompt.
                builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                    Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                    Jzvd.goOnPlayOnResume();
                    activity.binding.videoPlayer.onEvent(JZUserActionStd.ON_CLICK_START_WIFIDIALOG);
                });
                // Cancel only dismisses and leaves the flag false, so a later tick shows the
                // prompt again while still off Wi-Fi.
                builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss());
                // Dismissing with back or an outside tap acts like cancel and leaves the flag
                // unset.
                builder.setOnCancelListener(dialog -> dialog.dismiss());
                builder.create().show();
            }
        }
    }

    @Override
    public void selectCourse() {
    }

    @Override
    public void next(boolean isFavor) {
    }

    @Override
    public void share() {
        //分享点击
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            // In fullscreen, PlayCourseShareManager is used. Otherwise
            // ShareManager is used, with identical fields.
            ShareInfo shareInfo = PlayCourseShareManager.getInstance().createShareInfo();
            // The title is the course name, and the text is the share_teacher_content string
            // filled with the teacher name.
            shareInfo.setTitle(activity.courseName);
            shareInfo.setText(activity.getString(R.string.share_teacher_content, activity.teacherName));
            // Urls.shareUrl is formatted with 0 and the course id, and the same link is used for
            // both the title URL and the description.
            shareInfo.setTitleUrl(String.format(Urls.shareUrl, 0, activity.courseId));
            shareInfo.setDesc(String.format(Urls.shareUrl, 0, activity.courseId));
            shareInfo.setImageUrl("https://static.example/share_icon.jpg");
            shareInfo.share(activity.activity);
        } else {
            ShareData shareData = ShareManager.getInstance().createShareData();
            shareData.setTitle(activity.courseName);
            shareData.setText(activity.getString(R.string.share_teacher_content, activity.teacherName));
            shareData.setTitleUrl(String.format(Urls.shareUrl, 0, activity.courseId));
            shareData.setDesc(String.format(Urls.shareUrl, 0, activity.courseId));
            shareData.setImageUrl("https://static.example/share_icon.jpg");
            shareData.share(activity.activity);
        }
    }

    @Override
    public void errorPlay() {
        // 重新播放，失败 5 次后提示并退出
        if (activity.playRetryCount >= 5) {
            // playRetryCount rises after each retry. Starting from 0, calls at counts 0 to 4 retry
            // and the sixth call leaves.
            activity.showMessage(activity.getString(R.string.error_play_hint));
            activity.onBackPressed();
            return;
        }
        // In fullscreen the progress is read from the current Jzvd, cast to MyJzvdStd, rather than
        // from the inline player; the reload still goes through the binding's videoPlayer.
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            // Progress is stored under campaignVideoUrl before changeUrl, and the same position is
            // passed on so playback resumes there.
            JZUtils.saveProgress(activity.activity, activity.campaignVideoUrl, ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress());
            activity.binding.videoPlayer.changeUrl(activity.campaignVideoUrl,
                    activity.courseName,
                    ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress());
        } else {
            JZUtils.saveProgress(activity.activity, activity.campaignVideoUrl, activity.binding.videoPlayer.getPlayProgress());
            //用于继续播放
            activity.binding.videoPlayer.changeUrl(activity.campaignVideoUrl,
                    activity.courseName,
                    activity.binding.videoPlayer.getPlayProgress());
        }
        // Counted after the retry is issued; nothing in this class resets it, so errors add up
        // toward the exit at five.
        activity.playRetryCount++;
    }

    @Override
    public void stopPlay() {
    }

    @Override
    public void previous() {
    }

    @Override
    public void startPlayVideo() {
        // Every start of the course video logs jpk_course_play.
        AnalyticsHelper.logEvent(activity.activity, "jpk_course_play");
    }
}
