package com.alratix.setting.activity;

import com.alratix.callback.DoneCallback;

class QqUnbindCallback implements DoneCallback {
    final SafeCenterActivity safeCenterActivity;
    QqUnbindCallback(SafeCenterActivity safeCenterActivity) {
        this.safeCenterActivity = safeCenterActivity;
    }

    @Override
    public void onDone() {
        // Unbinds QQ (oauth type 1); WechatUnbindCallback unbinds WeChat (2).
        safeCenterActivity.presenter.changeSelection(1);
    }
}
