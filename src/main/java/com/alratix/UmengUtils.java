/*
 * Wraps the Umeng MobclickAgent analytics API in static calls for activity resume and pause, named
 * page start and end, sign-in and sign-out, custom events and process kill, and holds a set of
 * Chinese label strings. getParamsMap hands out one shared map that is emptied on every call.
 * enterLoginPage shows the intended sequence: fetch the map, put keys into it, then pass it to
 * onEventObject with an ID from UmengEventID. Per the doc comments, onPageStart and onPageEnd take
 * the same page name so the two calls pair up.
 */
package com.alratix;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟定点统计-用户行为分析工具
 */

public class UmengUtils {
    public static final String logout = "登出操作";
    public static final String shopping_cart = "购物车";
    public static final String message_center = "消息中心";
    /**
     * 我的-关于我的
     */
    public static final String my_center_edit_info = "个人中心修改信息";
    public static final String my_center_study_record = "学习档案";
    public static final String my_center_all_order = "全部订单";
    public static final String amend_password = "修改密码";
    public static final String coupon = "优惠券";
    /**
     * 首页-头部顶部
     */
    public static final String home_click_header = "首页点击头像";
    public static final String home_bottom_button = "首页底部按钮";
    public static final String home_study_center = "首页学习中心";
    public static final String home_exam_card = "首页考试卡";
    public static final String home_exam_result = "首页考试成果";
    /**
     * 首页-课程相关
     */
    public static final String home_zyk_more = "首页专业课更多";
    public static final String home_gxk_more = "首页公需课更多";
    public static final String home_teacher_more = "首页讲师更多";
    public static final String home_select_plan = "首页选择计划";
    public static final String home_start_my_plan = "首页开启我的计划";
    public static final String home_down_certificate = "首页下载证书";
    /**
     * 学习中心
     */
    public static final String study_center_zfk = "学习中心作废课";
    public static final String study_center_plan = "学习中心计划";
    public static final String study_center_my_course = "学习中心我的课程";
    public static final String study_center_kscg = "学习中心考试成果";
    public static final String study_center_ksk = "学习中心考试卡";
    public static final String study_center_test = "学习中心练习";
    public static final String study_center_xcbm = "学习中心现场报名";
    public static final String study_center_xzzs = "学习中心下载证书";
    /**
     * 专业课-课程列表
     */
    public static final String course_add_shopping_cart = "精品课详情加入购物车";

    /**
     * 设置页面自动采集
     */
    public static void setPageCollectionMode() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    /**
     * One map shared by all callers and not synchronized; a map returned earlier is emptied by the
     * next getParamsMap call, so it must be filled and sent before anyone asks again.
     */
    private static Map<String, Object> map;

    /**
     * Creates the map lazily on first use and returns the same instance on every later call.
     */
    public static Map<String, Object> getParamsMap() {
        if (map == null) {
            map = new HashMap<>();
        }
        // Clearing here means each caller starts from an empty map even if the previous event's
        // keys were left behind.
        map.clear();
        return map;
    }

    /**
     * 友盟统计--界面打开或切前台
     */
    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    /**
     * 友盟-界面关闭或切后台
     */
    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * pageName 页面名称
     */
    public static void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    /**
     * pageName 页面名称-和onPageStart 一样
     */
    public static void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * 登录统计
     *
     * @param id
     */
    public static void onProfileSignIn(String id) {
        MobclickAgent.onProfileSignIn(id);
    }

    /**
     * 登出
     */
    public static void onProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    /**
     * 事件统计 and id  and 事件详情
     */
    public static void onEventObject(Context context, String eventID, Map map) {
        // Passes the caller's map as is, so with the shared map from getParamsMap all keys must be
        // put before this call.
        MobclickAgent.onEventObject(context, eventID, map);
    }

    /**
     * 事件统计 and id
     */
    public static void onEventClick(Context context, String eventID) {
        // Sends the event ID alone, with no attribute map.
        MobclickAgent.onEvent(context, eventID);
    }

    /**
     * 杀死进程
     *
     * @param context
     */
    public static void onKillProcess(Context context) {
        MobclickAgent.onKillProcess(context);
    }

    /**
     * 进入登录页
     */
    public static void enterLoginPage(Context context, String function) {
        // Takes the shared parameter map, so any keys another caller put in it are cleared here.
        Map<String, Object> map = UmengUtils.getParamsMap();
        // The entry route goes in under the key 进入方式; function is stored as given, even null,
        // since HashMap accepts null values.
        map.put("进入方式", function);
        UmengUtils.onEventObject(context, UmengEventID.OPEN_LOGIN_PAGE, map);
    }

}
