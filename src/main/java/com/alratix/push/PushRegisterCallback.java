/*
 * Receives the outcome of push registration: a device token from a successful registration is
 * saved in AccountPrefs, while a failure is only logged and leaves any stored token as it was.
 */
package com.alratix.push;

import android.util.Log;

import com.umeng.message.api.UPushRegisterCallback;
import com.alratix.common.session.AccountPrefs;

final class PushRegisterCallback implements UPushRegisterCallback {
    @Override
    public void onFailure(String code, String errorMessage) {
        Log.e("PushHelper", "register failure：--> code:" + code + ",desc:" + errorMessage);
    }

    @Override
    public void onSuccess(String token) {
        AccountPrefs.setDeviceToken(token);
        Log.i("PushHelper", "deviceToken --> " + token);
    }
}
