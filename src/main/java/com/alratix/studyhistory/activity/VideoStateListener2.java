/*
 * Turns the player's numeric play states into study-time reporting over the static SocketClient in
 * CourseWatchDetailActivity.studyTracker. State 1 marks the list as playing, then either sends
 * record 3 on a connected tracker for the same ware or replaces the tracker, and in both cases
 * starts the progress timer whose ProgressReportTask sends record 4. States 2 and 3 stop that
 * timer and send record 2 when connected; only state 2 also redraws the list as paused. State 0
 * makes a new studyKey and sets up the connection.
 */
package com.alratix.studyhistory.activity;

import com.alratix.MyJzvdStd;

import cn.jzvd.Jzvd;

import com.alratix.common.session.AccountPrefs;
import com.alratix.data.ApiManager;
import com.alratix.data.SocketClient;
import com.alratix.data.net.ServerConfig;

class VideoStateListener2 implements MyJzvdStd.PlayStatusListener {

    /** 当前活动引用 */
    final CourseWatchDetailActivity activity;

    VideoStateListener2(CourseWatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStatus(int state) {
        if (state == 1) {
            activity.runOnUiThread(new ResumePlayRunnable(this));
            // A new tracker is built when none exists, when it is not connected, or when
            // pendingWareId differs from the current ware's id.
            if (CourseWatchDetailActivity.studyTracker == null || !CourseWatchDetailActivity.studyTracker.connected || activity.pendingWareId != activity.currentWare.getId()) {
                if (CourseWatchDetailActivity.studyTracker != null) {
                    // The old client gets socket.disconnect() and its timer is stopped before the static field is
                    // replaced.
                    activity.autoNextPending = true;
                    CourseWatchDetailActivity.studyTracker.socket.disconnect();
                    activity.stopProgressTimer();
                }
                // The new client gets the account token, the current studyKey and the domain id,
                // with the activity as its listener. No record is sent on this path.
                CourseWatchDetailActivity.studyTracker = new SocketClient(ServerConfig.lookTimeUrl, AccountPrefs.getAccountToken(), activity.studyKey, AccountPrefs.getAccountDomainId() + "");
                CourseWatchDetailActivity.studyTracker.setListener(activity);
            } else {
                CourseWatchDetailActivity.studyTracker.send(activity.buildStudyRecord(3));
            }
            // This runs on both paths, so the periodic record-4 reports start after either a reuse
            // or a replacement.
            activity.startProgressTimer();
        } else if (state == 2) {
            activity.runOnUiThread(new PausePlayRunnable(this));
            activity.stopProgressTimer();
            if (CourseWatchDetailActivity.studyTracker != null && CourseWatchDetailActivity.studyTracker.connected) {
                CourseWatchDetailActivity.studyTracker.send(activity.buildStudyRecord(2));
            }
        } else if (state == 0) {
            // The key is taken from the current time before the network check, so it changes even
            // when the method returns early.
            activity.studyKey = String.valueOf(System.currentTimeMillis());
            if (ApiManager.isNetworkAvailable(activity.activity)) {
                return;
            }
            if (CourseWatchDetailActivity.studyTracker == null || !CourseWatchDetailActivity.studyTracker.connected) {
                CourseWatchDetailActivity.studyTracker = new SocketClient(ServerConfig.lookTimeUrl, AccountPrefs.getAccountToken(), activity.studyKey, AccountPrefs.getAccountDomainId() + "");
                CourseWatchDetailActivity.studyTracker.setListener(activity);
            } else {
                // A tracker that is already connected is reconnected with the new studyKey rather
                // than replaced.
                CourseWatchDetailActivity.studyTracker.connect(ServerConfig.lookTimeUrl, AccountPrefs.getAccountToken(), activity.studyKey, AccountPrefs.getAccountDomainId() + "");
            }
        } else if (state == 3) {
            // This matches state 2, except that the course list is not redrawn.
            activity.stopProgressTimer();
            if (CourseWatchDetailActivity.studyTracker != null && CourseWatchDetailActivity.studyTracker.connected) {
                CourseWatchDetailActivity.studyTracker.send(activity.buildStudyRecord(2));
            }
        }
    }
}
