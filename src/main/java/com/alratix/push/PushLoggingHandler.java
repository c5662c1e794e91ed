/*
 * Logs each custom and notification message after letting the SDK handle it as usual;
 * getNotification adds nothing and returns the default notification.
 */
package com.alratix.push;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

final class PushLoggingHandler extends UmengMessageHandler {
    @Override
    public void dealWithCustomMessage(Context context, final UMessage msg) {
        super.dealWithCustomMessage(context, msg);
        // Logging follows super, so the message has already been processed when its raw content is
        // written.
        Log.i("PushHelper", "custom receiver:" + msg.getRaw().toString());
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        super.dealWithNotificationMessage(context, msg);
        Log.i("PushHelper", "notification receiver:" + msg.getRaw().toString());
    }

    @Override
    public Notification getNotification(Context context, UMessage msg) {
        return super.getNotification(context, msg);
    }
}
