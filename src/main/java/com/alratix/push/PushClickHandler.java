/*
 * Opens the live-details screen when a tapped notification's extra has code NOTIFICATION and type
 * 1; any other custom action does nothing.
 */
package com.alratix.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.alratix.ZJApp;
import com.alratix.live.activity.LiveDetailsActivity;

import java.util.Map;

final class PushClickHandler extends UmengNotificationClickHandler {
    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        if (msg != null) {
            Map<String, String> extra = msg.extra;
            if (extra != null
                    && extra.size() > 0
                    && "NOTIFICATION".equals(msg.extra.get("code"))) {
                Log.i("-----", "进入直播间");
                if ("1".equals(msg.extra.get("type"))) {
                    Intent intent = new Intent(ZJApp.appContext, LiveDetailsActivity.class);
                    // The flag is needed because the start comes from the application context, not
                    // from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // A missing or non-numeric typeId makes parseInt throw, and the tap is
                        // then dropped without opening anything.
                        intent.putExtra("COURSE_ID", Integer.parseInt(msg.extra.get("typeId")));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    ZJApp.appContext.startActivity(intent);
                }
            }
        }
    }
}
