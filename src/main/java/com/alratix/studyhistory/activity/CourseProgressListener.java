/*
 * Reacts to the MyJzvdStd player callbacks of the course page, reading and writing state fields of
 * CourseWatchDetailActivity. playTime first checks for verification-code and question points. It
 * then returns early for an open confirm dialog, lost network, the mobile-data prompt or the rest
 * prompt. Only calls that get past all of these add to the play counters and may trigger a capture
 * prompt. errorPlay and startPlayVideo share playRetryCount, and selectCourse, previous and next
 * change episodes through switchWare.
 */
package com.alratix.studyhistory.activity;

import com.alratix.data.ApiManager;

import android.app.AlertDialog;
import android.text.TextUtils;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JZUserActionStd;

import com.alratix.MyJzvdStd;
import cn.jzvd.JZUtils;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.bean.HistoryCourseDetailBean;
import com.alratix.bean.TrainSupervisionRulerModel;
import com.alratix.common.share.PlayCourseShareManager;
import com.alratix.common.share.ShareData;
import com.alratix.common.share.ShareInfo;
import com.alratix.common.share.ShareManager;
import com.alratix.common.util.ClickUtils;
import com.alratix.data.net.Urls;
import com.alratix.dialog.CourseVerifyCodeDialog;
import com.alratix.dialog.PlanDetailDialog;
import com.alratix.studyhistory.ChangeCourseUrlDialogHistory;

/**
 * 课程详情页播放监听器
 *
 * <p>监听视频播放过程中的事件，包括播放进度、播放出错重试、分享、切换课件和上一节等。</p>
 */
class CourseProgressListener implements MyJzvdStd.OnPlayTimeListener {

    /** 当前课程播放页面活动引用 */
    final CourseWatchDetailActivity activity;

    CourseProgressListener(CourseWatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void playTime(long playProgress) {
        // 验证码校验：检查是否需要弹出验证码
        if (activity.verifyInterval != 0 && activity.verifyRemainder == activity.verifyInterval) {
            // With verifyInterval 300, the check above matches once 300 counted calls have raised
            // verifyRemainder to 300. The reset at the end of this branch starts the next
            // interval, whether or not a dialog opened.
            if (!TextUtils.isEmpty(activity.configKey)) {
                // 当前播放时间已在列表中时不弹出验证码
                boolean alreadyListed = false;
                // coursePlayTimeList holds play times, compared in the same units as
                // playedSeconds, at which no dialog is shown. A null or empty list means every due
                // point shows the dialog.
                if (activity.coursePlayTimeList != null && activity.coursePlayTimeList.size() > 0) {
                    for (TrainSupervisionRulerModel.DataBean.CoursePlayTimeListBean timeBean : activity.coursePlayTimeList) {
                        if (timeBean.getPlayTime().intValue() == activity.playedSeconds) {
                            alreadyListed = true;
                            break;
                        }
                    }
                }
                if (!alreadyListed) {
                    // The dialog receives the config key and the current played second. Its
                    // completion callback resumes the player, which is paused right after the
                    // dialog shows.
                    new CourseVerifyCodeDialog(activity.activity, activity.configKey, activity.playedSeconds, () -> activity.binding.jzVideo.goOnPlayOnResume()).showSafely();
                    activity.binding.jzVideo.goOnPlayOnPause();
                }
                activity.verifyRemainder = 0;
            }
        }
        // 课程内问题弹窗逻辑
        if (activity.popQuestion == 1) {
            // The index tested here was stored by an earlier call, so a question point is caught
            // one call after progress reaches it. Index 0 never opens a question, and returning
            // skips all counting for this call.
            if (activity.questionPointTimes.contains(activity.questionIndex) && activity.questionIndex != 0) {
                activity.showQuestionDialog();
                return;
            }
            // The cast applies before the division, so 65432 ms becomes 65 seconds. A result of 0
            // leaves the earlier index in place.
            int currentProgress = (int) activity.binding.jzVideo.getPlayProgress() / 1000;
            if (currentProgress != 0) {
                activity.questionIndex = (int) activity.binding.jzVideo.getPlayProgress() / 1000;
            }
        }
        // 确认弹窗显示中，暂停播放
        if (activity.confirmDialog != null && activity.confirmDialog.isShowing()) {
            // Pausing on every call while the dialog shows keeps the video held and adds nothing
            // to the counters until the dialog closes.
            activity.binding.jzVideo.goOnPlayOnPause();
            return;
        }
        // 网络连接检查
        if (!ApiManager.isNetworkAvailable(activity.activity)) {
            // Without a network, the player is backed out, completed and released, and this call
            // ends without counting.
            activity.binding.jzVideo.backPress();
            activity.binding.jzVideo.onCompletion();
            Jzvd.releaseAllVideos();
            activity.showMessage("网络连接失败，请检查网络状态");
            return;
        }
        // 移动网络播放确认弹窗
        if (!JZUtils.isWifiConnected(activity.activity) && !activity.binding.jzVideo.WIFI_TIP_DIALOG_SHOWED) {
            // Only the confirm button sets WIFI_TIP_DIALOG_SHOWED. After a cancel or the negative
            // button the flag is still false, so the next call on mobile data builds this dialog
            // again.
            activity.binding.jzVideo.goOnPlayOnPause();
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity.activity);
            dialog.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
            dialog.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialogInterface, i) -> {
                dialogInterface.dismiss();
                activity.binding.jzVideo.WIFI_TIP_DIALOG_SHOWED = true;
                activity.binding.jzVideo.WIFI_TIP_DIALOG_SHOWED = true;
                activity.binding.jzVideo.goOnPlayOnResume();
                activity.binding.jzVideo.onEvent(JZUserActionStd.ON_CLICK_START_WIFIDIALOG);
            });
            dialog.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (dialogInterface, i) -> dialogInterface.dismiss());
            // Cancel and the negative button only dismiss the dialog. Neither calls goOnPlayOnResume() again.
            dialog.setOnCancelListener(dialog1 -> dialog1.dismiss());
            dialog.create().show();
            return;
        }
        // 连续播放计数达到900后暂停并提示休息
        if (activity.ticksSinceRest >= 900 && activity.popQuestion == 0) {
            // playbackLocked is set once the rest dialog is shown, so later calls return here
            // uncounted until dismissal resets both fields.
            if (activity.playbackLocked) {
                return;
            }
            // changeUrlDialog is null until selectCourse() has created it.
            if (activity.changeUrlDialog != null) {
                activity.changeUrlDialog.dismiss();
            }
            activity.binding.jzVideo.goOnPlayOnPause();
            // Both this dialog's callback and ResumeOnDismissListener reset ticksSinceRest and
            // playbackLocked, and the dismiss listener also resumes playback.
            PlanDetailDialog tipDialog = new PlanDetailDialog(activity.activity, "休息一下", "提示", () -> {
                activity.ticksSinceRest = 0;
                activity.playbackLocked = false;
            });
            tipDialog.setOnDismissListener(new ResumeOnDismissListener(this));
            // This marks the current ware as not playing and redraws the list, so its row shows
            // the paused state during the rest.
            activity.currentWare.setPalyStatus(false);
            activity.courseAdapter.notifyDataSetChanged();
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.showSafely();
            activity.playbackLocked = true;
            return;
        }
        // 累加播放时间统计
        activity.studyingTime++;
        // These four counters rise together only on calls that reached this point. The rest
        // prompt, the verification point and the capture threshold all read them.
        activity.ticksSinceRest++;
        activity.playedSeconds++;
        activity.verifyRemainder++;
        // 拍照学习逻辑
        if (activity.needCapture) {
            // needCapture stays true until something else clears it, so every counted call while
            // it is set opens the capture dialog again.
            activity.showCaptureDialog(0);
        } else if (activity.capturePicInfo != null && activity.capturePicInfo.getIsOpen() == 1 && activity.capturePicInfo.getCapturedNum() < activity.capturePicInfo.getCaptureTimes()) {
            // 根据拍照间隔判断是否需要拍照
            if (activity.playedSeconds >= CourseWatchDetailActivity.captureInterval * (activity.capturePicInfo.getCapturedNum() + 1)) {
                // The threshold grows with the captures already taken. With captureInterval 600
                // and capturedNum 1, a capture is due at playedSeconds 1200, and checks stop once
                // capturedNum reaches captureTimes.
                activity.needCapture = true;
            }
            if (activity.needCapture) {
                activity.showCaptureDialog(0);
            }
        }
    }

    /**
     * Retries after a play error. Counts 0 to 4 each retry, so the sixth call shows a message and
     * leaves. startPlayVideo() resets the count on a successful start.
     */
    @Override
    public void errorPlay() {
        // 重试播放：检查重试次数
        if (activity.playRetryCount >= 5) {
            activity.showMessage("很抱歉，播放错误，请重新进入页面播放");
            activity.onBackPressed();
        } else {
            // When the current player is fullscreen, its progress is reused for the retry. Otherwise the page
            // player's own progress is used.
            if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                // changeUrl reloads the current ware's mp4 from the saved fullscreen progress. The
                // windowed branch only saves and then calls startVideo.
                JZUtils.saveProgress(activity.activity, activity.currentWare.getMp4Url(), ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress());
                activity.binding.jzVideo.changeUrl(activity.currentWare.getMp4Url(), activity.currentWare.getChapterName(), ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress());
            } else {
                JZUtils.saveProgress(activity.activity, activity.currentWare.getMp4Url(), activity.binding.jzVideo.getPlayProgress());
                activity.binding.jzVideo.startVideo();
            }
            activity.playRetryCount++;
        }
    }

    @Override
    public void share() {
        // 分享逻辑
        activity.binding.jzVideo.goOnPlayOnPause();
        // Both branches share the same title, link, text and image. Only the share API differs,
        // chosen by whether the current player is fullscreen.
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            ShareInfo shareInfo = PlayCourseShareManager.getInstance().createShareInfo();
            shareInfo.setTitle(activity.courseDetail.getClassName());
            // The link is Urls.shareUrl formatted with 0 and the class id.
            shareInfo.setTitleUrl(String.format(Urls.shareUrl, 0, activity.courseDetail.getClassId()));
            shareInfo.setText("主讲人:" + activity.courseDetail.getTeacher());
            shareInfo.setImageUrl("https://images.example/share/course_share.jpg");
            shareInfo.shareTo("my_course_share");
        } else {
            ShareData shareData = ShareManager.getInstance().createShareData();
            shareData.setTitle(activity.courseDetail.getClassName());
            shareData.setTitleUrl(String.format(Urls.shareUrl, 0, activity.courseDetail.getClassId()));
            shareData.setText("主讲人:" + activity.courseDetail.getTeacher());
            shareData.setImageUrl("https://images.example/share/course_share.jpg");
            shareData.shareTo("my_course_share");
        }
    }

    @Override
    public void selectCourse() {
        // 切换集数操作
        activity.changeUrlDialog = new ChangeCourseUrlDialogHistory(activity.activity);
        activity.changeUrlDialog.showSafely();
        int courseIndex = 0;
        // Only the ware whose id matches currentWare gets lookTime, in seconds from the current
        // Jzvd's progress, and the playing flag. If none matches, courseIndex stays 0 and the list
        // scrolls to the top.
        for (HistoryCourseDetailBean.CoursewareListBean.WareListBean item : activity.allItems) {
            if (activity.currentWare.getId() == item.getId()) {
                item.setLookTime((int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000);
                item.setPlaying(true);
                // indexOf gives the first element equal to item, which is this item when it
                // appears once in the list.
                courseIndex = activity.allItems.indexOf(item);
            }
        }
        activity.changeUrlDialog.setCourseList(activity.allItems);
        activity.changeUrlDialog.getRecyclerView().smoothScrollToPosition(courseIndex);
        // Taps go to CourseItemClickListener, which reaches the activity through this listener's
        // activity field.
        activity.changeUrlDialog.getAdapter().setOnItemClickListener(new CourseItemClickListener(this));
    }

    @Override
    public void previous() {
        // 上一节操作，防止快速点击
        if (ClickUtils.isFastDoubleClick()) {
            // A second tap within ClickUtils' double-click window is dropped.
            return;
        }
        // previous() and next(boolean) both pass id 0 to switchWare. Here the first flag is false,
        // there it is true.
        activity.autoNextPending = true;
        activity.switchWare(false, false, 0);
    }

    @Override
    public void stopPlay() {
        // 在主线程更新为暂停状态
        activity.runOnUiThread(new PauseStatusRunnable(this));
    }

    @Override
    public void startPlayVideo() {
        // The retry count is reset so errorPlay() gets five fresh retries. elapsedTime is set only while
        // it is still 0.
        activity.isLeaving = false;
        // startPlayVideo also clears isLeaving on each start.
        activity.playRetryCount = 0;
        if (activity.elapsedTime == 0) {
            activity.elapsedTime = activity.getCurrentTimeMillis();
        }
        AnalyticsHelper.logEvent(activity.activity, "my_course_play");
    }

    @Override
    public void next(boolean isPlaying) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Unlike previous(), this leaves autoNextPending unchanged and passes isPlaying on to
        // switchWare.
        activity.switchWare(true, isPlaying, 0);
    }
}
