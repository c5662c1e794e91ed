/*
 * Throttles taps app-wide: a call returns true when it comes less than 200 ms after the last
 * accepted tap.
 */
package cn.jzvd;

/**
 * 快速点击
 * 在设定的时间内时间间隔内禁止点击
 */
public class FastClickUtils {

    /**
     * 最快点击时间间隔，在这时间间隔内禁止其他点击操作
     */
    private static final int MIN_DELAY_TIME = 200;//点击时间间隔

    private static long lastClickTime;

    public static boolean isFastClick(){
        boolean isFast = false;
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < MIN_DELAY_TIME) {
            isFast = true;
        }else {
            // Only accepted taps move the window, so a run of rejected fast taps never pushes it
            // further out.
            lastClickTime = currentClickTime;
        }
        return isFast;
    }
}
