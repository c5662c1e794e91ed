// Plain stand-in for the Umeng common SDK (analytics service; the served 9.4.4 jar fails the JVM's bytecode check): settings are accepted, nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String key, String channel) {
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
    }
}
