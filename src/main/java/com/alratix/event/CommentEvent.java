/*
 * Holds a mutable event made of an int type code plus optional payloads: a SearchModel, a
 * userplanid int or any Object in data. It also has public fields for industry, order and position
 * or progress values. Each constructor sets the type and at most one payload, so any other payload
 * stays null or 0 until a setter or field assignment fills it. The type codes are public static
 * ints, and all the listed values are distinct.
 */
package com.alratix.event;

import com.alratix.common.util.SearchModel;

public class CommentEvent {
    /**
     * Holds the event code, compared against the constants below. setType can change it after
     * construction.
     */
    private int type;
    private SearchModel model;
    /**
     * Holds 0 unless the (int, int) constructor or setUserplanid sets it.
     */
    private int userplanid;
    /**
     * Untyped payload, so a reader must cast it to whatever the sender stored.
     */
    private Object data;
    public static int REFRESH_HOME_DATA = 1000;
    public static int CLOSE_SHOPPING = 1003;
    public static int REFRESH_SHOPPING = 1002;
    //首页消息
    public static int HOME_MESSAGE = 1001;
    //发表评论
    public static int COMMENT_PLAN_SUCCESS = 1200;
    //添加评论
    public static int ADD_COMMENT_PL_SUCCESS = 1201;
    public static int PLAN_SUBMIT_ORDER_ERR = 3527;

    //答题卡刷新视频 docx pdf考试
    public static int REFRESH_TEST_CARD = 1005;

    public static int IS_NET_WORK = 200;
    public static int NO_NET_WORK = -444;

    //添加课程评论
    public static int COMMENT_COURSE_SUCCESS = 1100;
    //删除评论
    public static int DELETE_COMMENT_NOTIFY = 1101;

    //发票退款刷新
    public static int REFUND_ORDER = 1004;
    //补开发票
    public static int BUKAI_INVOICE = 1006;
    //期末质量评估
    public static int CLASS_QUALITY = 1007;
    //期中质量评估
    public static int CLASS_QUALITY1 = 1008;

    //考试完成返回
    public static int FINISH_TEST_H5 = 1009;
    //支付成功返回刷新
    public static int PAY_SUCCESS_BACK = 1010;
    //领取优惠券成功刷新
    public static int GET_COUPON_SUCCESS = 1011;

    //考试完成返回
    public static int FINISH_TEST_CARD_H5 = 1012;
    //历史观看记录
    public static int COURSE_HISTORY_EVENT = 1013;
    //我的历史观看记录
    public static int MY_COURSE_HISTORY_EVENT = 1014;

    //关闭考试加载框
    public static int CLOSE_TEST_LOADING = 1015;
    //刷新学习中心数据
    public static int REFRESH_PROGRESS_COURSE = 1016;

    //刷新计划中课程
    public static int REFRESH_PROGRESS_COURSE_PLAN = 1017;
    //刷新新增课程
    public static int REFRESH_COURSE = 1018;
    //学习中心 筛选
    public static int PROGRESS_SELECT = 1019;
    //切换到我的
    public static int TO_MY_CENTER = 1020;
    //切换到首页
    public static int TO_HOME_PAGE = 1021;
    //负责人计划追加课程购买完成
    public static int PLAN_ADD_BUY_COURSE_SUCCESS = 1023;
    public static int TO_STUDY_CENTER = 1024;
    /**
     * Only this constant and UPDATE_APP are final, so only these two are compile-time constants
     * that can be used as switch case labels; the rest must be compared with if tests.
     */
    public static final int PASSWORD_EASY_HINT = -1000;
    public static final int UPDATE_APP = -9999;
    public static int NET_CONNECT_FAIL = -500;
    public static int EXIT_APP_OTHER_P = -3003;
    public static int AD_VIDEO_FEEDBACK_SUCCESS = 2500;
    public static int ADD_COURSE_SUCCESS_EVENT = 20002;


    public static int HOME_ACTIVITY_YEAR_END = 2021;
    public static int HOME_ACTIVITY_YEAR_END_LOGIN_SUCCESS = 2022;
    //申请消息权限
    public static int PERMISSIONS_AGREE_FEED_BACK = 2001;

    //重新激活气泡提示成功
    public static int PLAN_REACTIVATE_SUCCESS = 2600;

    //切换专业更多刷新全年直播刷新
    public static int CHANGE_ZHUANYE_REFRESH_COURSE = 4000;
    //快速新增计划完成刷新全部课程
    public static int PLAN_FAST_ADD_COURSE_SUCCESS = 4001;

    //直播互动通信
    public static int LIVE_HU_DONG_MESSAGE = 8000;
    //开启倒计时优惠劵
    public static int NANYANG_REGISTER_COUPON = 8001;

    public static int REFRESH_LIVE_DETAILS = 7990;
    public static int ENTER_LIVE_ROOM = 7991;
    public static int BUY_LIVE_SUCCESS = 7992;

    //扫一扫跳转视频页面
    public static int HOME_QR_CODE_SAO = 1900;
    //设置微信到展点
    public static int HOME_ZHAN_DIAN_BIND_SUCCESS = 1901;
    //展点关闭
    public static int HOME_ZHAN_DIAN_CLOSE = 1902;
    //展点未安装app
    public static int HOME_ZHAN_DIAN_NO_APP = 1903;
    //展点登录成功刷新展点场景
    public static int HOME_ZHAN_DIAN_REFRESH = 1904;

    //选择行业event
    public int industryID;
    /**
     * These public fields are set directly by callers and are never filled by a constructor.
     */
    public int orderType;
    public int orderStatus;
    public String industryName;

    //引入策略卡片位置
    public int position;
    /**
     * These stay 0 unless a caller assigns them after construction.
     */
    public int mainPosition;
    public int leftProgress;
    public int rightProgress;

    public CommentEvent(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public SearchModel getModel() {
        return model;
    }

    public int getType() {
        return type;
    }

    public int getUserplanid() {
        return userplanid;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setModel(SearchModel model) {
        this.model = model;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserplanid(int userplanid) {
        this.userplanid = userplanid;
    }

    public CommentEvent(int type, int userplanid) {
        this.type = type;
        this.userplanid = userplanid;
    }

    /**
     * Overload choice example: new CommentEvent(t, null) resolves here, not to the Object
     * constructor, because SearchModel is the more specific type, so model ends up null and data
     * stays null.
     */
    public CommentEvent(int type, SearchModel model) {
        this.type = type;
        this.model = model;
    }

    /**
     * The value is stored in data and read back through getData.
     */
    public CommentEvent(int type, Object data) {
        // Overload choice example: new CommentEvent(t, Integer.valueOf(5)) lands here with data =
        // 5 rather than userplanid = 5, because matching by subtype is tried before unboxing to
        // int.
        this.type = type;
        this.data = data;
    }
}
