/*
 * Hashes the UTF-8 bytes of the text with MD5 and returns 32 hex characters, or an empty string
 * for null.
 */
package com.alratix.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，输出大写十六进制
 */
public class MD5Utils {

    public static String encryptPassword(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02X treats a negative byte as unsigned, so -1 becomes FF and 10 becomes 0A,
                // keeping exactly two characters per byte.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
