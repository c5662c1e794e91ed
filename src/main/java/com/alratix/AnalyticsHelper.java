/*
 * Static wrappers around MobclickAgent for event logging and profile sign-in and sign-out, plus
 * one reusable parameter map. Callers fill the map from getCleanParams and pass it to
 * logEventObject. That method hands MobclickAgent a copy, so the shared map can be cleared and
 * reused right after the call.
 */
package com.alratix;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 简化友盟统计事件的上报
 */
public class AnalyticsHelper {

    /**
     * Created lazily and shared by every caller. Each getCleanParams call empties it, so a map
     * obtained earlier loses its entries when someone else asks for a clean one.
     */
    private static Map<String, Object> params;

    /**
     * 返回清空后的共享参数表
     */
    public static Map<String, Object> getCleanParams() {
        if (params == null) {
            params = new HashMap<>();
        }
        params.clear();
        return params;
    }

    /**
     * 中断用户的帐号登录状态
     */
    public static void signOutProfile() {
        MobclickAgent.onProfileSignOff();
    }

    /**
     * 记录一个事件
     */
    public static void logEvent(Context context, String eventName) {
        MobclickAgent.onEvent(context, eventName);
    }

    /**
     * 登录帐号
     */
    public static void signInProfile(String uid) {
        MobclickAgent.onProfileSignIn(uid);
    }

    /**
     * 记录自定义事件
     */
    public static void logEventObject(Context context, String eventKey, Map<String, ?> paramsMap) {
        // The copy also turns a map with any value type into the Map<String, Object> the agent
        // takes.
        MobclickAgent.onEventObject(context, eventKey, new HashMap<String, Object>(paramsMap));
    }

    /**
     * 记录进程杀死的事件
     */
    public static void reportKillProcess(Context context) {
        MobclickAgent.onKillProcess(context);
    }

    /**
     * 记录打开登录页的事件
     */
    public static void logLoginPageOpen(Context context, String msg) {
        Map<String, Object> pms = getCleanParams();
        // Records how the login page was entered under a single parameter, in the shared map that
        // getCleanParams has just emptied.
        pms.put("进入方式", msg);
        AnalyticsHelper.logEventObject(context, UmengEventID.OPEN_LOGIN_PAGE, pms);
    }
}
