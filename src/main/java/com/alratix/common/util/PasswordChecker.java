/*
 * Validates phone numbers, emails, ID numbers, tax numbers and passwords by whole-string regex
 * matches. Several public methods are alternate names that call the same check, and every check
 * returns false for null.
 */
package com.alratix.common.util;

import java.util.regex.Pattern;

/**
 * 手机号、邮箱、身份证、税号与密码格式校验
 */
public class PasswordChecker {

    /**
     * Eleven digits: a 1, then 3 to 9, then nine more.
     */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";
    /**
     * Either 18 characters with a century of 18, 19 or 20, a month of 01-12, a day of 01-31 and a
     * final digit or X/x, or the 15-digit form with a two-digit year.
     */
    private static final String REGEX_ID_CARD = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$|^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$";
    /** 统一社会信用代码 18 位，或旧税号 15/20 位 */
    private static final String REGEX_TAX_NUMBER = "^[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}$|^[0-9A-Za-z]{15}$|^[0-9A-Za-z]{20}$";
    /** 8-16 位，字母、数字、特殊符号至少包含两项 */
    private static final String REGEX_PASSWORD = "^(?![a-zA-Z]+$)(?!\\d+$)(?![^a-zA-Z\\d]+$)[\\x21-\\x7e]{8,16}$";

    private static boolean matches(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }

    public static boolean isPhoneNumber(CharSequence input) {
        return matches(REGEX_MOBILE, input);
    }

    public static boolean isValidPhone(CharSequence input) {
        return isPhoneNumber(input);
    }

    public static boolean isMobile(CharSequence input) {
        return isPhoneNumber(input);
    }

    public static boolean isEmail(CharSequence input) {
        return matches(REGEX_EMAIL, input);
    }

    public static boolean isIdCard(CharSequence input) {
        return matches(REGEX_ID_CARD, input);
    }

    public static boolean isIdNumber(CharSequence input) {
        return isIdCard(input);
    }

    /**
     * The 18-character form accepts only upper-case letters and excludes I, O, S, V and Z; the 15-
     * and 20-character forms accept any letters or digits.
     */
    public static boolean isTaxNumber(CharSequence input) {
        return matches(REGEX_TAX_NUMBER, input);
    }

    /**
     * Lookaheads reject input made only of letters, only of digits or only of symbols, and spaces
     * and non-ASCII fall outside 0x21-0x7e, so abcd1234 passes while abcdefgh fails.
     */
    public static boolean isValidPassword(CharSequence input) {
        return matches(REGEX_PASSWORD, input);
    }

    public static boolean isPasswordValid(CharSequence input) {
        return isValidPassword(input);
    }
}
