/*
 * Receives the push service's reply to deleting an alias during login, and holds the LoginCallback
 * that requested it.
 */
package com.alratix.login.presenter;

import com.umeng.message.UTrack;

class AliasDeleteCallback implements UTrack.ICallBack {
    private final LoginCallback loginCallback;

    AliasDeleteCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
    }
}
