/*
 * Debounces taps with one static timestamp shared by every caller. A call within 500 ms of the
 * last recorded tap counts as fast.
 */
package com.alratix.common.util;

public class ClickUtils {
    /**
     * 最近一次点击的时间
     */
    private static long lastClickTime;

    /**
     * 是否是快速点击
     *
     * @return 判断结果
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean isFast;
        if (time - lastClickTime < 500) {
            isFast = true;
            // Clearing the time makes the next tap slow: taps at t, t+300 and t+600 ms give false,
            // true, false.
            lastClickTime = 0;
        } else {
            isFast = false;
            lastClickTime = time;
        }
        return isFast;
    }
}
