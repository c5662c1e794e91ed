package com.alratix.login.activity;

import android.view.View;

import cn.jzvd.KeyBoardUtils;

class LoginRunnable implements Runnable {

    final LoginActivity activity;
    final int bindStatus;

    LoginRunnable(LoginActivity activity, int bindStatus) {
        this.activity = activity;
        this.bindStatus = bindStatus;
    }

    @Override
    public void run() {
                    // Bind status 0 hands off to FastActivity with the typed account. Any other status ends
                    // the flow through finishLogin(true) with the login label shown again.
                    if (bindStatus == 0) {
                        activity.dismissLoading();
                        String account = activity.binding.accountEdit.getText().toString().trim();
                        // a masked account (containing '*') is passed on as empty
                        FastActivity.start(activity.activity, activity.loginType, account.contains("*") ? "" : account, activity.unionId, activity.nickname, activity.userIcon);
                        // The spinner animation only exists once a large transition has ended, so
                        // it is cancelled only when present.
                        if (activity.spinAnimation != null) activity.spinAnimation.cancel();
                        activity.resetLoginButton();
                        activity.binding.qqText.setVisibility(View.GONE);
                        activity.binding.logoIcon.setVisibility(View.GONE);
                    } else {
                        KeyBoardUtils.hideSoftInput(activity.activity);
                        if (activity.spinAnimation != null) activity.spinAnimation.cancel();
                        activity.binding.qqText.setVisibility(View.VISIBLE);
                        activity.binding.logoIcon.setVisibility(View.GONE);
                        activity.finishLogin(true);
                    }
    }
}
