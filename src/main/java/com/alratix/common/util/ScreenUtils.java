/*
 * Converts dp to px and reads the screen size from the display metrics of the resources behind
 * Utils.getContext; dip2px and dpToPx only call dp2px.
 */
package com.alratix.common.util;

import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与 dp/px 换算
 */
public class ScreenUtils {

    private static DisplayMetrics metrics() {
        return Utils.getContext().getResources().getDisplayMetrics();
    }

    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds the result: 10 dp at density 2.75 is 27.5, which
        // gives 28.
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int dip2px(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dpToPx(float dpValue) {
        return dp2px(dpValue);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
