/*
 * Turns video player state changes into study-record messages on the shared static SocketClient
 * and starts or stops capture polling to match. State 1 (play) resumes UI state and either sends
 * message 3 or builds a fresh client. States 2 and 3 stop polling and send message 2. State 0
 * starts a new recordKey. Message 3 is sent only on a connected client for the same courseware, so
 * the record stays on one client per courseware and key.
 */
package com.alratix.studyplan.activity;

import com.alratix.MyJzvdStd;

import cn.jzvd.Jzvd;

import com.alratix.common.session.AccountPrefs;
import com.alratix.data.net.ServerConfig;
import com.alratix.data.ApiManager;
import com.alratix.data.SocketClient;

class PlayStateListener implements MyJzvdStd.PlayStatusListener {
    final PlanCourseDetailActivity detailActivity;

    PlayStateListener(PlanCourseDetailActivity planCourseDetailActivity) {
        detailActivity = planCourseDetailActivity;
    }

    @Override
    public void onPlayStatus(int state) {
        if (state == 1) {
            detailActivity.runOnUiThread(new ResumePlayRunnable(this));
            // Message 3 continues an existing record only when the client is connected and the
            // last played id still equals the current courseware's id.
            if (PlanCourseDetailActivity.recordUploader != null && PlanCourseDetailActivity.recordUploader.connected && detailActivity.lastPlayedId == detailActivity.currentCourseware.getId()) {
                PlanCourseDetailActivity.recordUploader.send(detailActivity.buildStudyRecordParams(3));
            } else {
                // Otherwise, any existing client is dropped: autoPlayNext is set, socket.disconnect() is
                // called and polling stops. A new client is then built with the current recordKey.
                if (PlanCourseDetailActivity.recordUploader != null) {
                    detailActivity.autoPlayNext = true;
                    PlanCourseDetailActivity.recordUploader.socket.disconnect();
                    detailActivity.stopCapturePolling();
                }
                // Any new client carries the recordKey made at state 0, together with the account
                // token and domain id.
                PlanCourseDetailActivity.recordUploader = new SocketClient(ServerConfig.lookTimeUrl, AccountPrefs.getAccountToken(), detailActivity.recordKey, AccountPrefs.getAccountDomainId() + "");
                PlanCourseDetailActivity.recordUploader.setListener(detailActivity);
            }
            // Polling starts on each play event, whichever branch ran.
            detailActivity.startCapturePolling();
        } else if (state == 2) {
            // The UI update is posted to the main thread, while polling stops and the message is
            // sent right away on the calling thread.
            detailActivity.runOnUiThread(new PausePlayRunnable(this));
            detailActivity.stopCapturePolling();
            if (PlanCourseDetailActivity.recordUploader != null && PlanCourseDetailActivity.recordUploader.connected) {
                PlanCourseDetailActivity.recordUploader.send(detailActivity.buildStudyRecordParams(2));
            }
        } else if (state == 0) {
            // A fresh key, the current time in milliseconds, is made for each state 0 before any
            // reconnect, so later records use it.
            detailActivity.recordKey = String.valueOf(System.currentTimeMillis());
            // The reconnect and rebuild below run only when ApiManager reports no network.
            if (!ApiManager.isNetworkAvailable(detailActivity.activity)) {
                if (PlanCourseDetailActivity.recordUploader != null && PlanCourseDetailActivity.recordUploader.connected) {
                    // A connected client is reconnected with the new key and kept, and the method
                    // returns so no second client is built.
                    PlanCourseDetailActivity.recordUploader.connect(ServerConfig.lookTimeUrl, AccountPrefs.getAccountToken(), detailActivity.recordKey, AccountPrefs.getAccountDomainId() + "");
                    return;
                }
                PlanCourseDetailActivity.recordUploader = new SocketClient(ServerConfig.lookTimeUrl, AccountPrefs.getAccountToken(), detailActivity.recordKey, AccountPrefs.getAccountDomainId() + "");
                PlanCourseDetailActivity.recordUploader.setListener(detailActivity);
            }
        } else if (state == 3) {
            detailActivity.stopCapturePolling();
            // Like state 2, message 2 is sent only while connected.
            if (PlanCourseDetailActivity.recordUploader != null && PlanCourseDetailActivity.recordUploader.connected) {
                PlanCourseDetailActivity.recordUploader.send(detailActivity.buildStudyRecordParams(2));
            }
        }
    }
}
