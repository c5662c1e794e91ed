/*
 * Persists one course-study session's values (plan ids, study time, progress, ids, start time and
 * a flag) as key-value pairs. They go into a preference file whose name defaults to the stored
 * user number id. Every public put/get pair goes through putValue or a typed getter that opens
 * that file via SpHelper. Callers that switch users must call setPreName before reading or
 * writing. The clear and remove methods instead take an explicit file name.
 */
package com.alratix.common.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.alratix.common.util.SpHelper;
import com.alratix.common.util.Utils;

/**
 * 课程学习时间管理
 */
public class CourseWatchTimeManager {

    /**
     * Keys inside the file named by PRE_NAME; each backs a single put/get pair, so renaming a key
     * leaves values already stored under the old name unreachable.
     */
    public static final String PLANID = "planId";
    public static final String USERPLANID = "userPlanId";
    public static final String STUDYTIME = "studytime";
    public static final String DATA = "data";
    public static final String PROGRESS = "progress";
    public static final String CID = "cid";
    public static final String ID = "id";
    public static final String STARTTIME = "startTime";
    public static final String TAG = "tag";

    /**
     * Read once, when the class is first initialised, so a number id saved afterwards is not seen
     * here until setPreName passes it in.
     */
    public static String PRE_NAME = SharedPreferencesManager.getNumberId();

    public static void setPreName(String preName) {
        PRE_NAME = preName;
    }

    public static String getPreName() {
        return PRE_NAME;
    }

    /**
     * put统一
     */
    private static void putValue(String preName, String key, Object val) {
        // Dispatches on runtime type: a null, or any other type such as Double, matches no branch
        // and is dropped without error.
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
    private static int getIntegerValue(String preName, String key) {
        // Absent int keys read as -1, so getUserPlanId, getPlanId, getStudyTime, getProgress,
        // getCid and getId return -1 before anything was stored.
        return SpHelper.getInstance(preName).getInt(key, -1);
    }

    private static long getLongValue(String preName, String key) {
        // Absent long keys read as 0; getData and getStartTime box this primitive, so they never
        // return null.
        return SpHelper.getInstance(preName).getLong(key, 0);
    }

    private static boolean getBooleanValue(String preName, String key, boolean defaultValue) {
        return SpHelper.getInstance(preName).getBoolean(key, defaultValue);
    }

    /**
     * 移除单条数据
     */
    public static void removePreference(String preName, String preferenceName) {
        SpHelper.getInstance(preName).remove(preferenceName);
    }

    /**
     * 清除指定文件中保存的全部数据
     */
    public static void clearSharedPreference(String preName) {
        // Goes to the platform SharedPreferences for the given file rather than through SpHelper;
        // commit writes synchronously and its success flag is ignored.
        SharedPreferences sharedPreferences = Utils.getContext().getSharedPreferences(preName,
                Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().commit();
    }

    public static void putUserPlanId(int userPlanId) {
        putValue(PRE_NAME, USERPLANID, userPlanId);
    }

    public static int getUserPlanId() {
        return getIntegerValue(PRE_NAME, USERPLANID);
    }

    public static void putPlanId(int planId) {
        putValue(PRE_NAME, PLANID, planId);
    }

    public static int getPlanId() {
        return getIntegerValue(PRE_NAME, PLANID);
    }

    public static void putStudyTime(int studyTime) {
        putValue(PRE_NAME, STUDYTIME, studyTime);
    }

    public static int getStudyTime() {
        return getIntegerValue(PRE_NAME, STUDYTIME);
    }

    /**
     * A null argument is dropped by putValue, leaving the previously stored value in place; the
     * same holds for putStartTime and putTag.
     */
    public static void putData(Long data) {
        putValue(PRE_NAME, DATA, data);
    }

    public static Long getData() {
        return getLongValue(PRE_NAME, DATA);
    }

    public static void putProgress(int progress) {
        putValue(PRE_NAME, PROGRESS, progress);
    }

    public static int getProgress() {
        return getIntegerValue(PRE_NAME, PROGRESS);
    }

    public static void putCid(int cid) {
        putValue(PRE_NAME, CID, cid);
    }

    public static int getCid() {
        return getIntegerValue(PRE_NAME, CID);
    }

    public static void putId(int id) {
        putValue(PRE_NAME, ID, id);
    }

    public static int getId() {
        return getIntegerValue(PRE_NAME, ID);
    }

    public static void putStartTime(Long startTime) {
        putValue(PRE_NAME, STARTTIME, startTime);
    }

    public static Long getStartTime() {
        return getLongValue(PRE_NAME, STARTTIME);
    }

    public static void putTag(Boolean tag) {
        putValue(PRE_NAME, TAG, tag);
    }

    /**
     * Reads false when the flag was never stored.
     */
    public static boolean getTag() {
        return getBooleanValue(PRE_NAME, TAG, false);
    }
}
