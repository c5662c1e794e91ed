/*
 * Handles a pushed custom message on the main thread, and acts only when its extra carries code
 * 7003 and an account is signed in. The current alias is removed first. The time since the last
 * login then decides between adopting the token in the message and forcing a logout.
 */
package com.alratix.push;

import android.util.Log;

import com.umeng.message.entity.UMessage;
import com.alratix.ZJApp;
import com.alratix.common.MyLogoutEvent;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.SpHelper;

import org.greenrobot.eventbus.EventBus;

class LogoutPushRunnable implements Runnable {
    final PushMessageHandler messageHandler;
    final UMessage message;

    LogoutPushRunnable(PushMessageHandler messageHandler, UMessage message) {
        this.messageHandler = messageHandler;
        this.message = message;
    }

    @Override
    public void run() {
        if (message.extra != null && "7003".equals(message.extra.get("code"))) {
            if (!AccountPrefs.isAccountSigned()) return;
            long loginTime = SpHelper.getInstance("LoginTime").getLong("login_time", 0);

            // Runs in both branches, before the token is replaced or the prefs are cleared, so it
            // still uses the old account token.
            ZJApp.pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID"
                    , new UTrackLogoutCallback(LogoutPushRunnable.this));
            Log.i("-----", "推送退出消息到达");
            /**
             * 登录不到两秒时改用消息中的 token，否则退出登录
             */
            if (System.currentTimeMillis() - loginTime < 2000) {
                String token = message.extra.get("token");
                ZJApp.pushAgent.setAlias(token, "ZJTX_ANDROID"
                        , (isSuccess, message) -> {
                        });
                AccountPrefs.setAccountIsSign(token);
                AccountPrefs.setAccountToken(token);
            } else {
                MyLogoutEvent myLogoutEvent = new MyLogoutEvent();
                myLogoutEvent.setCode(MyLogoutEvent.TYPE_LOGOUT);
                myLogoutEvent.setForceLogout(true);
                myLogoutEvent.setToken(message.extra.get("token"));
                EventBus.getDefault().post(myLogoutEvent);
                ZJApp.pushAgent.getTagManager().deleteTags(
                        (isSuccess, result) -> {
                        },
                        AccountPrefs.getShengId(),
                        AccountPrefs.getShiId(),
                        AccountPrefs.getQuId());
                AccountPrefs.clearAll();
            }
        }
    }
}
