/*
 * Wraps the orhanobut Logger. initLogger installs a pretty-printing Android adapter tagged
 * LogHttpInfo, and the two log methods send debug-level messages through it.
 */
package com.alratix.common.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtils {
    public static void initLogger(boolean debug) {
        // Each entry shows two method frames and no thread line.
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .tag("LogHttpInfo")
                .showThreadInfo(false)
                .methodCount(2)
                .build();
        // Only debug builds get an adapter; otherwise nothing is logged.
        if (debug) {
            Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
        }
    }

    public static void logInfo(String msg) {
        // Both log methods log at debug level. This one uses the String-with-arguments overload,
        // and logDebug uses the Object overload.
        Logger.d(msg, new Object[0]);
    }

    public static void logDebug(String msg) {
        Logger.d((Object) msg);
    }
}
