/*
 * Receives the push service's reply to setting an alias after login, and holds the LoginCallback
 * that requested it.
 */
package com.alratix.login.presenter;

import com.umeng.message.UTrack;

class AliasSetCallback implements UTrack.ICallBack {
    private final LoginCallback loginCallback;

    AliasSetCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
    }
}
