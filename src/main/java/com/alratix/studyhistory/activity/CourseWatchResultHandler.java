/*
 * Posted as a Runnable with the code and message the socket reported, and run on whatever thread
 * it is posted to. The handled codes all call stopStudy, which sends the closing record and stops
 * the timers. Code 734 reuses one PlanDetailDialog kept on the activity and uses isTimingOut to
 * limit it to one setup. Code 901 posts a logout event, removes the region push tags and clears
 * the account. The other plan codes show a non-cancelable dialog with one of the FinishPlanDetail
 * callbacks.
 */
package com.alratix.studyhistory.activity;

import cn.jzvd.Jzvd;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.MyLogoutEvent;
import com.alratix.common.session.AccountPrefs;
import com.alratix.dialog.PlanDetailDialog;
import com.alratix.dialog.SimpleNoCancleDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts on a code the watch-time socket sends for the course being watched. "200" does nothing;
 * every other code stops the study record, and most end in a dialog.
 */
class CourseWatchResultHandler implements Runnable {
    final CourseWatchDetailActivity activity;
    final String code;
    final String message;

    CourseWatchResultHandler(CourseWatchDetailActivity activity, String code, String message) {
        this.activity = activity;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // Either field equal to "200" counts as success, so a "200" message with any other code is
        // also ignored.
        if ("200".equals(code) || "200".equals(message)) {
            return;
        }
        if ("734".equals(code)) {
            //学习时长已满
            if (activity.changeUrlDialog != null) {
                activity.changeUrlDialog.dismiss();
            }
            // Back press, completion and release of the player run on every 734, even when the
            // flag below is already set.
            Jzvd.backPress();
            activity.binding.jzVideo.onCompletion();
            Jzvd.releaseAllVideos();
            // isTimingOut is set after the dialog is shown; while it stays true, a repeated 734
            // returns here and skips both the dialog and stopStudy.
            if (activity.isTimingOut) {
                return;
            }
            // Built once and kept on the activity. Later 734s reuse it, but the dismiss listener
            // and outside-touch setting are applied again each time.
            if (activity.planDetailDialog == null) {
                activity.planDetailDialog = new PlanDetailDialog(activity.activity,
                        activity.getString(R.string.course_time_is_empty), activity.getString(R.string.hint),
                        () -> activity.isTimingOut = false);
            }
            activity.planDetailDialog.setOnDismissListener(new ResetFlagOnDismissListener(this));
            activity.planDetailDialog.setCanceledOnTouchOutside(false);
            activity.planDetailDialog.showSafely();
            activity.isTimingOut = true;
            stopStudy();
        } else if ("901".equals(code)) {
            //被踢下线
            stopStudy();
            MyLogoutEvent logoutEvent = new MyLogoutEvent();
            logoutEvent.setCode(MyLogoutEvent.TYPE_LOGOUT);
            logoutEvent.setLogout(true);
            EventBus.getDefault().post(logoutEvent);
            // Tags are removed using the region ids before clearAll, because clearing first would
            // lose those ids.
            ZJApp.pushAgent.getTagManager().deleteTags((success, result) -> {
            }, AccountPrefs.getShengId(), AccountPrefs.getShiId(), AccountPrefs.getQuId());
            AccountPrefs.clearAll();
        } else if ("3411".equals(code)) {
            stopStudy();
            new SimpleNoCancleDialog(activity.activity, activity.getString(R.string.plan_apply_change_course),
                    activity.getString(R.string.hint), new FinishPlanDetailCallback(this)).showSafely();
        } else if ("3412".equals(code)) {
            stopStudy();
            new SimpleNoCancleDialog(activity.activity, activity.getString(R.string.plan_apply_chose_course),
                    activity.getString(R.string.hint), new FinishPlanDetailAltCallback(this)).showSafely();
        } else if ("753".equals(code)) {
            stopStudy();
            new SimpleNoCancleDialog(activity.activity, activity.getString(R.string.plan_is_out_time),
                    activity.getString(R.string.hint), new FinishPlanDetailOtherCallback(this)).showSafely();
        } else if ("754".equals(code)) {
            stopStudy();
            // Code 754 shows the server's message text; the other dialogs use fixed string
            // resources.
            new SimpleNoCancleDialog(activity.activity, message,
                    activity.getString(R.string.hint), new FinishPlanDetailLastCallback(this)).showSafely();
        }
    }

    /**
     * Sends the closing study record (type 2) while connected, then stops playback and the capture
     * countdown.
     */
    private void stopStudy() {
        activity.stopProgressTimer();
        // The closing record is sent only while the tracker exists and is connected; if the socket
        // is down, playback and capture are still stopped below.
        if (CourseWatchDetailActivity.studyTracker != null && CourseWatchDetailActivity.studyTracker.connected) {
            CourseWatchDetailActivity.studyTracker.send(activity.buildStudyRecord(2));
            // Disconnects right after the type 2 record, so no later record is sent over this
            // socket.
            CourseWatchDetailActivity.studyTracker.socket.disconnect();
        }
        Jzvd.releaseAllVideos();
        if (activity.captureTimer != null) {
            activity.captureTimer.cancel();
        }
    }
}
