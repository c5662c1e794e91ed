/*
 * Stores the signed-in user's account fields, settings and UI flags as typed key-value pairs. Most
 * live in the preference file named by PRE_NAME, while the head image and the per-plan-name
 * markers have files of their own. Each public put/get pair goes through the private putValue
 * dispatcher and typed getters that open the file via SpHelper. Absent values therefore come back
 * as null, -1, 0 or the stated boolean default. The account JSON written by putUserInfo or
 * putUserData is later decoded with Gson by getUserInfo.
 */
package com.alratix.common.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.util.SpHelper;
import com.alratix.common.util.Utils;

/**
 * @description SharedPreferences管理类
 */
public class SharedPreferencesManager {

    /**
     * Name of the main preference file; clearSharedPreference wipes only this file, not the
     * HEAD_IMAGE or ALRATIX_PLAN_NAME files.
     */
    public static final String PRE_NAME = "com.sxtx.zj.PREFERENCE_FILE_KEY";
    public static final String PRE_ACCOUNT_INFO = "zjtx_account_info";
    public static final String PRE_ACCOUNT_TOKEN = "account_token_zjtx";
    public static final String PRE_ACCOUNT_DATA = "account_data";
    public static final String PRE_ACCOUNT_IS_SIGN = "account_is_sign_zjtx";
    public static final String PRE_ACCOUNT_PHONE = "account_phone";
    public static final String PRE_ACCOUNT_DOMAINID = "account_domainId_zjtx";
    public static final String PRE_ACCOUNT_ID = "account_id";
    public static final String PRE_ACCOUNT_REAL_NAME = "account_real_name";
    public static final String PRE_ACCOUNT_NUMBERID = "account_number_id";
    public static final String PRE_ACCOUNT_NICKNAME = "account_nickname";
    public static final String PRE_ACCOUNT_NAME = "account_user_name";
    public static final String PRE_ACCOUNT_AGE = "account_user_age";
    public static final String PRE_ACCOUNT_HEAD = "account_head";
    public static final String SHI_ID = "shi_id";
    public static final String QU_ID = "qu_id";
    public static final String SHENG_ID = "sheng_id";
    public static final String PRE_USER_IDCODE = "user_code"; //用户证件编码
    public static final String PRE_USER_PLANID = "user_planid"; //用户关联的主修计划ID
    public static final String PRE_CLASS_TYPE = "class_type";
    public static final String PRE_SEARCH_CONTENT = "search_content";
    private static final String PRE_SEARCH_TYPE = "search_type";
    private static final String PRE_HELPER_TYPE = "helper_type";

    public static final String PRE_USER_EMAIL = "user_email";
    public static final String PRE_USER_STUDY = "user_study";

    public static final String PUSH_TOGGLE = "push_toggle";
    /**
     * Has the same text as HEAD_IMAGE, but it is used as a key inside PRE_NAME, while HEAD_IMAGE
     * is used as a file name, so the two do not overwrite each other.
     */
    public static final String START_IMAGE_URL = "HEAD_IMAGE";
    public static final String IS_SAVE_TIME = "is_save_time";
    public static final String HEAD_IMAGE = "HEAD_IMAGE";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String UPDATE_VERSION = "update_version";
    public static final String PLAN_TIPS_TAG = "plan_tips_tag";
    //app哀悼模式
    public static final String APP_MOURN_STYLE = "APP_MOURN_STYLE";

    /**
     * 保存及获取推送Token
     */
    public static void putDeviceToken(String devicetoken) {
        putValue(PRE_NAME, DEVICE_TOKEN, devicetoken);
    }

    public static String getDeviceToken() {
        return getStringValue(PRE_NAME, DEVICE_TOKEN);
    }

    /**
     * 保存是否登录信息
     */
    public static void putSignIn(String sign) {
        putValue(PRE_NAME, PRE_ACCOUNT_IS_SIGN, sign);
    }

    /**
     * Any non-empty stored string counts as signed in; a value never stored (null) or an empty
     * string reads as signed out.
     */
    public static boolean isSignIn() {
        return !TextUtils.isEmpty(getStringValue(PRE_NAME, PRE_ACCOUNT_IS_SIGN));
    }

    /**
     * 推送开关
     */
    public static void putPushState(boolean state) {
        putValue(PRE_NAME, PUSH_TOGGLE, state);
    }

    public static boolean getPushState() {
        // Defaults to true, so push is treated as on until the user turns it off.
        return getBooleanValue(PRE_NAME, PUSH_TOGGLE, true);
    }

    /**
     * 启动页图片
     */
    public static void putStartImage(String imageUrl) {
        putValue(PRE_NAME, START_IMAGE_URL, imageUrl);
    }

    public static String getStartImage() {
        return getStringValue(PRE_NAME, START_IMAGE_URL);
    }

    /**
     * 用户登录TOKEN
     */
    public static void putAccountSign(String token) {
        putValue(PRE_NAME, PRE_ACCOUNT_TOKEN, token);
    }

    public static String getAccountSign() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_TOKEN);
    }

    /**
     * 用户获取的所属用户体系
     */
    public static void putDomainId(int domainid) {
        putValue(PRE_NAME, PRE_ACCOUNT_DOMAINID, domainid);
    }

    public static int getDomainId() {
        // Returns -1 when no domain id was stored, as do the other int getters built on the
        // two-argument getIntegerValue.
        return getIntegerValue(PRE_NAME, PRE_ACCOUNT_DOMAINID);
    }

    /**
     * 当前存储的最新版本号
     */
    public static void putUpdateVersion(int version) {
        putValue(PRE_NAME, UPDATE_VERSION, version);
    }

    public static int getUpdateVersion() {
        return getIntegerValue(PRE_NAME, UPDATE_VERSION);
    }

    /**
     * 用户学习天数
     */
    public static void putStudyNum(String num) {
        putValue(PRE_NAME, PRE_USER_STUDY, num);
    }

    public static String getStudyNum() {
        return getStringValue(PRE_NAME, PRE_USER_STUDY);
    }

    /**
     * 用户email地址
     */
    public static void putEmail(String email) {
        putValue(PRE_NAME, PRE_USER_EMAIL, email);
    }

    public static String getEmail() {
        return getStringValue(PRE_NAME, PRE_USER_EMAIL);
    }

    /**
     * 搜索类型
     */
    public static void putSearchType(String type) {
        putValue(PRE_NAME, PRE_SEARCH_TYPE, type);
    }

    public static String getSearchType() {
        return getStringValue(PRE_NAME, PRE_SEARCH_TYPE);
    }
    /**
     * 小助手类型
     */
    public static void putHelperType(String type) {
        putValue(PRE_NAME, PRE_HELPER_TYPE, type);
    }

    public static String getHelperType() {
        return getStringValue(PRE_NAME, PRE_HELPER_TYPE);
    }

    /**
     * 用户手机号
     */
    public static void putPhone(String phone) {
        putValue(PRE_NAME, PRE_ACCOUNT_PHONE, phone);
    }

    public static String getPhone() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_PHONE);
    }

    /**
     * 用户id
     */
    public static void putId(int id) {
        putValue(PRE_NAME, PRE_ACCOUNT_ID, id);
    }

    public static int getId() {
        return getIntegerValue(PRE_NAME, PRE_ACCOUNT_ID);
    }

    /**
     * 用户学号
     */
    public static void putNumberId(String numId) {
        putValue(PRE_NAME, PRE_ACCOUNT_NUMBERID, numId);
    }

    /**
     * CourseWatchTimeManager uses this value as its preference file name, reading it once when
     * that class initialises.
     */
    public static String getNumberId() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_NUMBERID);
    }

    /**
     * 用户名
     */
    public static void putUserName(String name) {
        putValue(PRE_NAME, PRE_ACCOUNT_NAME, name);
    }

    public static String getUserName() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_NAME);
    }

    /**
     * 用户年龄
     */
    public static void putUserAge(String age) {
        putValue(PRE_NAME, PRE_ACCOUNT_AGE, age);
    }

    public static String getUserAge() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_AGE);
    }

    /**
     * 用户头像
     */
    public static void putHeadImg(String headimg) {
        // Stored in a separate file named by HEAD_IMAGE, so it is kept when clearSharedPreference
        // clears PRE_NAME.
        putValue(HEAD_IMAGE, PRE_ACCOUNT_HEAD, headimg);
    }

    public static String getHeadImg() {
        return getStringValue(HEAD_IMAGE, PRE_ACCOUNT_HEAD);
    }

    /**
     * 用户信息
     */
    public static void putUserData(String userdata) {
        // Writes the same key as putUserInfo; either one supplies the JSON that getUserInfo
        // parses.
        putValue(PRE_NAME, PRE_ACCOUNT_INFO, userdata);
    }

    public static String getUserData() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_INFO);
    }

    /**
     * 用户证件编码
     */
    public static void putUserIdCode(String idCode) {
        putValue(PRE_NAME, PRE_USER_IDCODE, idCode);
    }

    public static String getUserIdCode() {
        return getStringValue(PRE_NAME, PRE_USER_IDCODE);
    }

    /**
     * 用户主修计划id
     */
    public static void putUserPlanid(int planId) {
        putValue(PRE_NAME, PRE_USER_PLANID, planId);
    }

    public static int getUserPlanid() {
        return getIntegerValue(PRE_NAME, PRE_USER_PLANID);
    }

    public static void removePlanid() {
        // After removal, getUserPlanid falls back to -1.
        removePreference(PRE_NAME, PRE_USER_PLANID);
    }

    /**
     * 班级类型
     */
    public static void putClassType(int type) {
        putValue(PRE_NAME, PRE_CLASS_TYPE, type);
    }

    public static int getClassType() {
        return getIntegerValue(PRE_NAME, PRE_CLASS_TYPE);
    }

    /**
     * 按计划名称保存的标记
     */
    public static void putPlanNameGX(String planName){
        // The plan name itself is the key and the value is always true, so this records only that
        // the name was marked; getPlanNameGX reads false for any name not yet stored. The file is
        // separate and untouched by clearSharedPreference.
        putValue("ALRATIX_PLAN_NAME",planName,true);
    }
    public static boolean getPlanNameGX(String planName){
        return getBooleanValue("ALRATIX_PLAN_NAME",planName,false);
    }
    public static void removeClassType() {
        removePreference(PRE_NAME, PRE_CLASS_TYPE);
    }

    /**
     * 保存搜索内容
     */
    public static void putSearchContent(String content) {
        putValue(PRE_NAME, PRE_SEARCH_CONTENT, content);
    }
    /**
     * 哀悼模式
     */
    public static void putAppMournStyle(boolean value) {
        putValue(PRE_NAME, APP_MOURN_STYLE, value);
    }
    public static boolean getAppMournStyle() {
        return getBooleanValue(PRE_NAME, APP_MOURN_STYLE, false);
    }
    public static String getSearchContent() {
        return getStringValue(PRE_NAME, PRE_SEARCH_CONTENT);
    }

    public static void removeSearchContent() {
        // After removal, getSearchContent returns null.
        removePreference(PRE_NAME, PRE_SEARCH_CONTENT);
    }

    /**
     * 是否开始计时
     */
    public static Boolean isSaveTime() {
        // Returns a Boolean boxed from the primitive getter, so it is never null and defaults to
        // false.
        return getBooleanValue(PRE_NAME, IS_SAVE_TIME, false);
    }

    /**
     * 保存计时状态开关
     */
    public static void putIsSaveTime(Boolean isSaveTime) {
        // A null argument matches no branch in putValue, so the previously stored state is kept.
        putValue(PRE_NAME, IS_SAVE_TIME, isSaveTime);
    }

    /**
     * put统一
     */
    private static void putValue(String preName, String key, Object val) {
        // Dispatches on runtime type; null, or an unsupported type such as Double, falls through
        // every branch and nothing is written.
        if (val instanceof String) {
            SpHelper.getInstance(preName).putString(key, (String) val);
        } else if (val instanceof Integer) {
            SpHelper.getInstance(preName).putInt(key, (Integer) val);
        } else if (val instanceof Boolean) {
            SpHelper.getInstance(preName).putBoolean(key, (Boolean) val);
        } else if (val instanceof Float) {
            SpHelper.getInstance(preName).putFloat(key, (Float) val);
        } else if (val instanceof Long) {
            SpHelper.getInstance(preName).putLong(key, (Long) val);
        }
    }

    /**
     * get统一
     */
    private static String getStringValue(String preName, String key) {
        // The null default lets callers use TextUtils.isEmpty to treat missing and empty alike, as
        // isSignIn and getUserInfo do.
        return SpHelper.getInstance(preName).getString(key, null);
    }

    private static int getIntegerValue(String preName, String key) {
        // -1 marks an absent int, distinguishable from a stored 0 as long as callers never store
        // -1 themselves.
        return SpHelper.getInstance(preName).getInt(key, -1);
    }

    private static int getIntegerValue(String preName, String key, int defaultValue) {
        return SpHelper.getInstance(preName).getInt(key, defaultValue);
    }


    private static boolean getBooleanValue(String preName, String key, boolean defaultValue) {
        return SpHelper.getInstance(preName).getBoolean(key, defaultValue);
    }

    private static Float getFloatValue(String preName, String key) {
        return SpHelper.getInstance(preName).getFloat(key, 0.0F);
    }

    private static long getLongValue(String preName, String key) {
        return SpHelper.getInstance(preName).getLong(key, 0);
    }

    /**
     * 移除单条数据
     */
    public static void removePreference(String preName, String preferenceName) {
        SpHelper.getInstance(preName).remove(preferenceName);
    }

    /**
     * 清除保存的全部数据
     */
    public static void clearSharedPreference() {
        // Clears the platform SharedPreferences file directly rather than through SpHelper, with a
        // synchronous commit whose result is ignored.
        SharedPreferences sharedPreferences = Utils.getContext().getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().commit();
    }

    /**
     * 用户信息
     */
    public static void putUserInfo(String userInfo) {
        putValue(PRE_NAME, PRE_ACCOUNT_INFO, userInfo);
    }

    /**
     * 省id
     */
    public static void putShengId(String shengId) {
        putValue(PRE_NAME, SHENG_ID, shengId);
    }

    public static String getShengId() {
        return getStringValue(PRE_NAME, SHENG_ID);
    }

    /**
     * 市id
     */
    public static void putShiId(String shiId) {
        putValue(PRE_NAME, SHI_ID, shiId);
    }

    public static String getShiId() {
        return getStringValue(PRE_NAME, SHI_ID);
    }

    /**
     * 区id
     */
    public static void putQuId(String quId) {
        putValue(PRE_NAME, QU_ID, quId);
    }

    public static String getQuId() {
        return getStringValue(PRE_NAME, QU_ID);
    }

    public static void putPlanTips(String id, boolean istip) {
        // The id is appended to the key, so each id gets its own flag: id "12" is stored under
        // "plan_tips_tag12".
        putValue(PRE_NAME, PLAN_TIPS_TAG + id, istip);
    }

    public static Boolean getPlanTips(String id) {
        // Reads false for any id never marked.
        return getBooleanValue(PRE_NAME, PLAN_TIPS_TAG + id, false);
    }

    /**
     * 获取用户信息
     */
    public static UserInfoModel.DataBean getUserInfo() {
        // Null or empty stored JSON returns null before Gson is invoked.
        if (TextUtils.isEmpty(getStringUserInfo())) {
            return null;
        } else {
            // Parses the stored JSON into UserInfoModel; malformed JSON is not caught here, so
            // Gson's exception reaches the caller.
            UserInfoModel userInfoModel = new Gson().fromJson(getStringUserInfo(), UserInfoModel.class);
            // Gson returns null for input such as the literal JSON null, which this check guards
            // before getData is called.
            if (userInfoModel == null) {
                return null;
            }
            return userInfoModel.getData();
        }

    }

    /**
     * Raw JSON as saved by putUserInfo or putUserData; null when nothing was saved.
     */
    public static String getStringUserInfo() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_INFO);
    }
}
