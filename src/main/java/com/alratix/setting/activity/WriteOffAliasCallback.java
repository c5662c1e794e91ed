/*
 * Receives the result of deleting the push alias during account deletion; onMessage ignores both
 * the flag and the message, so a failure goes unreported.
 */
package com.alratix.setting.activity;

import com.umeng.message.UTrack;

class WriteOffAliasCallback implements UTrack.ICallBack {

    final WriteOffVerifyActivity writeOffActivity;

    WriteOffAliasCallback(WriteOffVerifyActivity writeOffActivity) {
        this.writeOffActivity = writeOffActivity;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
    }
}
