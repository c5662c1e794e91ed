/*
 * Turns play status codes from MyJzvdStd into list highlighting, question timer control and watch
 * reports. Reports go over a SocketClient held in a static field of
 * PlanCourseWatchHistoryDetailActivity, so every listener shares one connection. Code 1 (logged as
 * playing) starts reporting, 2 (paused) and 3 stop the timer and report, and 0 (preparing) sets up
 * the connection.
 */
package com.alratix.studyhistory.activity;

import com.alratix.MyJzvdStd;

import android.util.Log;

import cn.jzvd.Jzvd;

import com.alratix.common.session.AccountPrefs;
import com.alratix.data.ApiManager;
import com.alratix.data.SocketClient;
import com.alratix.data.net.ServerConfig;

class VideoStateListener implements MyJzvdStd.PlayStatusListener {

    final PlanCourseWatchHistoryDetailActivity activity;

    VideoStateListener(PlanCourseWatchHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStatus(int status) {
        if (status == 1) {
            Log.i("==========", "===播放中");
            activity.runOnUiThread(new SetPlayingStatusTask(VideoStateListener.this));

            // Reporting continues on the open client only when it is connected and lastWareId
            // still equals the current ware's id. A missing client, a dropped connection or a
            // different ware all lead to a new client.
            if (PlanCourseWatchHistoryDetailActivity.socketManager != null && PlanCourseWatchHistoryDetailActivity.socketManager.connected
                    && activity.lastWareId == activity.currentWare.getId()) {
                PlanCourseWatchHistoryDetailActivity.socketManager.send(activity.buildReportJson(3));
            } else {
                if (PlanCourseWatchHistoryDetailActivity.socketManager != null) {
                    activity.skipNextPlay = true;
                    PlanCourseWatchHistoryDetailActivity.socketManager.socket.disconnect();
                    activity.cancelQuestionTimer();
                }
                // Each new client gets a fresh requestKey taken from the current time in
                // milliseconds, and the activity becomes its listener.
                activity.requestKey = String.valueOf(System.currentTimeMillis());
                PlanCourseWatchHistoryDetailActivity.socketManager = new SocketClient(ServerConfig.lookTimeUrl, AccountPrefs.getAccountToken(), activity.requestKey, "" + AccountPrefs.getAccountDomainId());
                PlanCourseWatchHistoryDetailActivity.socketManager.setListener(activity);
            }
            // The question timer restarts in both branches.
            activity.startQuestionTimer();
        } else if (status == 2) {
            Log.i("==========", "===暂停");
            activity.runOnUiThread(new ClearPlayingStatusTask(VideoStateListener.this));
            activity.cancelQuestionTimer();
            if (null != PlanCourseWatchHistoryDetailActivity.socketManager && PlanCourseWatchHistoryDetailActivity.socketManager.connected) {
                PlanCourseWatchHistoryDetailActivity.socketManager.send(activity.buildReportJson(2));
            }
        } else if (status == 0) {
            Log.i("==========", "===准备播放");
            // requestKey changes before the network check, so it is renewed even when the method
            // returns early.
            activity.requestKey = String.valueOf(System.currentTimeMillis());
            if (ApiManager.isNetworkAvailable(activity.activity)){
                return;
            }
            // A connected client is asked to connect again with the new key; otherwise a new
            // client replaces it.
            if (null != PlanCourseWatchHistoryDetailActivity.socketManager && PlanCourseWatchHistoryDetailActivity.socketManager.connected) {
                PlanCourseWatchHistoryDetailActivity.socketManager.connect(ServerConfig.lookTimeUrl, AccountPrefs.getAccountToken(), activity.requestKey, "" + AccountPrefs.getAccountDomainId());
            } else {
                PlanCourseWatchHistoryDetailActivity.socketManager = new SocketClient(ServerConfig.lookTimeUrl, AccountPrefs.getAccountToken(), activity.requestKey, "" + AccountPrefs.getAccountDomainId());
                PlanCourseWatchHistoryDetailActivity.socketManager.setListener(activity);
            }
        } else if (status == 3) {
            // Unlike code 2, code 3 leaves the ware's play flag and the list untouched.
            activity.cancelQuestionTimer();
            if (null != PlanCourseWatchHistoryDetailActivity.socketManager && PlanCourseWatchHistoryDetailActivity.socketManager.connected) {
                PlanCourseWatchHistoryDetailActivity.socketManager.send(activity.buildReportJson(2));
            }
        }
    }
}
