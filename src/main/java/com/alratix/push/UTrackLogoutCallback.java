/*
 * Receives the result of the alias deletion started in LogoutPushRunnable and ignores it, treating
 * success and failure alike.
 */
package com.alratix.push;

import com.umeng.message.UTrack;

class UTrackLogoutCallback implements UTrack.ICallBack {
    final LogoutPushRunnable logoutTask;

    UTrackLogoutCallback(LogoutPushRunnable logoutTask) {
        this.logoutTask = logoutTask;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
    }
}
