/*
 * Receives a push SDK callback result but ignores both success and failure, so neither changes
 * HomeActivity's state.
 */
package com.alratix.home;

import com.umeng.message.IUmengCallback;

class PushRegisterCallback implements IUmengCallback {

    final HomeActivity activity;

    PushRegisterCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String code, String message) {

    }
}
