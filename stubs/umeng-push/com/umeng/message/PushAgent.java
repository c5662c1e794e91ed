// Stand-in for the Umeng push SDK's PushAgent (not served): no push server here; registers with a device token it makes itself, keeps the aliases, tags and handlers in memory.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final TagManager tagManager = new TagManager();
    private final Map<String, String> aliases = new HashMap<>();
    /**
     * This token is made again on each process start, so it changes every time the app runs.
     */
    private final String deviceToken = UUID.randomUUID().toString().replace("-", "");
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler clickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public static void setup(Context context, String appKey, String messageSecret) {
        getInstance(context);
    }

    /** Registration succeeds with this device's token (made once for the agent). */
    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            // The callback runs at once, before register returns, instead of later when a server
            // reply arrives.
            callback.onSuccess(deviceToken);
        }
    }

    public void enable(IUmengCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void onAppStart() {
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return clickHandler;
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        // Setting an alias always reports success, and a later alias for the same type replaces
        // this one.
        aliases.put(type, alias);
        if (callback != null) {
            callback.onMessage(true, alias);
        }
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed = alias != null && alias.equals(aliases.get(type));
        if (removed) {
            aliases.remove(type);
        }
        if (callback != null) {
            callback.onMessage(removed, alias);
        }
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
