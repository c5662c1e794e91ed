/*
 * Holds string constants used as event IDs for the analytics calls in UmengUtils, which hands them
 * to MobclickAgent through onEventObject or onEventClick, as enterLoginPage does with
 * OPEN_LOGIN_PAGE. Each value is the lower-case form of its constant's name, kept exactly as
 * written, so renaming a constant leaves reports unchanged but editing a value changes the
 * reported ID. The class has no state or methods. Its constants are grouped by screen: login and
 * registration, home page, course material and study center, my center and help, teachers and live
 * courses, and the plan purchase flow.
 */
package com.alratix;

/**
 * Every field is a static final String literal, so the compiler inlines its value into each caller
 * and a changed value only takes effect in callers that are recompiled.
 */
public class UmengEventID {

    // 登录 and 注册相关
    /**
     *  注册APP
     */
    public static final String REGISTER_APP="register_app";

    /**
     *  注册页-选单位
     */
    public static final String REGISTER_CHOSE_UNIT="register_chose_unit";

    /**
     *  登录APP
     */
    public static final String LOGIN_APP="login_app";

    /**
     *  忘记密码
     */
    public static final String FORGET_PASSWORD="forget_password";

    /**
     *  找回密码完成
     */
    public static final String FIND_PASSWORD="find_password";

    /**
     *  其他登录方式
     */
    public static final String LOGIN_OTHER_WAY="login_other_way";

    /**
     *  开启登录页
     */
    public static final String OPEN_LOGIN_PAGE="open_login_page";

    /**
     *  切换登录方式
     */
    public static final String CHANGE_LOGIN_WAY="change_login_way";


    // 首页牵涉到的 id
    public static final String HOME_BANNER="home_banner";
    /**
     * 学习中心
     */
    public static final String HOME_STUDY_CENTER="home_study_center";
    /**
     * 考试卡
     */
    public static final String HOME_EXAM_CARD="home_exam_card";
    /**
     * 考试成果
     */
    public static final String HOME_EXAM_RESULT="home_exam_result";

    /**
     * 首页直播列表
     */
    public static final String HOME_LIVE_LIST="home_live_list";
    /**
     * 首页直播更多
     */
    public static final String HOME_LIVE_MORE="home_live_more";
    /**
     * 首页精品课单击
     */
    public static final String HOME_JPK_CLICK="home_jpk_click";
    /**
     * 首页下载证书
     */
    public static final String HOME_DOWNLOAD_CERTIFICATE="home_download_certificate";

    /**
     * Home page group, next to HOME_MAJOR_RECOMMEND; this is a separate ID, so the all-courses
     * entry and the recommended entry are counted apart.
     */
    public static final String HOME_MAJOR_COURSE_ALL = "home_major_course_all";
    /**
     * 首页精品专业课
     */
    public static final String HOME_MAJOR_RECOMMEND="home_major_recommend";
    /**
     * 首页关闭考试计划
     */
    public static final String HOME_CLOSE_PLAN="home_close_plan";
    /**
     * 首页查看我的计划
     */
    public static final String HOME_OPEN_MY_PLAN="home_open_my_plan";
    /**
     * 首页top搜索
     */
    public static final String HOME_TOP_SEARCH="home_top_search";

    // 课程资料相关 id
    /**
     * 专业课资料
     */
    public static final String HISTORY_STUDY_COURSE="history_study_course";
    /**
     * Course material group, alongside HISTORY_STUDY_COURSE; the doc comment above that field
     * names only the course entry, and this plan entry is reported under its own ID.
     */
    public static final String HISTORY_STUDY_PLAN="history_study_plan";

    /**
     * 主页课程播放
     */
    public static final String MAIN_STUDY="main_study";
    /**
     * 精品课单击
     */
    public static final String JPK_CLICK="jpk_click";
    /**
     * jpk列表加入车车
     */
    public static final String JPK_LIST_ADD_CAR="jpk_list_add_car";
    /**
     * jpk详情加入车车
     */
    public static final String JPK_DETAIL_ADD_CAR="jpk_detail_add_car";
    /**
     * jpk顶部搜索
     */
    public static final String JPK_TITLE_SEARCH="jpk_title_search";
    /**
     * jpk搜索点击
     */
    public static final String JPK_SEACH_CLICK="jpk_seach_click";
    /**
     * 精品课程播放
     */
    public static final String JPK_COURSE_PLAY="jpk_course_play";

    /**
     * 课程详情-评论
     */
    public static final String COURSE_DETAIL_RECOMMEND="course_detail_recommend";

    /**
     * 专业课详情
     */
    public static final String MAJOR_COURSE_DETAIL="major_course_detail";

    /**
     * Study center group: this is the bare study center event, distinct from HOME_STUDY_CENTER
     * with its home_ prefix, so taps from the home page and from inside the center report under
     * different IDs.
     */
    public static final String STUDY_CENTER="study_center";
    /**
     * 学习中心我的计划
     */
    public static final String STUDY_MY_PLAN="study_my_plan";
    /**
     * 学习中心我的课程
     */
    public static final String STUDY_MY_COURSE="study_my_course";
    /**
     * 学习中心课程btn to直播/课程详情/播放直播/播放课程
     */
    public static final String STUDY_COURSE_RECOMMEND="study_course_recommend";
    /**
     * 学习中心工具
     */
    public static final String STUDY_TOOLS="study_tools";

    // 我的相关 id
    /**
     * 我的购物车
     */
    public static final String MY_CENTER_CAR="my_center_car";
    /**
     * 我的优惠券
     */
    public static final String MY_CENTER_COUPON="my_center_coupon";
    /**
     * My center orders; MY_CENTER_ORDER_STATUS below is a separate ID for the payment lookup, so
     * opening the order list and querying its status are counted apart.
     */
    public static final String MY_CENTER_ORDER="my_center_order";
    /**
     * 我的订单-支付查询
     */
    public static final String MY_CENTER_ORDER_STATUS="my_center_order_status";
    /**
     * My center help entry; HELP_CENTER_LEFT_TITLE and HELP_CENTER_RIGHT_CLICK further down report
     * actions inside the help center under their own IDs.
     */
    public static final String MY_CENTER_HELP="my_center_help";
    /**
     * 我的，分享该应用
     */
    public static final String SETTING_SHARE_APP="setting_share_app";
    /**
     * 我的，分享该应用-分享方式
     */
    public static final String SETTING_SHARE_APP_WAY="setting_share_app_way";
    /**
     * 我的，反馈
     */
    public static final String FEED_BACK="feed_back";

    /**
     * Help center group, paired with HELP_CENTER_RIGHT_CLICK below; left and right stay in the
     * reported values exactly as they appear in the names.
     */
    public static final String HELP_CENTER_LEFT_TITLE="help_center_left_title";

    /**
     * 帮助中心链接点击
     */
    public static final String HELP_CENTER_RIGHT_CLICK="help_center_right_click";




    // 直播和名师相关 id

    /**
     * 名师click
     */
    public static final String TEACHER_CLICK="teacher_click";
    /**
     * Teacher and live course group, next to TEACHER_CLICK; it is a separate ID from
     * HOME_LIVE_MORE and GX_COURSE_MORE, so each more entry point is counted on its own.
     */
    public static final String TEACHER_MORE="teacher_more";
    /**
     * 名师详情-直播课分享
     */
    public static final String TEAHCER_SHARE="teahcer_share";
    /**
     * 直播课
     */
    public static final String TEACHER_COURSE_RECOMMEND="teacher_course_recommend";
    /**
     * 预览课程单击
     */
    public static final String TEACHER_COURSE_CLICK="teacher_course_click";
    /**
     * 进入直播间-直播click
     */
    public static final String TEACHER_DETAIL_OPEN="teacher_detail_open";
    /**
     * 名师课进入直播
     */
    public static final String TEACHER_DETAIL_PLAY="teacher_detail_play";

    /**
     * 热门课程
     */
    public static final String HOT_COURSE_CLICK="hot_course_click";
    /**
     * 公需课点击
     */
    public static final String GX_COURSE_CLICK="gx_course_click";
    /**
     * 更多-公需课更多
     */
    public static final String GX_COURSE_MORE="gx_course_more";
    /**
     * 我的课程评论
     */
    public static final String MY_COURSE_EVALUATE="my_course_evaluate";
    /**
     * 我的课程分享
     */
    public static final String MY_COURSE_SHARE="my_course_share";
    /**
     * 我的课程详情
     */
    public static final String MY_COURSE_DETAIL="my_course_detail";
    /**
     * 我的课程详情-选择播放弹出选项
     */
    public static final String MY_COURSE_DETAIL_DIALOG="my_course_detail_dialog";
    /**
     * 查看全部课程
     */
    public static final String MY_COURSE_SEE_ALL="my_course_see_all";
    /**
     * 课程回顾直播详情
     */
    public static final String LIVE_DETAIL="live_detail";

    /**
     * 直播课推荐
     */
    public static final String MY_COURSE_RECOMMEND="my_course_recommend";
    /**
     * 老师详情
     */
    public static final String MY_COURSE_TEACHER_DETAIL="my_course_teacher_detail";
    /**
     * 我的课程播放
     */
    public static final String MY_COURSE_PLAY="my_course_play";
    /**
     * 直播筛选
     */
    public static final String LIVE_FILTRATE="live_filtrate";



    //新增一期友盟统计
    /*
    *方案页
    */
    /**
     * 计划详情页用户进入
     */
    public static final String PLAN_DETAIL="plan_detail";

    /**
     * Plan group, between PLAN_DETAIL and PLAN_PAY_WAY; the pay-way, pay-way-close, submit and pay
     * events below are separate IDs for the steps that follow order confirmation.
     */
    public static final String PLAN_SURE_ORDER="plan_sure_order";

    /**
     * 计划详情页确认订单，选择支付方式
     */
    public static final String PLAN_PAY_WAY="plan_pay_way";
    /**
     * 计划详情页确认订单，选择支付方式关闭
     */
    public static final String PLAN_PAY_WAY_CLOSE="plan_pay_way_close";

    /**
     * 计划详情页选择能力等级弹出框激活计划
     */
    public static final String PLAN_ACTIVE_BUTTON="plan_active_button";

    /**
     * 计划详情页选择能力等级弹出框关闭
     */
    public static final String PLAN_ACTIVE_CLOSE="plan_active_close";


    /**
     * 支付宝报名激活计划报名
     */
    public static final String PLAN_SUBMMIT_ORDER="plan_submmit_order";


    /**
     * 支付宝发起支付
     */
    public static final String PLAN_SURE_PAY="plan_sure_pay";

}
