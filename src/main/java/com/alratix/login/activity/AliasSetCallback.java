/*
 * Receives the result of setting the push alias; onMessage ignores both the success flag and the
 * message, so no state changes.
 */
package com.alratix.login.activity;

import com.umeng.message.UTrack;

class AliasSetCallback implements UTrack.ICallBack {
    final LiveRegisterSuccessCallback owner;

    AliasSetCallback(LiveRegisterSuccessCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
    }
}
