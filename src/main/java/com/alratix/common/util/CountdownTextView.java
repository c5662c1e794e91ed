/*
 * Shows a remaining-seconds count as hours, minutes and seconds, optionally inside a caller
 * format. setCountdown should come first, so that format and remainingSeconds are set before
 * startCountdown schedules a Timer that fires every 1000 ms after the given delay; stopCountdown
 * cancels that Timer.
 */
package com.alratix.common.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.Timer;

/**
 * 倒计时文本：剩余秒数以 HH:mm:ss 填入 format 显示（CountdownTextViewTask 每秒减一，CountdownTextViewHandler 刷新文本）
 */
public class CountdownTextView extends AppCompatTextView {

    final String TAG = "CountdownTextView";
    int remainingSeconds;
    String format;
    CountdownTextViewHandler handler = new CountdownTextViewHandler(this);
    Timer timer;

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdown(String format, long seconds) {
        this.format = format;
        this.remainingSeconds = (int) seconds;
        // With a format, the HH:mm:ss text is its only argument, so the format needs exactly one
        // %s.
        setText(format == null ? formatSeconds(remainingSeconds) : String.format(format, formatSeconds(remainingSeconds)));
    }

    public void startCountdown(long delayMs) {
        // Cancelling first means a second start never leaves two timers ticking.
        stopCountdown();
        timer = new Timer();
        timer.schedule(new CountdownTextViewTask(this), delayMs, 1000);
    }

    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    String formatSeconds(int seconds) {
        // 3725 seconds gives 3725/3600 = 1, 3725%3600/60 = 2 and 3725%60 = 5, shown as 01:02:05;
        // hours are not capped, so 100 hours prints three digits.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
