/*
 * Registers the stored account token as the push alias under the alias type "ZJTX_ANDROID", and
 * does nothing when the push agent is null or the token is empty.
 */
package com.alratix.login.activity;

import android.text.TextUtils;

import com.alratix.ZJApp;
import com.alratix.common.session.AccountPrefs;

class SetAliasTask implements Runnable{
    final RegisterEditActivity activity;

    SetAliasTask(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ZJApp.pushAgent != null) {
            if (!TextUtils.isEmpty(AccountPrefs.getAccountToken())) {
                ZJApp.pushAgent.setAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new AliasCallback(this));
            }
        }
    }
}
