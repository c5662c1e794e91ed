/*
 * Receives custom push messages and hands each one to a LogoutPushRunnable posted to the main
 * looper, so the logout handling runs on the UI thread whatever thread delivered the message.
 */
package com.alratix.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

final class PushMessageHandler extends UmengMessageHandler {
    @Override
    public void dealWithCustomMessage(final Context context, final UMessage msg) {
        // 只记录消息的 code，extra 中可能带有 token
        Log.i("-----", "code: " + (msg.extra != null ? msg.extra.get("code") : null));
        new Handler(Looper.getMainLooper())
                .post(new LogoutPushRunnable(PushMessageHandler.this, msg));
    }
}
