/*
 * Dialog callback for the course manager's analytics path. For each known channel it puts a fresh
 * parameter map into the manager's extras with a key_share_way label and starts the share through
 * shareTo. It then logs eventName with those extras for the activity captured when the dialog
 * opened.
 */
package com.alratix.common.share;

import android.app.Activity;

import com.alratix.AnalyticsHelper;
import com.alratix.callback.ResultCallback;

class PlayCourseStatCallback implements ResultCallback {
    final PlayCourseShareManager manager;
    final Activity activity;
    final String eventName;

    PlayCourseStatCallback(PlayCourseShareManager manager, Activity activity, String eventName) {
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
                manager.shareExtras.put("key_share_way", "微信");
                manager.shareTo("WX");
                break;
            // 微信朋友圈
            case "WF":
                manager.shareExtras = AnalyticsHelper.getCleanParams();
                manager.shareExtras.put("key_share_way", "朋友圈");
                manager.shareTo("WF");
                break;
            // QQ
            case "QQ":
                // QQ and Weibo start the share before building extras, while WeChat and Moments
                // build extras first. In every case the extras are set before the log call below.
                manager.shareTo("QQ");
                manager.shareExtras = AnalyticsHelper.getCleanParams();
                manager.shareExtras.put("key_share_way", "QQ");
                break;
            //微博
            case "WB":
                manager.shareTo("WB");
                manager.shareExtras = AnalyticsHelper.getCleanParams();
                manager.shareExtras.put("key_share_way", "微博");
                break;
        }
        // Runs for any code, so an unknown code logs whatever extras the manager already held.
        AnalyticsHelper.logEventObject(activity, eventName, manager.shareExtras);
    }
}
