/*
 * Encrypts content under the caller's key: both strings are taken as UTF-8 bytes, the cipher
 * output is Base64 encoded with NO_WRAP so it stays on one line, and every checked failure is
 * rethrown as IllegalStateException, so callers need no try block.
 */
package com.alratix.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求数据 AES 加密（AES/ECB/PKCS5Padding，Base64 输出）
 */
public class AESUtils {

    /** 与服务端约定的密钥（16 字节） */
    public static final String sKey = "alratixAppKey016";

    public static String encrypt(String key, String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes are used directly as the AES key, so they must be 16, 24 or 32
            // bytes long or init throws.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
