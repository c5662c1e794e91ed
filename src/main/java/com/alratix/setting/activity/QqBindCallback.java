/*
 * Runs after the user confirms unbinding and passes the unbind request, with a fixed type code, to
 * the safe-center presenter.
 */
package com.alratix.setting.activity;

import com.alratix.callback.DoneCallback;

class QqBindCallback implements DoneCallback {
    final SafeCenterActivity safeCenterActivity;
    QqBindCallback(SafeCenterActivity safeCenterActivity) {
        this.safeCenterActivity = safeCenterActivity;
    }

    @Override
    public void onDone() {
        // Passes 2 to unbindOauth; WechatBindCallback passes 1.
        safeCenterActivity.presenter.unbindOauth(2);
    }
}
