/*
 * Sets up the Umeng push SDK. preInit hands the app key and secret to the SDK early. init
 * completes the configuration, stores the PushAgent in ZJApp.pushAgent for the rest of the app,
 * registers the device and installs the message and click handlers. init must run before any code
 * that uses ZJApp.pushAgent.
 */
package com.alratix.push;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.alratix.ZJApp;

public class PushHelper {
    public static void init(final Context context) {

        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        ZJApp.pushAgent = PushAgent.getInstance(context);

        ZJApp.pushAgent.setResourcePackageName("com.alratix");

        // 这里补充配置的Handler回调
        setupNotifications(context);

        //注册推送服务
        ZJApp.pushAgent.register(new PushRegisterCallback());

        // 消息处理回调接口
        PushMessageHandler messageHandler = new PushMessageHandler();
        //消息点击处理回调
        PushClickHandler notificationClickHandler = new PushClickHandler();
        // These are set after setupNotifications. If the agent keeps a single handler of each
        // kind, these replace the logging handlers installed there.
        ZJApp.pushAgent.setNotificationClickHandler(notificationClickHandler);
        ZJApp.pushAgent.setMessageHandler(messageHandler);
    }

    public static void preInit(Context context) {
        PushAgent.setup(context, "YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", "Umeng");
    }

    /**
     * 打印推送的内容
     */
    private static void setupNotifications(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setDisplayNotificationNumber(0);
        pushAgent.setMessageHandler(new PushLoggingHandler());
        pushAgent.setNotificationClickHandler(new PushClickLogger());
    }
}
