/*
 * Reacts to a server result code while a plan course plays. Code 734 stops the player and shows
 * the time-limit dialog, at most once at a time. Code 901 reports over the socket, disconnects,
 * posts a forced logout event, removes push tags and clears the saved account. Codes 3411, 3412,
 * 753 and 754 report, disconnect, release the player and end in a dialog whose done action
 * finishes this screen and the plan detail screen. Code 200 does nothing, and neither does any
 * code not listed.
 */
package com.alratix.studyhistory.activity;

import cn.jzvd.Jzvd;

import com.alratix.ZJApp;
import com.alratix.common.MyLogoutEvent;
import com.alratix.common.session.AccountPrefs;
import com.alratix.dialog.PlanDetailDialog;
import com.alratix.dialog.SimpleNoCancleDialog;

import org.greenrobot.eventbus.EventBus;

class ServerCodeHandler implements Runnable {

    final PlanCourseWatchHistoryDetailActivity activity;
    /**
     * The code is compared as a string. A null code passes the non-200 test but matches no branch,
     * so nothing happens.
     */
    final String code;
    /**
     * This is used as dialog text only for code 754. The other codes show fixed text.
     */
    final String message;

    ServerCodeHandler(PlanCourseWatchHistoryDetailActivity activity, String code, String msg) {
        this.activity = activity;
        this.code = code;
        this.message = msg;
    }

    @Override
    public void run() {
        if (!"200".equals(code)) {
            if ("734".equals(code)) {
                //時間超過限制
                if (activity.changeUrlDialog != null) {
                    activity.changeUrlDialog.dismiss();
                }
                // These calls stop the player before the lock check, so playback stops even when
                // no new dialog is shown.
                activity.binding.jzVideo.backPress();
                activity.binding.jzVideo.onCompletion();

                Jzvd.releaseAllVideos();
                // playbackLocked stays true while the time-limit dialog is up, so repeated 734 codes
                // don't show it again.
                if (activity.playbackLocked) {
                    return;
                }
                // The dialog is built once and then reused. Its action clears playbackLocked, and
                // TimeLimitDismissListener clears it on any dismissal.
                if (activity.planDetailDialog == null) {
                    activity.planDetailDialog = new PlanDetailDialog(
                            activity.activity,
                            "您的观看允许时长已用完",
                            "提示",
                            () -> activity.playbackLocked = false
                    );
                }
                // The dismiss listener is set on every show. Setting it replaces the one attached
                // to the reused dialog earlier.
                activity.planDetailDialog.setOnDismissListener(new TimeLimitDismissListener(this));
                activity.currentWare.setPalyStatus(false);
                activity.studyAdapter.notifyDataSetChanged();
                activity.planDetailDialog.setCanceledOnTouchOutside(false);
                activity.planDetailDialog.showSafely();
                // This is set only after the dialog is shown, and TimeLimitDismissListener turns
                // it back off.
                activity.playbackLocked = true;
                // The question timer is cancelled in every handled code.
                activity.cancelQuestionTimer();
                // socketManager is static on the activity. The report built with 2 is sent before
                // disconnecting, and only while socketManager exists and is connected. The same
                // block runs in every branch except 200.
                if (PlanCourseWatchHistoryDetailActivity.socketManager != null && PlanCourseWatchHistoryDetailActivity.socketManager.connected) {
                    PlanCourseWatchHistoryDetailActivity.socketManager.send(activity.buildReportJson(2));
                    PlanCourseWatchHistoryDetailActivity.socketManager.socket.disconnect();
                }
            } else if ("901".equals(code)) {
                //被踢下线
                activity.cancelQuestionTimer();
                if (PlanCourseWatchHistoryDetailActivity.socketManager != null && PlanCourseWatchHistoryDetailActivity.socketManager.connected) {
                    PlanCourseWatchHistoryDetailActivity.socketManager.send(activity.buildReportJson(2));
                    PlanCourseWatchHistoryDetailActivity.socketManager.socket.disconnect();
                }
                // The forced logout goes out as an EventBus event, and its subscribers handle the
                // rest.
                MyLogoutEvent logoutEvent = new MyLogoutEvent();
                logoutEvent.setCode(MyLogoutEvent.TYPE_LOGOUT);
                logoutEvent.setForceLogout(true);
                EventBus.getDefault().post(logoutEvent);

                // The three tag ids are read from AccountPrefs as arguments before clearAll() runs
                // below. The delete result is ignored.
                ZJApp.pushAgent.getTagManager().deleteTags(
                        (success, result) -> {
                        },
                        AccountPrefs.getShengId(),
                        AccountPrefs.getShiId(),
                        AccountPrefs.getQuId()
                );
                AccountPrefs.clearAll();
            } else if ("3411".equals(code)) {
                //申请换课
                activity.cancelQuestionTimer();
                if (PlanCourseWatchHistoryDetailActivity.socketManager != null && PlanCourseWatchHistoryDetailActivity.socketManager.connected) {
                    PlanCourseWatchHistoryDetailActivity.socketManager.send(activity.buildReportJson(2));
                    PlanCourseWatchHistoryDetailActivity.socketManager.socket.disconnect();
                }
                // 3411, 3412, 753 and 754 share this shutdown: stop the player, release all videos,
                // cancel the capture countdown, then show a dialog that cannot be cancelled.
                Jzvd.releaseAllVideos();
                // captureCountDown may be null, so it is cancelled only if it exists.
                if (activity.captureCountDown != null) {
                    activity.captureCountDown.cancel();
                }
                // The dialog's done action finishes this screen and the plan detail screen.
                new SimpleNoCancleDialog(activity.activity, "您的计划正在申请换课操作，暂时无法学习", "提示", new ApplyChangeDismissAction(this)).showSafely();
            } else if ("3412".equals(code)) {
                //申请重新选课
                activity.cancelQuestionTimer();
                if (PlanCourseWatchHistoryDetailActivity.socketManager != null && PlanCourseWatchHistoryDetailActivity.socketManager.connected) {
                    PlanCourseWatchHistoryDetailActivity.socketManager.send(activity.buildReportJson(2));
                    PlanCourseWatchHistoryDetailActivity.socketManager.socket.disconnect();
                }
                Jzvd.releaseAllVideos();
                if (activity.captureCountDown != null) {
                    activity.captureCountDown.cancel();
                }
                // This branch runs the same shutdown as 3411, but shows the reselect text and uses
                // a different done action.
                new SimpleNoCancleDialog(activity.activity, "您的计划正在申请重新选课操作，暂时无法学习", "提示", new ReselectDismissAction(this)).showSafely();
            } else if ("753".equals(code)) {
                //当前计划已过期
                activity.cancelQuestionTimer();
                if (PlanCourseWatchHistoryDetailActivity.socketManager != null && PlanCourseWatchHistoryDetailActivity.socketManager.connected) {
                    PlanCourseWatchHistoryDetailActivity.socketManager.send(activity.buildReportJson(2));
                    PlanCourseWatchHistoryDetailActivity.socketManager.socket.disconnect();
                }
                Jzvd.releaseAllVideos();
                if (activity.captureCountDown != null) {
                    activity.captureCountDown.cancel();
                }
                // This branch runs the same shutdown, but shows the expired-plan text and uses its
                // own done action.
                new SimpleNoCancleDialog(activity.activity, "当前计划已过期，无法继续学习", "提示", new PlanExpiredDismissAction(this)).showSafely();
            } else if ("754".equals(code)) {
                activity.cancelQuestionTimer();
                if (PlanCourseWatchHistoryDetailActivity.socketManager != null && PlanCourseWatchHistoryDetailActivity.socketManager.connected) {
                    PlanCourseWatchHistoryDetailActivity.socketManager.send(activity.buildReportJson(2));
                    PlanCourseWatchHistoryDetailActivity.socketManager.socket.disconnect();
                }
                Jzvd.releaseAllVideos();
                if (activity.captureCountDown != null) {
                    activity.captureCountDown.cancel();
                }
                // This is the only branch that shows the server's message instead of fixed text.
                new SimpleNoCancleDialog(activity.activity, message, "提示", new PlanNotAllowedDismissAction(this)).showSafely();
            }
        }
    }
}
