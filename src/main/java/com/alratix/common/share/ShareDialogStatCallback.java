/*
 * Analytics-path dialog callback for ShareManager. Each known channel code gets a fresh parameter
 * map from AnalyticsHelper, with key_share_way set to a localized channel name, and the share
 * starts through shareTo. Afterwards eventName is logged with the manager's extras for the
 * activity captured when the dialog opened.
 */
package com.alratix.common.share;

import android.app.Activity;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.callback.ResultCallback;

class ShareDialogStatCallback implements ResultCallback {
    final ShareManager manager;
    final Activity activity;
    final String eventName;

    ShareDialogStatCallback(ShareManager manager, Activity activity, String eventName) {
        this.manager = manager;
        this.activity = activity;
        this.eventName = eventName;
    }

    @Override
    public void onResult(String choose) {
        switch (choose) {
            // 微信
            case "WX":
                manager.shareExtras = AnalyticsHelper.getCleanParams();
                // Labels come from string resources here, while the course variant stores literal
                // names.
                manager.shareExtras.put("key_share_way", ZJApp.context.getString(R.string.wechat));
                manager.shareTo("WX");
                break;
            // 微信朋友圈
            case "WF":
                manager.shareExtras = AnalyticsHelper.getCleanParams();
                manager.shareExtras.put("key_share_way", ZJApp.context.getString(R.string.wechat_friends));
                manager.shareTo("WF");
                break;
            // QQ
            case "QQ":
                // QQ and Weibo start the share first and fill extras afterwards. Both orders
                // finish before the log call below, which runs even for unknown codes.
                manager.shareTo("QQ");
                manager.shareExtras = AnalyticsHelper.getCleanParams();
                manager.shareExtras.put("key_share_way", ZJApp.context.getString(R.string.qq));
                break;
            //微博
            case "WB":
                manager.shareTo("WB");
                manager.shareExtras = AnalyticsHelper.getCleanParams();
                manager.shareExtras.put("key_share_way", ZJApp.context.getString(R.string.weibo));
                break;
        }
        AnalyticsHelper.logEventObject(activity, eventName, manager.shareExtras);
    }
}
