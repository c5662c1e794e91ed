/*
 * Receives the channel code picked in the general ShareDialog and forwards it unchanged to
 * ShareManager.shareTo without logging analytics. Unknown codes do nothing.
 */
package com.alratix.common.share;

import com.alratix.callback.ResultCallback;

class ShareDialogChannelCallback implements ResultCallback {
    final ShareManager manager;

    ShareDialogChannelCallback(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(String choose) {
        switch (choose) {
            // 微信
            case "WX":
                manager.shareTo("WX");
                break;
            // 微信朋友圈
            case "WF":
                manager.shareTo("WF");
                break;
            // QQ
            case "QQ":
                manager.shareTo("QQ");
                break;
            //微博
            case "WB":
                manager.shareTo("WB");
                break;
        }
    }
}
