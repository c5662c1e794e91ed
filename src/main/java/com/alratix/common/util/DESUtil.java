/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, passing ciphertext around
 * as Base64 text. The public encode turns the content into bytes and hands them to the private
 * byte overload, while the public decode Base64-decodes its input, runs the private byte decode
 * and rebuilds a String. Both directions build the key from the key string's bytes and use the
 * same IV bytes, so text decodes only with the key string that encoded it.
 */
package com.alratix.common.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DESUtil {
    public static final String ALGORITHM_DES = "DES/CBC/PKCS5Padding";
    public static String sKey = "DES_KEY_PLACEHOLDER";

    /**
     * 加密
     *
     * @param key     加密密钥，长度不能够小于8位
     * @param content 加密内容
     * @return 加密后的Base64字符串
     */
    public static String encode(String key, String content) throws Exception {
        return encode(key, content.getBytes());
    }

    private static String encode(String key, byte[] content) throws Exception {
        try {
            // DESKeySpec reads only the first 8 bytes of the key, so keys that share their first 8
            // bytes act the same; a key shorter than 8 bytes throws InvalidKeyException, which the
            // catch below wraps.
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = factory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            IvParameterSpec spec = new IvParameterSpec("12345678".getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, securekey, spec);
            // PKCS5 padding rounds the output up to the next multiple of 8 bytes, so 5 input bytes
            // give 8 output bytes and 8 input bytes give 16.
            byte[] result = cipher.doFinal(content);
            // Base64.DEFAULT wraps lines and adds a trailing newline, which decode below accepts
            // because it uses the same flag.
            return Base64.encodeToString(result, Base64.DEFAULT);
        } catch (Exception e) {
            // Every failure, including a bad key or padding, comes back as a plain Exception with
            // the original as its cause.
            throw new Exception(e);
        }
    }

    /**
     * 解密
     *
     * @param key     解密密钥
     * @param content 解密内容
     * @return 解密后的字节数组
     */
    private static byte[] decode(String key, byte[] content) throws Exception {
        try {
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = factory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            // These IV bytes must equal the ones used in encode, or the first 8-byte block of the
            // plaintext decrypts wrongly.
            IvParameterSpec spec = new IvParameterSpec("12345678".getBytes());
            cipher.init(Cipher.DECRYPT_MODE, securekey, spec);
            return cipher.doFinal(content);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * 解密
     *
     * @param key     解密密钥
     * @param content 解密内容（Base64字符串）
     * @return 解密后的字符串
     */
    public static String decode(String key, String content) throws Exception {
        byte[] contentBytes = Base64.decode(content, Base64.DEFAULT);
        byte[] result = decode(key, contentBytes);
        // Uses the platform default charset, the same one content.getBytes() used in encode, so
        // the text round-trips only on matching platforms.
        return new String(result);
    }

}
