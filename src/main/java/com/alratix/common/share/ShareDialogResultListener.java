/*
 * Reports the outcome of ShareManager's WeChat, Moments and QQ shares as short toasts. The stored
 * manager is never read by the callbacks.
 */
package com.alratix.common.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.util.ToastUtils;

import java.util.HashMap;

class ShareDialogResultListener implements PlatformActionListener {
    final ShareManager manager;

    ShareDialogResultListener(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort(ZJApp.context.getString(R.string.share_success));
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The error is classified by substring match on the throwable's string form. A missing
        // WeChat or QQ client gets an install hint, and anything else gets the generic failure
        // text.
        if (throwable.toString().contains("WechatClientNotExistException")) {
            ToastUtils.showShort(ZJApp.context.getString(R.string.wechat_install_hint));

        } else if (throwable.toString().contains("QQClientNotExistException")) {
            ToastUtils.showShort(ZJApp.context.getString(R.string.qq_install_hint));
        } else {
            ToastUtils.showShort(ZJApp.context.getString(R.string.share_fail));
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort(ZJApp.context.getString(R.string.share_cancel));
    }
}
