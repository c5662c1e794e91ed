/*
 * Static helpers that return the context from Utils.getContext and report whether the device runs
 * API level 21 (LOLLIPOP) or newer.
 */
package com.alratix.common.util;

import android.content.Context;
import android.os.Build;

/**
 * 全局 Context
 */
public class AppContext {

    public static Context getContext() {
        return Utils.getContext();
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
