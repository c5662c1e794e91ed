/*
 * Accepts 2 to 50 characters, either all from one Unicode range or all Latin letters, with
 * bullets, middle dots and whitespace allowed in both.
 */
package com.alratix.common.util;

public class ValidateNameUtils {
    public static Boolean validateName(String name) {
        String pattern = "^([\\u2E80-\\uFE4F•·\\s]{2,50}|[a-zA-Z•·\\s]{2,50})$";
        return name.matches(pattern);
    }
}
