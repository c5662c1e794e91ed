// Stand-in for the Umeng push SDK's UmengMessageHandler (not served): receives the messages delivered to the app.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    /** No notification channel is set up here, so no notification is built. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
