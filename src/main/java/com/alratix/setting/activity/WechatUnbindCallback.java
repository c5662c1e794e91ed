package com.alratix.setting.activity;

import com.alratix.callback.DoneCallback;

class WechatUnbindCallback implements DoneCallback {
    final SafeCenterActivity safeCenterActivity;
    WechatUnbindCallback(SafeCenterActivity safeCenterActivity) {
        this.safeCenterActivity = safeCenterActivity;
    }

    @Override
    public void onDone() {
        // Unbinds WeChat (oauth type 2); QqUnbindCallback unbinds QQ (1).
        safeCenterActivity.presenter.changeSelection(2);
    }
}
