/*
 * Callback handed to the push agent's setAlias by SetAliasTask; the success flag and message are
 * discarded.
 */
package com.alratix.login.activity;

import com.umeng.message.UTrack;

class AliasCallback implements UTrack.ICallBack {
    final SetAliasTask task;

    AliasCallback(SetAliasTask task) {
        this.task = task;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {

    }
}
