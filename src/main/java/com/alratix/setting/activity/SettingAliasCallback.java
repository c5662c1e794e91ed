/*
 * Receives the result of deleting the push alias during sign-out; onMessage ignores both the flag
 * and the message, so a failure is never reported.
 */
package com.alratix.setting.activity;

import com.umeng.message.UTrack;

class SettingAliasCallback implements UTrack.ICallBack {

    final SettingActivity settingActivity;

    SettingAliasCallback(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
    }
}
