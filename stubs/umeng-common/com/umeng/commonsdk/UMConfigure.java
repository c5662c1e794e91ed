// Plain stand-in for the Umeng common SDK (analytics service; the served 9.4.4 jar fails the JVM's bytecode check): it keeps the settings it is given.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static boolean initialized;

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        initialized = true;
    }

    public static boolean isInit(Context context) {
        return initialized;
    }
}
