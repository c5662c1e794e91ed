/*
 * Decimal formatting and arithmetic helpers for doubles and numeric strings. Addition, subtraction
 * and division build BigDecimals from Double.toString to avoid binary rounding noise. Formatting
 * uses a two-decimal DecimalFormat pattern, and trimTrailingZeros removes the zeros that pattern
 * pads in.
 */
package com.alratix.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DecimalUtils {
    /**
     * 功能：保留两位小数。
     */
    public static String formatTwoDecimals(String str) {
        // A string that is not numeric makes parseDouble throw NumberFormatException.
        if (EmptyUtils.isEmpty(str)) {
            return "0.00";
        }
        // The pattern forces exactly two decimals and no grouping: 3.456 becomes 3.46 and 5
        // becomes 5.00. The default locale picks the decimal separator.
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(Double.parseDouble(str));
    }

    public static String formatTwoDecimals(double value) {
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(value);
    }

    public static double divide(double value1, double value2) {
        // Fixed scale of 10 digits, rounded half up.
        return divideWithScale(value1, value2, 10);
    }
    public static String trimTrailingZeros(double number) {
        return trimTrailingZeros(number + "");
    }
    public static String trimTrailingZeros(String numberStr) {
        // These three inputs short-circuit to "0"; any other non-numeric string makes the
        // BigDecimal constructor throw.
        if (numberStr.equals(".") || numberStr.isEmpty() || numberStr.equals("0.00")) {
            return "0";
        }
        BigDecimal bigDecimal = new BigDecimal(numberStr).stripTrailingZeros();
        // toPlainString avoids exponent form: "1.500" gives 1.5, and "100" stays 100 rather than
        // 1E+2.
        return bigDecimal.toPlainString();
    }
    public static String formatTrimmed(double value) {
        // Locale.ROOT keeps the separator a dot, so the BigDecimal parse in trimTrailingZeros
        // succeeds; 2.5 gives "2.5" and 3 gives "3".
        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return trimTrailingZeros(df.format(value));
    }
    public static double add(double value1, double value2) {
        // Going through Double.toString uses the shortest decimal form of each double, so
        // add(0.1, 0.2) returns 0.3 rather than 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    public static double subtract(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    public static double divideWithScale(double value1, double value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));

        // A zero divisor throws ArithmeticException. Example: divideWithScale(1, 3, 2) gives 0.33.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
