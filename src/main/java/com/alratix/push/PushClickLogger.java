/*
 * Keeps the SDK's default handling for each notification-click action by calling super first, then
 * logs the message's raw content under the PushHelper tag.
 */
package com.alratix.push;

import android.content.Context;
import android.util.Log;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

final class PushClickLogger extends UmengNotificationClickHandler {
    @Override
    public void dismissNotification(Context context, UMessage msg) {
        super.dismissNotification(context, msg);
        Log.i("PushHelper", "click dismissNotification: " + msg.getRaw().toString());
    }

    @Override
    public void launchApp(Context context, UMessage msg) {
        super.launchApp(context, msg);
        Log.i("PushHelper", "click launchApp: " + msg.getRaw().toString());
    }

    @Override
    public void openActivity(Context context, UMessage msg) {
        super.openActivity(context, msg);
        // Logging comes after super, so the default action has already happened when the line is
        // written.
        Log.i("PushHelper", "click openActivity: " + msg.getRaw().toString());
    }
}
