/*
 * Handles the video player's callbacks for the course screen, reading and writing the state of a
 * PlanCourseDetailActivity. On each call playTime() runs a chain of checks: a verification code,
 * pop-up questions, the face-capture dialog, the network and Wi-Fi, and a rest reminder. Several
 * of these pause playback and return early. Only a call that gets past all of them adds one to
 * playTimeOffset, ticksSinceRest, studiedTime and examRemainder, and may then ask for a face
 * photo. The other methods handle playback errors with limited retries, sharing, switching
 * courseware through a dialog, and the start and stop of playback.
 */
package com.alratix.studyplan.activity;

import com.alratix.data.ApiManager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JZUserActionStd;
import cn.jzvd.JzvdStd;
import cn.jzvd.JZUtils;

import com.alratix.AnalyticsHelper;
import com.alratix.MyJzvdStd;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.TrainSupervisionRulerModel;
import com.alratix.common.model.response.PlanCourseListModel;
import com.alratix.common.share.PlayCourseShareManager;
import com.alratix.common.share.ShareData;
import com.alratix.common.share.ShareInfo;
import com.alratix.common.share.ShareManager;
import com.alratix.common.util.ClickUtils;
import com.alratix.data.net.Urls;
import com.alratix.dialog.CourseVerifyCodeDialog;
import com.alratix.dialog.PlanDetailDialog;
import com.alratix.studyplan.ChangeCourseUrlDialog;

class CoursePlayerListener implements MyJzvdStd.OnPlayTimeListener {
    final PlanCourseDetailActivity owner;

    CoursePlayerListener(PlanCourseDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void playTime(long progress) {
        // An examInterval of 0 turns the verification check off. Otherwise it fires when
        // examRemainder equals examInterval exactly and a configKey is set. With examInterval 600,
        // it runs on the call after 600 counted ticks.
        if (owner.examInterval != 0) {
            if (owner.examRemainder == owner.examInterval && !TextUtils.isEmpty(owner.configKey)) {
                if (owner.playTimeList != null && owner.playTimeList.size() > 0) {
                    // When a configured play time equals studiedTime, the dialog is skipped and
                    // examRemainder restarts. The method then returns, so nothing else runs on
                    // this call.
                    for (Object playTime : owner.playTimeList) {
                        TrainSupervisionRulerModel.DataBean.CoursePlayTimeListBean playTimeListBean =
                                (TrainSupervisionRulerModel.DataBean.CoursePlayTimeListBean) playTime;
                        if (playTimeListBean.getPlayTime() == owner.studiedTime) {
                            owner.examRemainder = 0;
                            return;
                        }
                    }
                }
                // The dialog's callback resumes playback and the pause follows the show.
                // examRemainder restarts from 0, so the next check is another examInterval ticks
                // away. Execution continues into the checks below.
                new CourseVerifyCodeDialog(owner.activity, owner.configKey,
                        owner.studiedTime, () -> {
                    Jzvd.goOnPlayOnResume();
                }).showSafely();
                Jzvd.goOnPlayOnPause();
                owner.examRemainder = 0;
            }
        }

        // popQuestion 1 turns pop-up questions on. When popQuestionIndex is a non-zero entry of
        // popQuestionTimes, the question dialog opens and the call ends without counting a tick.
        if (owner.popQuestion == 1) {
            if (owner.popQuestionTimes.contains(owner.popQuestionIndex) && owner.popQuestionIndex != 0) {
                owner.showPopQuestionDialog();
                return;
            } else {
                // The cast binds before the division, so milliseconds become whole seconds: 65400
                // ms gives 65. A result of 0 leaves the index as it was.
                if ((int) owner.binding.jzVideo.getPlayProgress() / 1000 != 0) {
                    owner.popQuestionIndex = (int) owner.binding.jzVideo.getPlayProgress() / 1000;
                }
            }
        }
        // While the face-capture dialog is showing, each call pauses playback again and no tick is
        // counted.
        if (owner.collectingDialog != null && owner.collectingDialog.isShowing()) {
            Jzvd.goOnPlayOnPause();
            return;
        }
        // With no network, the player leaves fullscreen, completes and releases all videos before
        // the error message appears.
        if (!ApiManager.isNetworkAvailable(owner.activity)) {//未连接网络
            Jzvd.backPress();
            owner.binding.jzVideo.onCompletion();
            Jzvd.releaseAllVideos();
            owner.showMessage(owner.getString(R.string.net_error));
            return;
        } else if (!JZUtils.isWifiConnected(owner.activity) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {
            Jzvd.goOnPlayOnPause();
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
            builder.setMessage(owner.getResources().getString(R.string.tips_not_wifi));
            builder.setPositiveButton(owner.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                dialog.dismiss();
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                Jzvd.goOnPlayOnResume();
                owner.binding.jzVideo.onEvent(JZUserActionStd.ON_CLICK_START_WIFIDIALOG);
            });
            builder.setNegativeButton(owner.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss());
            builder.setOnCancelListener(DialogInterface::dismiss);
            builder.create().show();
            return;
        }

        // Rest reminder: due after 900 counted ticks in ticksSinceRest, and only with
        // isFalseLearning set, questions off, and the app-wide reminder enabled.
        if (owner.ticksSinceRest >= 900 && owner.isFalseLearning && owner.popQuestion == 0 && !ZJApp.isRestReminderDisabled()) {
            // resumeSkip is set once the rest dialog is shown and is cleared by its confirm
            // callback. Calls in between return here without a second dialog or any counted tick.
            if (owner.resumeSkip) {
                return;
            }
            // An open course-switch dialog is closed before playback pauses.
            if (owner.changeUrlDialog != null) {
                owner.changeUrlDialog.dismiss();
            }
            Jzvd.goOnPlayOnPause();
            PlanDetailDialog dialog = new PlanDetailDialog(owner.activity,
                    owner.getString(R.string.take_a_reset), owner.getString(R.string.hint), () -> {
                // Confirming restarts the 900-tick count and lets later calls through this check.
                owner.ticksSinceRest = 0;
                owner.resumeSkip = false;
            });
            dialog.setOnDismissListener(new PlayerDismissListener(this));
            // The current item is marked as not playing and the adapter refreshed, so the list
            // shows the pause.
            owner.currentCourseware.setPalyStatus(false);
            owner.courseAdapter.notifyDataSetChanged();
            // Tapping outside does not close the rest dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.showSafely();
            owner.resumeSkip = true;
            return;
        }

        // Reached only when no check above returned. With 900 such calls since the last rest,
        // ticksSinceRest meets the rest threshold.
        owner.playTimeOffset++;
        owner.ticksSinceRest++;
        owner.studiedTime++;
        owner.examRemainder++;
        // While needFacePhoto is true, every counted call asks for the collecting dialog with type
        // 0.
        if (owner.needFacePhoto) {
            owner.showCollectingDialog(0);
        } else if (owner.capturePicInfo != null &&
                owner.capturePicInfo.getIsOpen() == 1 &&
                owner.capturePicInfo.getCapturedNum() < owner.capturePicInfo.getCaptureTimes()){
            // Capture n+1 becomes due once studiedTime reaches captureInterval times n+1. With
            // captureInterval 300 and one capture taken, the flag is set at studiedTime 600. No
            // capture is requested once capturedNum reaches captureTimes or isOpen is not 1.
            if (owner.studiedTime >= PlanCourseDetailActivity.captureInterval * (owner.capturePicInfo.getCapturedNum() + 1)) {
                owner.needFacePhoto = true;
            }
            if (owner.needFacePhoto) {
                owner.showCollectingDialog(0);
            }
        }
    }

    /**
     * Once playRetryCount reaches 5, the screen shows an error and closes. Below that, the URL
     * is supplied again and the count rises by one. startPlayVideo() resets the count to 0.
     */
    @Override
    public void errorPlay() {
        if (owner.playRetryCount >= 5) {
            owner.showMessage(owner.getString(R.string.error_play_hint));
            owner.onBackPressed();
        } else {
            // With no current player, the bound player's progress is saved under the courseware's
            // MP4 URL and the video starts again.
            if (JzvdMgr.getCurrentJzvd() == null) {
                JZUtils.saveProgress(owner.activity, owner.currentCourseware.getMp4Url(), owner.binding.jzVideo.getPlayProgress());
                owner.binding.jzVideo.startVideo();
            } else {
                // When the current player is fullscreen, the progress comes from it and the max look
                // time is applied again. Otherwise the bound player's progress is used.
                if (JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                    JZUtils.saveProgress(owner.activity, owner.currentCourseware.getMp4Url(), ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress());
                    owner.binding.jzVideo.setMaxPlayTime(owner.currentCourseware.getMaxLookTime());
                    JzvdStd player = owner.binding.jzVideo;
                    // changeUrl reloads the same URL with the chapter name, starting from the
                    // fullscreen player's progress.
                    player.changeUrl(owner.currentCourseware.getMp4Url(),
                            owner.currentCourseware.getChapterName(), ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress());
                } else {
                    JZUtils.saveProgress(owner.activity, owner.currentCourseware.getMp4Url(), owner.binding.jzVideo.getPlayProgress());
                    owner.binding.jzVideo.startVideo();
                }
            }
            // Each retry branch adds one. From 0, five errors retry and the sixth closes the
            // screen.
            owner.playRetryCount += 1;
        }
    }

    /**
     * The share link uses courseRecordId for the user's own course and the class id otherwise. The
     * fullscreen check only chooses which share manager builds it.
     */
    @Override
    public void share() {
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            if (owner.isMyCourse) {
                ShareInfo shareInfo = PlayCourseShareManager.getInstance().createShareInfo();
                shareInfo.setTitle(owner.courseModel.getData().getMyclass().getName());
                shareInfo.setTitleUrl(String.format(Urls.shareUrl, 0, owner.courseRecordId));
                shareInfo.setText(owner.getString(R.string.share_teacher_content, owner.courseModel.getData().getMyclass().getTeacher()));
                // All four branches share the title, teacher text, cover image and share tag; only
                // the id in the link and the builder differ.
                shareInfo.setImageUrl("https://cdn.example/share-cover.jpg");
                shareInfo.shareTo("my_course_share");
                return;
            }

            ShareInfo shareInfo = PlayCourseShareManager.getInstance().createShareInfo();
            shareInfo.setTitle(owner.courseModel.getData().getMyclass().getName());
            shareInfo.setTitleUrl(String.format(Urls.shareUrl, 0, owner.courseModel.getData().getMyclass().getId()));
            shareInfo.setText(owner.getString(R.string.share_teacher_content, owner.courseModel.getData().getMyclass().getTeacher()));
            shareInfo.setImageUrl("https://cdn.example/share-cover.jpg");
            shareInfo.shareTo("my_course_share");
        } else {
            if (owner.isMyCourse) {
                ShareData shareInfo = ShareManager.getInstance().createShareData();
                shareInfo.setTitle(owner.courseModel.getData().getMyclass().getName());
                shareInfo.setTitleUrl(String.format(Urls.shareUrl, 0, owner.courseRecordId));
                shareInfo.setText(owner.getString(R.string.share_teacher_content, owner.courseModel.getData().getMyclass().getTeacher()));
                shareInfo.setImageUrl("https://cdn.example/share-cover.jpg");
                shareInfo.shareTo("my_course_share");
            } else {
                ShareData shareInfo = ShareManager.getInstance().createShareData();
                shareInfo.setTitle(owner.courseModel.getData().getMyclass().getName());
                shareInfo.setTitleUrl(String.format(Urls.shareUrl, 0, owner.courseModel.getData().getMyclass().getId()));
                shareInfo.setText(owner.getString(R.string.share_teacher_content, owner.courseModel.getData().getMyclass().getTeacher()));
                shareInfo.setImageUrl("https://cdn.example/share-cover.jpg");
                shareInfo.shareTo("my_course_share");
            }
        }
    }

    @Override
    public void selectCourse() {
        // The dialog is shown before its list and click listener are set.
        owner.changeUrlDialog = new ChangeCourseUrlDialog(owner.activity);
        owner.changeUrlDialog.showSafely();
        // Marks the current courseware in allItems as playing and stores its look time in whole
        // seconds: 125400 ms gives 125.
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item : owner.allItems) {
            if (owner.currentCourseware.getId() == item.getId()) {
                // Requires a current player (JzvdMgr.getCurrentJzvd()); it is read without a check.
                item.setLookTime((int) ((MyJzvdStd) JzvdMgr.getCurrentJzvd()).getPlayProgress() / 1000);
                item.setPlaying(true);
            }
        }

        // The list is passed after the loop, so the dialog receives the updated look time and
        // playing flag.
        owner.changeUrlDialog.setCourseList(owner.allItems);
        // A tap on an item goes through ChangeCourseItemClickListener, which ignores the
        // courseware already playing.
        owner.changeUrlDialog.getAdapter().setOnItemClickListener(new ChangeCourseItemClickListener(CoursePlayerListener.this));
    }

    @Override
    public void previous() {
        // Fast repeated taps are ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // autoPlayNext is set before switching. switchCourseware gets false as its first argument
        // here and true from next().
        owner.autoPlayNext = true;
        owner.switchCourseware(false, false, 0);
    }

    @Override
    public void stopPlay() {
        // StopPlayStatusRunnable runs with this listener through runOnUiThread.
        owner.runOnUiThread(new StopPlayStatusRunnable(this));
    }

    /**
     * Resets the attempt count used by errorPlay(). startTimestamp is set only while it is still 0, so
     * later calls keep the first value.
     */
    @Override
    public void startPlayVideo() {
        owner.hasExited = false;
        owner.playRetryCount = 0;
        if (owner.lastRecordTime == 0) {
            owner.lastRecordTime = owner.getCurrentTime();
        }
        // A my_course_play analytics event is logged on each call.
        AnalyticsHelper.logEvent(owner.activity, "my_course_play");
    }

    @Override
    public void next(boolean allWatched) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // allWatched is passed on as the second argument, behind the same fast-click guard as
        // previous().
        owner.switchCourseware(true, allWatched, 0);
    }
}
