package com.alratix.common.util;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.d_2;
import com.orhanobut.logger.g;

public class LogUtils {
    public static void initLogger(boolean debug) {
        g logger = d_2.a("LogHttpInfo");
        logger.e();
        // Only debug selects LogLevel.FULL; otherwise LogLevel.NONE is set.
        logger.a(debug ? LogLevel.FULL : LogLevel.NONE);
        logger.a(2);
    }

    public static void logInfo(String msg) {
        d_2.a(msg, new Object[0]);
    }

    public static void logDebug(String msg) {
        d_2.a((Object) msg);
    }
}
