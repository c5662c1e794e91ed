/*
 * Runs after the user confirms unbinding and passes the unbind request, with a fixed type code, to
 * the safe-center presenter.
 */
package com.alratix.setting.activity;

import com.alratix.callback.DoneCallback;

class WechatBindCallback implements DoneCallback {
    final SafeCenterActivity safeCenterActivity;
    WechatBindCallback(SafeCenterActivity safeCenterActivity) {
        this.safeCenterActivity = safeCenterActivity;
    }

    @Override
    public void onDone() {
        // Passes 1 to unbindOauth; QqBindCallback passes 2.
        safeCenterActivity.presenter.unbindOauth(1);
    }
}
