package com.alratix.common.util;

import java.util.Date;

/**
 * 时间工具
 */
public class TimeUtils {

    public static String date2String(Date date, String pattern) {
        return DateUtils.formatDate(date, pattern);
    }

    public static Date getNowTimeDate() {
        return new Date();
    }

    public static String millis2String(long millis) {
        return DateUtils.formatDate(millis);
    }

    public static boolean isNotTimeOut(String end, long sysTime) {
        return DateUtils.isNotExpired(end, sysTime);
    }
}
