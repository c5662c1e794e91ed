/*
 * ShareSDK action listener that only shows a toast for cancel, success and failure. It writes no
 * log and treats every error alike, with no check for a missing client app.
 */
package com.alratix.dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alratix.common.util.ToastUtils;

import java.util.HashMap;

class ShareResultListener implements PlatformActionListener {

    final ActivityShareDialog dialog;

    ShareResultListener(ActivityShareDialog shareDialog) {
        dialog = shareDialog;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtils.showShort("分享取消");
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }
}
