/*
 * Wraps Android's CountDownTimer so callers can work in whole seconds. The constructor converts
 * seconds to milliseconds, and each tick and the final finish are forwarded to a
 * DownTimerCallBack.
 */
package com.alratix.common.util;

import android.os.CountDownTimer;

/**
 * CountDownTimer的一个工具类
 */
public class DownTimerUtils extends CountDownTimer {

    public static int FIVE_SECOND = 5;
    public static int ONE_SECOND = 1;
    public static int TEN_SECOND = 10;
    public static int THREE_SECOND = 3;
    private DownTimerCallBack mCallBack;

    /**
     * 传入真正需要的计时时间
     * 计时间隔
     * 请提前设置好间隔时间
     *
     * @param interval 秒
     * @param duration 秒
     */
    public DownTimerUtils(int interval, int duration, DownTimerCallBack callBack) {
        // The arguments are in the opposite order from super; for example, (1, 10, cb) runs for
        // 10,000 ms and ticks every 1,000 ms.
        super(duration * 1000, interval * 1000);

        // The callback is called without a null check, so it must not be null.
        mCallBack = callBack;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 9,999 ms left reports 9.
        mCallBack.onTick((int) (millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        mCallBack.onFinish();
    }

    public interface DownTimerCallBack {
        void onTick(int time);

        void onFinish();
    }
}
