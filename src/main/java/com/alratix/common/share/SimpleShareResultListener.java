/*
 * Shows a toast for the outcome of ShareManager's Weibo share: success, failure or cancel. Every
 * error gets the same failure text with no client check, and the stored manager is never read.
 */
package com.alratix.common.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.util.ToastUtils;

import java.util.HashMap;

class SimpleShareResultListener implements PlatformActionListener {
    final ShareManager manager;

    SimpleShareResultListener(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort(ZJApp.context.getString(R.string.share_success));
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort(ZJApp.context.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort(ZJApp.context.getString(R.string.share_cancel));
    }
}
