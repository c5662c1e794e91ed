/*
 * Static accessors that read and write login and user state as SharedPreferences entries through
 * SpHelper, looked up per file name on each call. Most keys live in the main file, while the
 * head-image, PRE and plan flags sit in files of their own. Every setter funnels into putValue,
 * which picks the typed put from the value's runtime type. Every getter goes through getString,
 * getInt or getBoolean, whose defaults are null, -1 and the caller's choice. The class keeps no
 * state beyond its constants.
 */
package com.alratix.common.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.util.AppContext;
import com.alratix.common.util.SpHelper;
import com.alratix.common.util.StringUtils;

/**
 * 登录用户相关信息，存储在 SharedPreferences
 */

public class AccountPrefs {
    /**
     * Main file; clearAll wipes only this one. HEAD_IMAGE, PRE_NAME and ALRATIX_PLAN_NAME are also
     * used as file names and survive clearAll.
     */
    private static final String PREFERENCE_FILE_KEY = "com.sxtx.zj.PREFERENCE_FILE_KEY"; // 文件名称
    /**
     * Acts both as its own file name (setAccountHead, getAccountHead) and as a key inside the main
     * file (setHeadImage, getHeadImage), so the two head-image pairs never see each other's
     * values.
     */
    private static final String HEAD_IMAGE = "HEAD_IMAGE";
    private static final String PRE_NAME = "PRE_NAME";
    private static final String ALRATIX_PLAN_NAME = "ALRATIX_PLAN_NAME";

    private static final String KEY_ACCOUNT_TOKEN = "account_token_zjtx";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_ACCOUNT_NAME = "account_user_name";
    private static final String KEY_ACCOUNT_PHONE = "account_phone";
    /**
     * Same string as USER_EMAIL, so setUserEmail and getUserEmail share one entry.
     */
    private static final String KEY_ACCOUNT_EMAIL = "user_email";
    private static final String KEY_ACCOUNT_ID = "account_id"; //学习账户内部 ID
    public static final String KEY_ACCOUNT_DOMAIN_ID = "account_domainId_zjtx"; //用户域 ID
    public static final String KEY_ACCOUNT_IS_SIGN = "account_is_sign_zjtx"; //是否签到
    private static final String KEY_ACCOUNT_NUMBER_ID = "account_number_id"; //学习账户 ID
    /**
     * Prefix only; the stored key appends a plan id, e.g. plan id 7 gives plan_tips_tag7.
     */
    private static final String KEY_PLAN_TIPS_TAG = "plan_tips_tag";//是否显示 PLAN TIP
    private static final String KEY_ACCOUNT_HEAD = "account_head";
    private static final String KEY_PUSH_TOGGLE = "push_toggle";
    public static final String KEY_UPDATE_VERSION = "update_version";
    private static final String KEY_ZJTX_ACCOUNT_INFO = "zjtx_account_info";  //用户信息
    private static final String USER_EMAIL = "user_email";  //用户邮箱
    public static final String KEY_QU_ID = "qu_id";  //区域code
    public static final String KEY_SHENG_ID = "sheng_id";  //省份code
    public static final String KEY_SHI_ID = "shi_id";  //城市code
    private static final String SEARCH_CONTENT = "search_content";  //搜索内容
    private static final String SEARCH_TYPE = "search_type";    //搜索分类
    public static final String KEY_CLASS_TYPE = "class_type";    //班级分类



    /**
     * 保存推送开关状态
     *
     * @param pushToggle 推送开关
     */
    public static void setPushToggle(boolean pushToggle) {
        putValue(PREFERENCE_FILE_KEY, KEY_PUSH_TOGGLE, pushToggle);
    }


    /**
     * 获取账户Token
     */
    public static String getAccountToken() {
        return getString(PREFERENCE_FILE_KEY, KEY_ACCOUNT_TOKEN);
    }

    /**
     * 获取设备Token
     */
    public static String getDeviceToken() {
        return getString(PREFERENCE_FILE_KEY, KEY_DEVICE_TOKEN);
    }

    /**
     * 保存账户Token
     */
    public static void setAccountToken(String accountToken) {
        // A null token writes nothing, because putValue matches no type for null, so any earlier
        // token stays stored.
        putValue(PREFERENCE_FILE_KEY, KEY_ACCOUNT_TOKEN, accountToken);
    }

    /**
     * 保存设备Token
     */
    public static void setDeviceToken(String deviceToken) {
        putValue(PREFERENCE_FILE_KEY, KEY_DEVICE_TOKEN, deviceToken);
    }

    public static void setUserEmail(String email) {
        putValue(PREFERENCE_FILE_KEY, KEY_ACCOUNT_EMAIL, email);
    }


    /**
     * 获取学习账户会员ID
     */
    public static int getAccountId() {
        // -1 means no id has been saved, since getInt uses it as the default.
        return getInt(PREFERENCE_FILE_KEY, KEY_ACCOUNT_ID);
    }


    /**
     * 获取学习账户电话
     */
    public static String getAccountPhone() {
        return getString(PREFERENCE_FILE_KEY, KEY_ACCOUNT_PHONE);
    }


    /**
     * 获取推送开关状态
     *
     * @return 推送开关，默认为true
     */
    public static boolean isPushToggle() {
        // An absent entry reads as true, so the toggle is on until setPushToggle(false) is stored.
        return getBoolean(PREFERENCE_FILE_KEY, KEY_PUSH_TOGGLE, true);
    }


    /**
     * 设置 PLAN 再次显示检测标签
     *
     * @param planName 标签
     */
    public static void setPlanFlag(String planName) {
        // planName is the key inside the ALRATIX_PLAN_NAME file; here it can only be set to true.
        putValue(ALRATIX_PLAN_NAME, planName, true);
    }

    public static void setSearchContent(String record) {
        putValue(PREFERENCE_FILE_KEY, SEARCH_CONTENT, record);
    }

    public static void setSearchType(String type) {
        putValue(PREFERENCE_FILE_KEY, SEARCH_TYPE, type);
    }


    public static void setShengId(String shengId) {
        putValue(PREFERENCE_FILE_KEY, KEY_SHENG_ID, shengId);
    }


    public static void setShiId(String shiId) {
        putValue(PREFERENCE_FILE_KEY, KEY_SHI_ID, shiId);
    }

    public static void setAccountIsSign(String isSign) {
        putValue(PREFERENCE_FILE_KEY, KEY_ACCOUNT_IS_SIGN, isSign);
    }


    /**
     * 保存头像路径
     *
     * @param usrHead 头像路径
     */
    public static void setHeadImage(String usrHead) {
        // Writes into the main file, not the HEAD_IMAGE file that getAccountHead reads.
        putValue(PREFERENCE_FILE_KEY, HEAD_IMAGE, usrHead);
    }

    public static int getUpdateVersion() {
        // Returns -1 when no version number has been saved.
        return getInt(PREFERENCE_FILE_KEY, KEY_UPDATE_VERSION);
    }

    /**
     * 保存登陆用户名
     *
     * @param userName 用户名
     */
    public static void setAccountUserName(String userName) {
        putValue(PREFERENCE_FILE_KEY, KEY_ACCOUNT_NAME, userName);
    }

    /**
     * 获取登陆用户名
     *
     * @return 用户名
     */
    public static String getAccountUserName() {
        return getString(PREFERENCE_FILE_KEY, KEY_ACCOUNT_NAME);
    }

    public static boolean isAccountSigned() {
        // Any non-empty stored string counts as signed, e.g. "0" or "false" both give true; only a
        // missing or empty entry gives false.
        return !TextUtils.isEmpty(getString(PREFERENCE_FILE_KEY, KEY_ACCOUNT_IS_SIGN));
    }

    /**
     * 保存用户中心信息
     */
    public static void setZjtxAccountInfo(String userInfo) {
        // Writes the same entry as setAccountInfo, and getUserInfo parses whichever was stored
        // last.
        putValue(PREFERENCE_FILE_KEY, KEY_ZJTX_ACCOUNT_INFO, userInfo);
    }


    public static void setClassType(int classType) {
        // The int is boxed to Integer, so putValue stores it with putInt.
        putValue(PREFERENCE_FILE_KEY, KEY_CLASS_TYPE, classType);
    }

    public static void setAccountDomainId(int domainId) {
        putValue(PREFERENCE_FILE_KEY, KEY_ACCOUNT_DOMAIN_ID, domainId);
    }

    public static void setAccountId(int accountId) {
        putValue(PREFERENCE_FILE_KEY, KEY_ACCOUNT_ID, accountId);
    }


    public static int getAccountDomainId() {
        return getInt(PREFERENCE_FILE_KEY, KEY_ACCOUNT_DOMAIN_ID);
    }

    /**
     * 获取用户邮箱
     */
    public static String getUserEmail() {
       // USER_EMAIL equals KEY_ACCOUNT_EMAIL, so this returns what setUserEmail saved, or null.
       return getString(PREFERENCE_FILE_KEY, USER_EMAIL);
    }

    /**
     * 获取头像路径
     */
    public static String getAccountHead() {
        // Reads the HEAD_IMAGE file under KEY_ACCOUNT_HEAD; values stored by setHeadImage are not
        // visible here.
        return getString(HEAD_IMAGE, KEY_ACCOUNT_HEAD);
    }

    /**
     * 保存学习账号id
     *
     * @param accountNumberId 学习账号id
     */
    public static void setAccountNumberId(String accountNumberId) {
        putValue(PREFERENCE_FILE_KEY, KEY_ACCOUNT_NUMBER_ID, accountNumberId);
    }


    /**
     * 获取区域id
     */
    public static String getQuId() {
        return getString(PREFERENCE_FILE_KEY, KEY_QU_ID);
    }

    public static void setQuId(String quId) {
        putValue(PREFERENCE_FILE_KEY, KEY_QU_ID, quId);
    }


    public static String getSearchType() {
        return getString(PREFERENCE_FILE_KEY, SEARCH_TYPE);
    }

    public static String getShengId() {
        return getString(PREFERENCE_FILE_KEY, KEY_SHENG_ID);
    }

    public static String getShiId() {
        return getString(PREFERENCE_FILE_KEY, KEY_SHI_ID);
    }

    /**
     * 获取头像路径（保存在 PREFERENCE_FILE_KEY 文件中）
     */
    public static String getHeadImage() {
        return getString(PREFERENCE_FILE_KEY, HEAD_IMAGE);
    }

    /**
     * 获取用户中心信息
     */
    public static String getZjtxAccountInfo() {
        return getString(PREFERENCE_FILE_KEY, KEY_ZJTX_ACCOUNT_INFO);
    }

    /**
     * 保存用户中心信息
     */
    public static void setAccountInfo(String userInfo) {
        putValue(PREFERENCE_FILE_KEY, KEY_ZJTX_ACCOUNT_INFO, userInfo);
    }

    /**
     * 解析已保存的用户中心信息
     *
     * @return 用户数据，没有保存时为 null
     */
    public static UserInfoModel.DataBean getUserInfo() {
        // Missing or empty JSON returns null before Gson runs; the stored string is read twice,
        // once for this check and once to parse.
        if (TextUtils.isEmpty(getZjtxAccountInfo())) {
            return null;
        }
        // Gson maps the stored JSON onto UserInfoModel; malformed JSON makes Gson throw
        // JsonSyntaxException, which is not caught here.
        UserInfoModel model = new Gson().fromJson(getZjtxAccountInfo(), UserInfoModel.class);
        // Gson returns null for input such as the JSON literal null, so the result is checked
        // before getData.
        if (model == null) {
            return null;
        }
        return model.getData();
    }

    public static UserInfoModel.DataBean getUserData() {
        // Same result and same null cases as getUserInfo.
        return getUserInfo();
    }

    /**
     * 保存头像路径（保存在 HEAD_IMAGE 文件中）
     */
    public static void setAccountHead(String accountHead) {
        // Stored in the HEAD_IMAGE file, which clearAll leaves untouched.
        putValue(HEAD_IMAGE, KEY_ACCOUNT_HEAD, accountHead);
    }

    /**
     * 保存学习账户电话
     *
     * @param phone 电话
     */
    public static void setAccountPhone(String phone) {
        putValue(PREFERENCE_FILE_KEY, KEY_ACCOUNT_PHONE, phone);
    }


    /**
     * 清除计划id
     */
    public static void clearUserPlanId() {
        // Deletes the literal key user_planid from the main file; no constant in this class names
        // it.
        removeValue(PREFERENCE_FILE_KEY, "user_planid");
    }

    /**
     * 获取 PLAN 显示的标识
     *
     * @param planName 标签
     * @return true 取得成功,默认为false
     */
    public static boolean isPlanFlag(String planName) {
        // Unset names read false, so once setPlanFlag runs for a name this returns true from then
        // on; clearAll does not reset it.
        return getBoolean(ALRATIX_PLAN_NAME, planName, false);
    }


    /**
     * 设置 PRE 检测标签
     *
     * @param flagKey 标签
     */
    public static void setPreferenceFlag(String flagKey, boolean flag) {
        // flagKey is the key inside the PRE_NAME file.
        putValue(PRE_NAME, flagKey, flag);
    }

    /**
     * 获取 PRE 检测标签
     *
     * @param flagKey 标签
     * @return 标签为空时为 false
     */
    public static boolean isPreferenceFlag(String flagKey) {
        if (StringUtils.isEmpty(flagKey)) {
            return false;
        }
        return getBoolean(PRE_NAME, flagKey, false);
    }

    /**
     * 保存 String, Integer, Boolean, Float, and Long 到 SharedPreferences
     *
     * @param fileName 文件名称
     * @param key      key
     * @param value    value
     */
    private static void putValue(String fileName, String key, Object value) {
        // A null value or any other type, e.g. Double, matches no branch and writes nothing,
        // leaving any earlier value in place.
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
        // -1 is the absent-value sentinel for every int getter here, so a stored -1 cannot be told
        // apart from no entry.
        return SpHelper.getInstance(fileName).getInt(key, -1);
    }

    /**
     * 获取 PlanTipsTag
     *
     * @param planId planId
     * @return 默认为false
     */
    public static Boolean getPlanTipsTag(String planId) {
        // Key is the prefix plus planId, so planId "12" reads plan_tips_tag12; a null planId
        // becomes plan_tips_tagnull through string concatenation.
        return getBoolean(PREFERENCE_FILE_KEY, KEY_PLAN_TIPS_TAG + planId, false);
    }


    private static String getString(String fileName, String key) {
        // An absent key gives null, which is why getUserInfo checks for emptiness before parsing.
        return SpHelper.getInstance(fileName).getString(key, null);
    }

    private static boolean getBoolean(String fileName, String key, boolean defaultValue) {
        return SpHelper.getInstance(fileName).getBoolean(key, defaultValue);
    }

    /**
     * 删除 Key/Value
     *
     * @param fileName 文件名称
     * @param key      键
     */
    public static void removeValue(String fileName, String key) {
        // Takes any file name, so callers can delete from the side files that clearAll keeps.
        SpHelper.getInstance(fileName).remove(key);
    }

    public static void clearAll() {
        // Goes straight to the platform SharedPreferences for the main file rather than through
        // SpHelper.
        SharedPreferences.Editor editor = AppContext.getContext().getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE).edit();
        editor.clear();
        // commit writes synchronously and returns only after the clear is persisted, unlike apply.
        editor.commit();
    }

    /**
     * 设置 是否显示PlanTips(培训计划提示信息)
     *
     * @param planId planId
     * @param showTag showTag
     */
    public static void setPlanTipsTag(String planId, boolean showTag) {
        // Uses the same prefix-plus-planId key that getPlanTipsTag reads.
        putValue(PREFERENCE_FILE_KEY, KEY_PLAN_TIPS_TAG + planId, showTag);
    }

}
