/*
 * Parses and formats dates with a new SimpleDateFormat on each call in the China locale, so no
 * formatter instance is shared. Time strings become epoch milliseconds through parseDefaultTime,
 * which the expiry and two-hour checks build on, and the day strings for today, tomorrow and the
 * day after come from shifting the current Calendar.
 */
package com.alratix.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期解析、格式化与比较
 */
public class DateUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_PATTERN = "yyyy-MM-dd";

    public static Date parseDate(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDate(long millis) {
        return formatDate(new Date(millis), DEFAULT_PATTERN);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"（或只有日期）转毫秒，无法解析时为 0
     */
    public static long parseDefaultTime(String time) {
        // The full pattern is tried first; a day-only string fails it and falls back to the day
        // pattern, which gives midnight in the device's time zone.
        Date date = parseDate(time, DEFAULT_PATTERN);
        if (date == null) {
            date = parseDate(time, DAY_PATTERN);
        }
        return date == null ? 0 : date.getTime();
    }

    /**
     * 结束时间是否还在服务器时间之后
     */
    public static boolean isNotExpired(String end, long sysTime) {
        // An end that cannot be parsed gives 0, so it counts as expired for any non-negative
        // sysTime, which must be in milliseconds.
        return parseDefaultTime(end) > sysTime;
    }

    /**
     * 开始时间距现在是否超过两小时
     */
    public static boolean isOverTwoHours(String startTime) {
        // Two hours is 7,200,000 ms; a start that has already passed, or one that cannot be parsed
        // and so gives 0, produces a negative gap and returns false.
        return parseDefaultTime(startTime) - System.currentTimeMillis() > 2 * 60 * 60 * 1000L;
    }

    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    public static long currentMillis() {
        return getCurrentMillis();
    }

    private static String dayAfter(int days) {
        Calendar calendar = Calendar.getInstance();
        // add rolls the month and year over, so one day after a month's last day is the next
        // month's first.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatDate(calendar.getTime(), DAY_PATTERN);
    }

    public static String getTodayDate() {
        return dayAfter(0);
    }

    public static String getTomorrowDate() {
        return dayAfter(1);
    }

    public static String getDayAfterTomorrow() {
        return dayAfter(2);
    }

    /**
     * 秒数格式化为 mm:ss
     */
    public static String formatDuration(int seconds) {
        // Minutes are not capped at 59: 125 gives 02:05 and 3600 gives 60:00.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
