/*
 * ShareSDK action listener that shows a toast for each outcome and logs it under the ShareMOB tag.
 * Errors are sorted by their text: a missing WeChat or QQ client gets its own install prompt, and
 * anything else gets a generic failure toast.
 */
package com.alratix.dialog;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alratix.common.util.ToastUtils;

import java.util.HashMap;

class ShareLogListener implements PlatformActionListener {
    final ActivityShareDialog dialog;

    ShareLogListener(ActivityShareDialog shareDialog) {
        dialog = shareDialog;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtils.showShort("分享取消");
        Log.i("ShareMOB", "分享取消");
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
        Log.i("ShareMOB", "分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Matches on the exception's toString. A throwable whose text contains
        // WechatClientNotExistException gets the WeChat prompt, and the QQ check runs only when
        // that match fails.
        if (throwable.toString().contains("WechatClientNotExistException")) {
            ToastUtils.showShort("请安装微信客户端");
        } else if (throwable.toString().contains("QQClientNotExistException")) {
            ToastUtils.showShort("请安装QQ客户端");
        } else {
            ToastUtils.showShort("分享失败");
        }
        // The full throwable text goes to the error log whichever branch was taken.
        Log.e("Error", "throwable" + throwable.toString());
        Log.i("ShareMOB", "分享失败");
    }
}
