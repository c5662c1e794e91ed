/*
 * Application subclass. In onCreate it publishes itself and its context through several static
 * fields and starts utilities; initSdk does the rest of the SDK setup later. It also holds public
 * mutable flags shared across the app. One shared Gson turns untyped server data into beans, and
 * convert, convertData and jsonToBean all route to toJavaBean. Feature switches are compile-time
 * constants behind getters.
 */
package com.alratix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.LogUtils;
import com.alratix.common.util.Utils;
import com.alratix.event.CommentEvent;
import com.alratix.push.PushHelper;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：全局 Context、Gson 转换工具、SDK 初始化和全局状态
 */
public class ZJApp extends Application {

    /**
     * instance, application and app hold the same object, and context and appContext hold the same
     * application context; all are null until onCreate runs.
     */
    public static ZJApp instance;
    public static ZJApp application;
    public static ZJApp app;
    public static Context context;
    public static Context appContext;

    /**
     * Gson instances are thread-safe, so one instance serves every conversion.
     */
    public static final Gson gson = new Gson();

    /** 推送代理，PushHelper.init 中设置 */
    public static PushAgent pushAgent;

    /** 当前站点名称 */
    public static String siteName;
    /** 站点关闭/不支持 APP 学习的提示已经弹出 */
    public static boolean siteHintShown;
    public static boolean needBindSite;
    public static boolean bindPending;
    public static boolean countdownNoticeShown;
    /** 单位支付（getKcBean 返回 1）是否开放 */
    public static boolean isVip;
    /** 灰色（哀悼）模式 */
    public static boolean isGray;
    /** 从计划列表进入计划详情 */
    public static boolean openedFromPlanList;
    public static boolean loginFlag;

    /** 应用级开关 */
    private static final boolean UNIT_LOCKED = false;
    private static final boolean REGISTRATION_CHECK = true;
    private static final boolean REST_REMINDER_DISABLED = false;
    private static final boolean AUDIT_CHECK = true;
    private static final boolean EXAM_ENABLED = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        app = this;
        context = getApplicationContext();
        appContext = context;
        // The static fields are set before Utils.init and the push pre-init, so code reached from
        // those calls can already use them.
        Utils.init(this);
        // 友盟预初始化，用户同意隐私政策后在 initSdk/PushHelper.init 中正式初始化
        PushHelper.preInit(this);
    }

    /**
     * 用户同意隐私政策后初始化 SDK：日志、友盟页面统计
     */
    public static void initSdk() {
        // Reads the static context, so it must run after onCreate.
        LogUtils.initLogger(isApkInDebug(context));
        UmengUtils.setPageCollectionMode();
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * 把接口返回的未定类型数据（Gson 解析出的 LinkedTreeMap 或 JSON 字符串）转换为实体类
     */
    public static <T> T toJavaBean(Object data, Class<T> clazz) {
        if (data == null) {
            return null;
        }
        // A String is taken as JSON text; anything else, such as a parsed map, is written back to
        // JSON first. Example: a map with name "a" becomes {"name":"a"} and then a bean whose name
        // is "a".
        String json = data instanceof String ? (String) data : gson.toJson(data);
        return gson.fromJson(json, clazz);
    }

    public static <T> ArrayList<T> toListJavaBean(List list, Class<T> clazz) {
        if (list == null) {
            return null;
        }
        // The parameterized ArrayList type makes Gson build elements of clazz instead of generic
        // maps; an empty list gives an empty ArrayList.
        return gson.fromJson(gson.toJson(list), TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }

    public static <T> T convert(Object data, Class<T> clazz) {
        return toJavaBean(data, clazz);
    }

    public static <T> T convertData(Object data, Class<T> clazz) {
        return toJavaBean(data, clazz);
    }

    public static <T> T jsonToBean(Object data, Class<T> clazz) {
        return toJavaBean(data, clazz);
    }

    public static boolean isApkInDebug(Context context) {
        try {
            // Tests the debuggable bit in the application flags; any exception counts as a
            // non-debug build.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 学习相关入口的检查：当前站点已被提示关闭或不支持 APP 学习时，再次提示并拦截
     */
    public static boolean checkAccess(Activity activity) {
        if (siteHintShown) {
            // The event carries siteName to EventBus subscribers; returning false tells the caller
            // to stop.
            EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_CLOSE, siteName));
            return false;
        }
        return true;
    }

    /**
     * 机构 ID：用户当前所属站点（域）ID
     */
    public static int getOrgId() {
        return AccountPrefs.getAccountDomainId();
    }

    public static boolean isUnitLocked() {
        return UNIT_LOCKED;
    }

    public static boolean isRegistrationCheckEnabled() {
        return REGISTRATION_CHECK;
    }

    public static boolean isRestReminderDisabled() {
        return REST_REMINDER_DISABLED;
    }

    public static boolean isAuditCheckRequired() {
        return AUDIT_CHECK;
    }

    public static boolean isExamEnabled() {
        return EXAM_ENABLED;
    }
}
