/*
 * Thin wrappers over PasswordChecker, plus extraction of the birth date from an ID number.
 */
package com.alratix.common.util;

/**
 * 注册信息校验
 */
public class RegexUtil {

    public static boolean isIDCard(CharSequence input) {
        return PasswordChecker.isIdCard(input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return PasswordChecker.isPhoneNumber(input);
    }

    public static boolean isEmail(CharSequence input) {
        return PasswordChecker.isEmail(input);
    }

    /**
     * 从 18 位身份证号取出生日期 yyyy-MM-dd，号码不符时为空串
     */
    public static String getBirth(String idCard) {
        // The 15-digit form passes isIDCard but is stopped by the length check, so it gives an
        // empty string.
        if (idCard == null || idCard.length() != 18 || !isIDCard(idCard)) {
            return "";
        }
        // Characters 7-10 give the year, 11-12 the month and 13-14 the day.
        return idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
    }
}
