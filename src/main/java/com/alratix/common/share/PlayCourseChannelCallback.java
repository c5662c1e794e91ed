/*
 * Receives the channel code the user picks in the course share dialog and passes it unchanged to
 * the manager's shareTo, which builds and sends the share. Codes other than the four listed do
 * nothing.
 */
package com.alratix.common.share;

import com.alratix.callback.ResultCallback;

class PlayCourseChannelCallback implements ResultCallback {
    final PlayCourseShareManager manager;

    PlayCourseChannelCallback(PlayCourseShareManager manager) {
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
