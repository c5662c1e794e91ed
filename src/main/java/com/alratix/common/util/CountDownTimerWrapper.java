package com.alratix.common.util;

import android.os.CountDownTimer;

/**
 * Adapts Android's CountDownTimer to a callback that works in whole seconds. The constructor
 * converts the total time and the tick spacing from seconds to milliseconds, and each tick and the
 * finish are forwarded to TimerCallback.
 */
public class CountDownTimerWrapper extends CountDownTimer {
    public static int TYPE_ONE = 1;//隔1秒
    public static int TYPE_TEN = 10;//隔10秒
    public static int TYPE_FIVE = 5;//隔5秒
    public static int TYPE_THREE = 3;//隔3秒
    private TimerCallback listener;

    /**
     * @param type    TYPE_ONE 隔1秒
     *                TYPE_TEN 隔10秒
     * @param seconds 时间
     */
    public CountDownTimerWrapper(int type, int seconds, TimerCallback listener) {
        // Example: TYPE_FIVE with 30 seconds runs 30000 ms and ticks every 5000 ms.
        super(seconds * 1000, type * 1000);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        listener.onFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms remaining is reported as 4.
        listener.onTick((int) (millisUntilFinished / 1000));
    }


    public interface TimerCallback {
        void onTick(int seconds);

        void onFinish();
    }
}
