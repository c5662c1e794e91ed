/*
 * Applies the study rules of the plan course player through its callbacks, and keeps all of its
 * state in fields of PlanCourseWatchHistoryDetailActivity. Each playTime call goes through the
 * checks in order: verification code prompt, question points, the capture dialog, network and
 * non-WiFi tips, and the rest dialog. Only a call that passes all of them counts study time and
 * may request face capture. errorPlay retries playback and closes the screen after repeated
 * errors. share and selectCourse open the share and course list dialogs, and next and previous
 * switch wares with a double-tap guard.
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

class PlanCourseVideoListener implements MyJzvdStd.OnPlayTimeListener {

    /**
     * The screen whose counters, flags and dialogs this listener reads and updates. The listener
     * holds no other state.
     */
    final PlanCourseWatchHistoryDetailActivity activity;

    PlanCourseVideoListener(PlanCourseWatchHistoryDetailActivity activity) {
        this.activity = activity;
    }

    //正在播放
    @Override
    public void playTime(long progress) {
        // Each call that gets past every early return below adds one to lookSeconds,
        // studyingSeconds, ticksSinceRest and verifyOffset. A verifyInterval of 0 turns the
        // code prompt off.
        if (activity.verifyInterval != 0) {
            // The prompt is checked only when verifyOffset has counted up to exactly
            // verifyInterval. With an interval of 60, the check fires on the call after the 60th
            // counted call since the last reset.
            if (activity.verifyOffset == activity.verifyInterval) {
                // When configKey is empty, no prompt is shown and verifyOffset is not reset here.
                if (!TextUtils.isEmpty(activity.configKey)) {
                    if (activity.coursePlayTimes != null && activity.coursePlayTimes.size() > 0) {
                        // Entries are compared with lookSeconds by exact equality of whole
                        // seconds.
                        for (TrainSupervisionRulerModel.DataBean.CoursePlayTimeListBean item : activity.coursePlayTimes) {
                            // A matching play time shows no prompt: verifyOffset restarts at 0
                            // and the call returns before the counters.
                            if (item.getPlayTime() == activity.lookSeconds) {
                                activity.verifyOffset = 0;
                                return;
                            }
                        }
                    }
                    // The dialog's callback resumes playback. No return follows the dialog, so
                    // this same call still goes through the checks below and may be counted.
                    new CourseVerifyCodeDialog(
                            activity.activity,
                            activity.configKey,
                            activity.lookSeconds,
                            () -> {
                                activity.binding.jzVideo.goOnPlayOnResume();
                            }
                    ).showSafely();
                    // The player is paused right after the prompt appears. verifyOffset restarts,
                    // so the next prompt is a full interval away.
                    activity.binding.jzVideo.goOnPlayOnPause();
                    activity.verifyOffset = 0;
                }
            }
        }
        // popQuestion 1 turns on question points, and questionIndex holds the last non-zero whole
        // second of play.
        if (activity.popQuestion == 1) {
            //当前播放片段是需要提问的
            if (activity.questionPointTimes.contains(activity.questionIndex) && activity.questionIndex != 0) {
                activity.showQuestionDialog();
                return;
            }
            //记录当前播放的秒数
            if ((int) (activity.binding.jzVideo.getPlayProgress()) / 1000 != 0) {
                activity.questionIndex = (int) (activity.binding.jzVideo.getPlayProgress()) / 1000;
            }

        }
        // While the capture dialog is up, every call runs goOnPlayOnPause() and returns without counting.
        if (activity.dialog != null) {
            if (activity.dialog.isShowing()) {
                activity.binding.jzVideo.goOnPlayOnPause();
                return;
            }
        }
        // With no network, the player is stopped, all videos are released and a message is shown.
        // Nothing is counted on this call.
        if (!ApiManager.isNetworkAvailable(activity.activity)) {
            activity.binding.jzVideo.backPress();
            activity.binding.jzVideo.onCompletion();
            Jzvd.releaseAllVideos();
            activity.showMessage("网络连接失败，请检查网络状态");
        } else {
            if (!JZUtils.isWifiConnected(activity.activity)) {
                // Only the confirm button sets WIFI_TIP_DIALOG_SHOWED. Cancel or back leaves it false, so this dialog
                // appears again on any later call that reaches here.
                if (!activity.binding.jzVideo.WIFI_TIP_DIALOG_SHOWED) {
                    // The video stays paused until the confirm button resumes it. Cancel only
                    // closes the dialog.
                    activity.binding.jzVideo.goOnPlayOnPause();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                    builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
                    builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        activity.binding.jzVideo.WIFI_TIP_DIALOG_SHOWED = true;
                        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                        activity.binding.jzVideo.goOnPlayOnResume();
                        activity.binding.jzVideo.onEvent(JZUserActionStd.ON_CLICK_START_WIFIDIALOG);
                    });
                    builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    });
                    builder.setOnCancelListener(dialog -> {
                        dialog.dismiss();
                    });
                    builder.create().show();
                    // Returning here means the counters do not advance on this call.
                    return;
                }

            }
            // The rest dialog needs ticksSinceRest at 900 or more, isFalseLearning set and
            // popQuestion 0.
            if (activity.ticksSinceRest >= 900) {
                if (activity.isFalseLearning) {
                    if (activity.popQuestion == 0) {
                        // A rest or time-limit dialog is already up, so a second one is not
                        // stacked over it and the call is not counted.
                        if (activity.playbackLocked) {
                            return;
                        }
                        //隐藏change url dialog
                        if (activity.changeUrlDialog != null) {
                            // The course list dialog is closed before the rest dialog opens.
                            activity.changeUrlDialog.dismiss();
                        }
                        activity.binding.jzVideo.goOnPlayOnPause();
                        // The dialog's action restarts the 900-tick rest count and clears
                        // playbackLocked. A DismissResetListener is also attached for dismissals.
                        PlanDetailDialog dialog = new PlanDetailDialog(
                                activity.activity,
                                "休息一下",
                                "提示",
                                () -> {
                                    activity.ticksSinceRest = 0;
                                    activity.playbackLocked = false;
                                });
                        dialog.setOnDismissListener(new DismissResetListener(this));
                        // The current ware is marked not playing and the list adapter is refreshed
                        // so the list reflects that.
                        activity.currentWare.setPalyStatus(false);
                        activity.studyAdapter.notifyDataSetChanged();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.showSafely();
                        // This is set after showing the dialog, so later calls stop at the
                        // playbackLocked check until it is cleared.
                        activity.playbackLocked = true;
                        return;
                    }
                }
            }

            // nstudyTime also advances by one with the counters named above.
            activity.nstudyTime++;
            activity.ticksSinceRest++;
            activity.lookSeconds++;
            activity.verifyOffset++;
            // needCapture is never cleared in this listener, so every counted call made while it
            // is set calls showCaptureDialog(0). The dialog check above then stops counting while
            // that dialog is showing.
            if (activity.needCapture) {
                activity.showCaptureDialog(0);
            } else {
                if (activity.capturePicInfo != null && activity.capturePicInfo.getIsOpen() == 1) {
                    // Captures stop once capturedNum reaches captureTimes, and a capturePicInfo
                    // with isOpen other than 1 turns them off.
                    if (activity.capturePicInfo.getCapturedNum() < activity.capturePicInfo.getCaptureTimes()) {
                        // Capture n+1 is due once lookSeconds reaches captureInterval × (n+1).
                        // With a captureInterval of 300 and one capture done, the next is due at
                        // 600.
                        if (activity.lookSeconds >= PlanCourseWatchHistoryDetailActivity.captureInterval * (activity.capturePicInfo.getCapturedNum() + 1 )) {
                            activity.needCapture = true;
                        }
                        if (activity.needCapture) {
                            activity.showCaptureDialog(0);
                        }
                    }
                }

            }
        }
    }

    @Override
    public void errorPlay() {
        // Going by its message, this is the playback error path. After five counted retries the
        // screen closes. startPlayVideo() resets the count to 0.
        if (activity.playRetryCount >= 5) {
            activity.showMessage("很抱歉，播放错误，请重新进入页面播放");
            activity.onBackPressed();
        } else {
            // Both branches pass the ware URL and a progress value. When the current player is
            // fullscreen, the progress comes from it instead of this screen's player.
            if (JzvdMgr.getCurrentJzvd() == null || JzvdMgr.getCurrentJzvd().currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                JZUtils.saveProgress(
                        activity.activity,
                        activity.currentWare.getMp4Url(),
                        activity.binding.jzVideo.getPlayProgress()
                );
                // The player on this screen is restarted in place after its position is saved.
                activity.binding.jzVideo.startVideo();
            } else {
                JZUtils.saveProgress(
                        activity.activity,
                        activity.currentWare.getMp4Url(),
                        ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress()
                );
                // In fullscreen, the same ware URL is loaded again at the fullscreen player's
                // position.
                activity.binding.jzVideo.changeUrl(
                        activity.currentWare.getMp4Url(),
                        activity.currentWare.getChapterName(),
                        ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress()
                );
            }
            // Errors 1 to 5 each retry, and a sixth error with no fresh start in between closes
            // the screen.
            activity.playRetryCount++;
        }
    }

    @Override
    public void share() {
        // Playback is paused before either share path, and nothing here resumes it.
        activity.binding.jzVideo.goOnPlayOnPause();
        // The same fullscreen test as in errorPlay() picks which share manager is used. Urls.shareUrl
        // is filled with 0 and the class id.
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            ShareInfo shareInfo = PlayCourseShareManager.getInstance().createShareInfo();
            shareInfo.setTitle(activity.cCourse.getClassName());
            shareInfo.setTitleUrl(String.format(Urls.shareUrl, 0, activity.cCourse.getClassId()));
            shareInfo.setText("主讲人:" + activity.cCourse.getTeacher());
            shareInfo.setImageUrl("https://images.example/%7BB92F32D6-90E4-6723-7EB1-4C43F91196B2%7D.jpg");
            shareInfo.shareTo("my_course_share");
        } else {
            ShareData shareData = ShareManager.getInstance().createShareData();
            shareData.setTitle(activity.cCourse.getClassName());
            shareData.setTitleUrl(String.format(Urls.shareUrl, 0, activity.cCourse.getClassId()));
            shareData.setText("主讲人:" + activity.cCourse.getTeacher());
            shareData.setImageUrl("https://images.example/%7BB92F32D6-90E4-6723-7EB1-4C43F91196B2%7D.jpg");
            shareData.shareTo("my_course_share");
        }
    }

    @Override
    public void selectCourse() {
        //显示课件列表
        activity.changeUrlDialog = new ChangeCourseUrlDialogHistory(activity.activity);
        activity.changeUrlDialog.showSafely();
        // playList is rebuilt from scratch. Each courseware section adds a header item (type 1)
        // that carries only its sorts value, followed by its wares (type 2).
        activity.playList.clear();
        int playIndex = 0;
        for (HistoryCourseDetailBean courseBean : activity.courseList) {
            // Only the first course whose class id equals the current ware's cid is used, and
            // break ends the search.
            if (activity.currentWare.getCid() == courseBean.getClassId()) {
                for (int i = 0; i < courseBean.getCoursewareList().size(); i++) {
                    HistoryCourseDetailBean.CoursewareListBean.WareListBean sectionHeader = new HistoryCourseDetailBean.CoursewareListBean.WareListBean();
                    sectionHeader.setSorts(courseBean.getCoursewareList().get(i).getSorts());
                    sectionHeader.setItemType(1);
                    activity.playList.add(sectionHeader);
                    for (int j = 0; j < courseBean.getCoursewareList().get(i).getWareList().size(); j++) {
                        HistoryCourseDetailBean.CoursewareListBean.WareListBean wareItem = courseBean.getCoursewareList().get(i).getWareList().get(j);
                        wareItem.setItemType(2);
                        activity.playList.add(wareItem);
                    }
                }
                break;
            }
        }

        for (HistoryCourseDetailBean.CoursewareListBean.WareListBean ware : activity.playList) {
            // Every ware with the current id is marked playing. playIndex ends at the last match,
            // or stays 0 if there is none.
            if (activity.currentWare.getId() == ware.getId()) {
                // Look time is whole seconds read from the current player, so 125,900 ms becomes 125.
                ware.setLookTime((int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000);
                ware.setPlaying(true);
                playIndex = activity.playList.indexOf(ware);
            }
        }


        activity.changeUrlDialog.setCourseList(activity.playList);
        // The list scrolls so the playing ware is in view.
        activity.changeUrlDialog.getRecyclerView().smoothScrollToPosition(playIndex);
        //给dialog的item添加单击事件
        activity.changeUrlDialog.getAdapter().setOnItemClickListener(new WareItemClickListener(this));
    }

    @Override
    public void startPlayVideo() {
        // This resets the retry count used by errorPlay(). lastSeekTime is taken only while it is still 0,
        // so later starts keep the first value.
        activity.stopped = false;
        activity.playRetryCount = 0;
        if (activity.lastSeekTime == 0L) {
            activity.lastSeekTime = activity.now();
        }

        // An analytics event is logged on each start, including restarts after errors.
        AnalyticsHelper.logEvent(activity.activity, "my_course_play");
    }

    @Override
    public void next(boolean isFullScreen) {


        // Fast double taps are dropped, so one tap switches only one ware.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // The first argument is true here and false in previous(), and the third is 0 in both.
        activity.switchWare(true, isFullScreen, 0);
    }

    @Override
    public void previous() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // skipNextPlay is set only on the previous path, and before the switch runs.
        activity.skipNextPlay = true;
        activity.switchWare(false, false, 0);


    }

    @Override
    public void stopPlay() {
        // runOnUiThread makes the reset run on the UI thread whichever thread calls stopPlay.
        activity.runOnUiThread(new ResetPlayStatusTask(this));
    }
}
