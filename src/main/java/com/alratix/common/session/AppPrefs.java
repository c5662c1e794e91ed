/*
 * Static accessors for app-level user settings kept in their own SharedPreferences file, separate
 * from the file AccountPrefs clears. Setters go through putValue, which chooses the typed put from
 * the value's runtime type. Getters default to null for strings, -1 for ints and true for the
 * face-push flag. clearAll wipes only this file.
 */
package com.alratix.common.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.alratix.common.util.AppContext;
import com.alratix.common.util.SpHelper;

public class AppPrefs {
    private static final String PREFERENCE_FILE_KEY = "com.sxtx.zj"; // 文件名称
    private static final String KEY_USER_CODE = "user_code";
    private static final String IDCODE_ENCRYPTION = "IDCODE_ENCRYPTION"; //用户加密key
    private static final String KEY_FACE_LOGIN = "user_face_login"; // 是否添加人脸登录
    private static final String KEY_USER_FACE_PUSH = "user_face_push";
    private static final String KEY_USER_UNIT_ID = "user_unit_id";

    public static void clearAll() {
        SharedPreferences.Editor editor = AppContext.getContext().getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE).edit();
        editor.clear();
        // commit blocks until written, so the cleared state is persisted when this returns.
        editor.commit();
    }

    public static void setUserCode(String code) {
        putValue(PREFERENCE_FILE_KEY, KEY_USER_CODE, code);
    }

    public static int getUserUnitId() {
        // Returns -1 when no unit id has been saved.
        return getInt(PREFERENCE_FILE_KEY, KEY_USER_UNIT_ID);
    }
    public static String getIdCodeEncryption() {
        return getString(PREFERENCE_FILE_KEY, IDCODE_ENCRYPTION);
    }

    public static void setIdCodeEncryption(String key) {
        putValue(PREFERENCE_FILE_KEY, IDCODE_ENCRYPTION, key);
    }

    /**
     * 保存用户单位 ID
     *
     * @param unitId 单位 ID
     */
    public static void setUserUnitId(int unitId) {
        // The int is boxed to Integer, so putValue routes it to putInt.
        putValue(PREFERENCE_FILE_KEY, KEY_USER_UNIT_ID, unitId);
    }

    /**
     * 设置用户是否添加了人脸注册
     *
     * @param faceLogin 人脸登录状态
     */
    public static void setUserFaceLogin(int faceLogin) {
        putValue(PREFERENCE_FILE_KEY, KEY_FACE_LOGIN, faceLogin);
    }

    /**
     * 人脸是否推送
     *
     * @return true 取得成功,默认为true
     */
    public static boolean isUserFacePush() {
        // Reads true while the key is absent.
        return getBoolean(PREFERENCE_FILE_KEY, KEY_USER_FACE_PUSH, true);
    }


    public static int getUserFaceLogin() {
        // Returns -1 when no face-login state was saved, which cannot be told apart from a stored
        // -1.
        return getInt(PREFERENCE_FILE_KEY, KEY_FACE_LOGIN);
    }

    /**
     * 获取用户 code
     */
    public static String getUserCode() {
        return getString(PREFERENCE_FILE_KEY, KEY_USER_CODE);
    }


    private static String getString(String fileName, String key) {
        return SpHelper.getInstance(fileName).getString(key, null);
    }


    /**
     * A null value or an unlisted type matches no branch and is dropped without writing anything.
     */
    private static void putValue(String fileName, String key, Object value) {
        if (value instanceof String) {
            SpHelper.getInstance(fileName).putString(key, (String) value);
        } else if (value instanceof Integer) {
            SpHelper.getInstance(fileName).putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            SpHelper.getInstance(fileName).putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            SpHelper.getInstance(fileName).putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            SpHelper.getInstance(fileName).putLong(key, (Long) value);
        }
    }

    private static int getInt(String fileName, String key) {
        // -1 is the absent-value sentinel shared by both int getters.
        return SpHelper.getInstance(fileName).getInt(key, -1);
    }


    private static boolean getBoolean(String fileName, String key, boolean defaultValue) {
        return SpHelper.getInstance(fileName).getBoolean(key, defaultValue);
    }

}
