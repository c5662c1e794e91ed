package com.alratix.common.util;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * 任意值转显示文本，null 为空串
     */
    public static String getValue(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
