/*
 * Holds the app's server endpoint paths, a few absolute links, link templates and some plain ints,
 * all as fields of one interface, so each is implicitly public, static and final. Most entries are
 * relative paths with no scheme or host. Some are built by joining HttpHostUtil.BASE_URL or
 * HttpHostUtil.BASE_H5_URL to a path, and some by passing a link through ServerConfig.server.
 * Templates carry %s placeholders that String.format fills left to right. No methods are declared;
 * every initializer that is not a plain literal runs once, in textual order, when the interface is
 * first initialized.
 */
package com.alratix.data.net;

import android.os.Environment;

/**
 * Entries made only of literals are compile-time constants that javac copies into every class that
 * reads them, so editing one means rebuilding those classes. Entries whose value needs a method
 * call are read from this interface at run time. Touching any of them first runs all such
 * initializers here, including both Environment calls and every ServerConfig.server call.
 */
public interface ApiConstants {

    /**
     * A bare host name with no scheme or path, unlike the absolute links further down.
     */
    String WEB_SITE_ADDRESS = "alt.learning.example";
    /**
     * Written as a single header line, with name and value split by a colon and a space; as a
     * literal constant it may also appear inside annotation values.
     */
    String HEADERS_JSON = "Content-Type: application/json";

    //数据不可用
    int DATA_NOT_AVAILABLE = -404;
    /**
     * Paths here and below have no leading slash and no host. The BASE_URL entries further down
     * join their base by plain concatenation, so a base used that way must end with the separating
     * slash itself.
     */
    String PROMPT_WARM = "resource/prompt/warm";
    String PROMPT_ALTER = "resource/prompt/alter";
    String START_IMAGE = "resource/appAdver/startImg";
    /**
     * Uses the user/user prefix rather than user/app/user, as do UOPLOAD_PICTURE,
     * UOPLOADE_PICTURES and the feedback paths.
     */
    String UOPLOADE_IMG = "user/user/uploadHead";
    String SEARCH_COURSE = "class/app/classLibrary/titleRecommend";
    /**
     * Holds exactly the same string as SEARCH_COURSE, so both names reach one path, and changing
     * one of them leaves the other on the old value.
     */
    String GX_ZY_COURSE = "class/app/classLibrary/titleRecommend";
    String UPDATE_ORDER = "order/app/order/updateOrderInfo";
    /**
     * This buy path and the cancel path below form a pair for the same unit-pay flow, both under
     * order/app/order.
     */
    String BUY_SELF_CLASS_BY_UNIT_PAY = "order/app/order/buySelfClassByUnitPay";
    String CANCEL_SELF_CLASS_ORDER_FOR_UNIT_PAY = "order/app/order/cancelSelfClassOrderForUnitPay";
    /**
     * Adding goes through this path, while listing and deleting cart items use SHOPPING_CAR_LIST
     * and DELETE_SHOPPING, all under order/app/shopping.
     */
    String ADD_SHOPPING_CAR = "order/app/shopping/addShopping";
    /*自学*/
    String HOT_COURSE_LIST = "class/app/classLibrary/selectHotClassList";
    String COURSE_RECOMMEND_LIST = "class/app/classLibrary/selectClassRecommend";
    String TEACHER_LIST = "resource/app/author/selectAuthorList";
    String TEACHER_DETAIL = "resource/app/author/selectAuthorById";
    String TEACHER_AUTHOR_COURSE = "resource/app/author/authorClass";
    /**
     * Author-based recommendations live under class/app/classLibrary, while the teacher list and
     * detail above sit under resource/app/author.
     */
    String AUTHOR_RECOMMEND_LIST = "class/app/classLibrary/authorRecommend";
    String CHECK_CLASS_IS_BUY = "class/app/classLibrary/checkClassIsBuy";
    String SHOPPING_CAR_LIST = "order/app/shopping/shoppingList";
    String SHOPPING_ORDER = "order/app/order/appSettleList";
    String DELETE_SHOPPING = "order/app/shopping/deleteShopping";
    /**
     * Prices an order against one coupon. COUPON_LIST and GET_COUPON, which list and claim
     * coupons, sit under resource/app/coupon instead.
     */
    String COUPON_PRICE = "order/app/order/thisCouponBindOrderPrice";
    //订单列表数据
    String ORDER_LIST_DATA = "order/app/order/myOrderList";
    //订单列表详情含可用优惠券列表
    String ORDER_DETAILS_PAY = "order/app/order/orderDetailByOrderNum";
    //订单申请退款
    String ORDER_REFUND = "order/app/order/orderRefund";
    //订单查询退款
    String QUERY_ORDER_REFUND = "order/app/order/queryOrderRefund";
    //订单取消退款
    String CANCEL_ORDER_REFUND = "order/app/order/cancelOrderRefund";
    //订单申请退款--查询订单包含有资格的课程
    String GET_ORDER_CAN_REFUND_CLASSLIST = "order/app/order/getOrderCanRefundClassList";
    /**
     * Counterpart to GET_ORDER_CAN_REFUND_CLASSLIST, with the same prefix and naming shape.
     */
    String GET_ORDER_CAN_REORDER_CLASSLIST = "order/app/order/getOrderCanReOrderClassList";
    String GET_THIS_USER_ACTIVE_TYPE = "order/app/order/getThisUserActiveType";



    /**
     * Password recovery by phone. The email route is EMAIL_FIND and the reset route is RESET_PWD,
     * all three under user/app/user.
     */
    String PHONE_FIND = "user/app/user/findpswd";
    //退款列表
    String GET_REFUND_ORDER_LIST = "order/app/order/getRefundOrderList";
    //补开发票
    //个人中心可申请补开发票的课程列表
    String CAN_MEDN_INVOICE = "order/app/order/canSupplementInvoiceList";
    //补开发票详情
    String BUKAI_DETAILS = "order/app/order/supplementInvoiceInfoList";
    //提交补开发票
    String BUKAI_INVOICE = "order/app/order/insertSuppleInvoice";
    //补开发票列表数据
    String ORDER_BK_LIST_DATA = "order/app/order/supplementInvoiceList";
    //开票
    String POST_INVOICE = "order/app/order/postInovice";
    //教师推荐执业
    String TEACHER_RECOMMEND_COURSE = "resource/app/author/recommendClass";
    //根据类型获取课程数量
    String HOME_COURSE_COUNT = "class/app/classLibrary/selectClassHourNumByType";
    //首页轮播
    String HOME_BANNER = "resource/appAdver/selectAdver";
    //课程详情
    String COURSE_DETAILS = "class/app/classLibrary/selectClassLibraryById";
    //课程点评
    String COURSE_COMMENT_LIST = "comment/app/comment/class-comment-page";
    /**
     * Add, update and delete use hyphenated path names, unlike the camel-case paths around them.
     * The plan comment trio further down follows the same pattern.
     */
    String ADD_CLASS_COMMENT = "comment/app/comment/add-class-comment";
    String UPDATE_CLASS_COMMENT = "comment/app/comment/update-class-comment";
    String DELETE_CLASS_COMMENT = "comment/app/comment/delete-class-comment";
    //课程点赞平均分
    String COURSE_START_LEVEL = "comment/app/comment/class-comment-overall";
    //提交课程评分
    String COURSE_START_SUBMIT = "comment/app/comment/classComment";
    //用户反馈
    String COURSE_FEED_BACK = "user/user/addFeedback";
    /**
     * Same string as COURSE_FEED_BACK, so either name gives this path.
     */
    String ADD_FEED_BACK = "user/user/addFeedback";
    /**
     * Image upload for feedback, kept apart from the text submission path above.
     */
    String UPLOAD_FEED_BACK_IMG = "user/user/uploadFeedBack";
    //加入考试
    String JOIN_EXAM = "exam/app/exroom/userApplyExroom";
    //取消考试
    String CANCLE_EXAM = "exam/app/exroom/userEscApplyExroom";
    //重新考试
    String AGAIN_EXAM = "exam/app/exroom/userAgainApplyExroom";
    //下载准考证
    String DOWN_EXAM = "exam/app/exroom/userDownFile";
    //考试列表
    String EXAM_LIST = "exam/app/exroom/serachList";
    //课程 选项卡
    String CLASS_MARK = "resource/app/lable/selectParentList";
    //课程价格
    String CLASS_PRICE = "class/app/classLibrary/selectClassPrice";
    //课程列表
    String GET_CLASS = "class/app/classLibrary/selectClassLibrary";
    //选择地址
    String GET_ADDRESS = "resource/app/area/chooseArea";
    //优惠券列表
    String COUPON_LIST = "resource/app/coupon/login/selectCouponList";
    //获取优惠券
    String GET_COUPON = "resource/app/coupon/getCoupon";
    //学历要求
    String GET_EDUCATION = "resource/app/dictitem/selectDictitemByCode";
    //职称
    String GET_TITLE = "resource/app/title/selectParentList";
    //用户个人信息
    String GET_USERINFO = "user/app/user/appuserInfo";
    //获取专业信息
    String GET_SYS_DICTIONARY = "resource/app/sysDictionary/getsysDictionary";
    /**
     * Returns the whole dictionary, where GET_SYS_DICTIONARY above carries no "All" in its path.
     */
    String FIND_ALL_DICTIONARY = "resource/app/sysDictionary/getAllDictionary";
    //查询计划支付类型
    String GET_PLAN_PAY_TYPE = "plan/app/plan/getPlanPayType";
    //完善用户信息
    String CHANG_EUSER_INFO = "user/app/user/editinfo";
    //完善用户信息
    String CHANG_EUSER_INFO_2 = "user/app/user/v2/editinfo";
    //查询学分明细
    String STUDY_RESULT_LIST = "plan/app/plan/studyResultList";
    //获取可领取的证书
    String GET_CERT_LIST = "user/app/user/getCertList";
    //证书申请协议内容
    String GET_CERT_CLASS = "user/app/classCert/getCertClass";
    //提交申请
    String APPLY_CERT = "user/app/classCert/certApply";

    //登录
    String LOGIN = "user/app/user/appLogin";
    //是否已设置密码
    String HAS_SET_PWD = "user/app/user/hasSetPwd";
    //查询注册需要哪些字段
    String FIND_REG_CONFGS = "user/app/user/findRegConfs";
    //甘肃账号密码登录未注册的继续注册
    String GANSU_REGISTER = "user/app/user/appRegist";
    //注册
    String REGISTER = "user/app/user/v2/appRegist";
    /**
     * Holds the same string as GANSU_REGISTER, while REGISTER points at the v2 path.
     * CHANG_EUSER_INFO and CHANG_EUSER_INFO_2 split between a plain and a v2 path the same way.
     */
    String REGISTER_OLD = "user/app/user/appRegist";
    //重置密码
    String RESET_PWD = "user/app/user/modifyPswd";
    //邮箱找回
    String EMAIL_FIND = "user/app/user/findpswdByEmail";
    //发送验证码
    String SEND_CODE = "user/app/user/appSendSms";
    //检测手机号是否注册
    String CHECK_PHONE = "user/app/user/authSms";
    //修改手机号和邮箱
    String MODIFY_TEL_AND_EMAIL = "user/app/user/modifyTelAndEmail";
    //首页数据
    String HOME_LIST = "class/AppClass/selectHomePageData";
    //首页消息
    String HOME_MESSAGE = "user/app/user/selectMsgForUser";
    //我的学习计划
    String STUDY_PLAN_LIST = "plan/app/plan/myPlanList";
    //计划消息
    String PLAN_MESSAGE_BIND = "user/app/user/getPlanMsg";
    //默认头像
    String default_image_header = "https://static.learning.example/userPic/106045cf-eb57-4b54-b7f2-51fd22f6b0d2.png";
    /**
     * Singular picture upload. UOPLOADE_PICTURES further down is the plural path under the same
     * prefix.
     */
    String UOPLOAD_PICTURE = "user/user/uploadPicture";
    //获取全部行业
    String HOME_GET_ALL_INDUSTRY = "resource/app/sysDictionary/getFirstDictionary";
    //获取我的计划对应的行业专业code
    String HOME_GET_MY_INDUSTRY = "resource/app/sysDictionary/queryMyFirstDictionary";
    //根据行业顶级code获取专业相关类型一层
    String HOME_GET_MY_TEACHER_INDUSTRY = "resource/app/sysDictionary/queryMyFirstDictionaryForTeacher";
    //老师加入我的行业
    String HOME_ADD_MY_INDUSTRY = "resource/app/sysDictionary/addFirstDictionary";
    //订单创建
    String SUBMIT_ORDER = "order/app/order/appSettle";
    //自主选择专业
    String LEARN_SELF = "plan/app/plan/activeTheLearnBySelf";
    //添加用户计划
    String ADD_PLAN_USER = "plan/app/plan/addUserPlan";
    //支付宝支付订单信息
    String ALI_ORDER_INFO = "order/app/order/alipay";
    //微信支付订单信息
    String WX_ORDER_INFO = "order/app/order/wxpay";
    //查看我的专业
    String MY_CLASS_COURSE = "class/app/classLibrary/selectMyClassList";
    //查看专业详情
    String My_COURSE_DETAIL = "class/app/classLibrary/selectMyClassdetail";
    //查看未启用专业
    String MY_CLASS_UN_USE_COURSE = "class/app/classLibrary/classNullifyList";
    //查看学习
    String PLAN_COURSE_DETAIL = "class/app/classLibrary/selectMyPlanClassDetail";
    //修改地址
    String CHANGE_ADDRESS = "user/app/user/updateAddress";
    //修改手机号
    String CHANGE_PHONE = "user/app/user/updateTel";
    //获取地址列表
    String LIST_ADDRESS = "user/app/user/addressList";
    //修改默认地址
    String DEFAULT_ADDRESS = "user/app/user/setDefault";
    //删除地址
    String DELETE_ADDRESS = "user/app/user/delAddress";
    //是否已兑换专业
    String IS_BUY_IN_PLAN = "order/app/order/isBuyClassBindPlan";
    //学习成果视屏播放时接口
    String RECORD_COURSE_TIME = "class/app/classLibrary/classlookInfo";
    //学习成果视屏暂停播放
    String RECORD_COURSE_TIME_OUT_ACCOUNT = "class/app/classLibrary/ClasslookInfoExit";
    //学习计划里课程列表
    String PLAN_CLASS_LIST = "plan/app/plan/planClassList";
    //删除课程
    String PLAN_DELETE_COURSE = "class/app/classLibrary/delUserPlanClass";
    //删除课程前检测是否已购买
    String DEL_USER_CLASS_CHECK_WAS_BUY = "class/app/classLibrary/delUserClassCheckWasBuy";
    //快速选课
    String QUICK_SELECT_COURSE = "class/plan-class/quick-select";
    //获取比学计划可添加课程列表
    String PLAN_NOT_ADD_COURSE = "plan/app/plan/planUnAddClassList";
    //更新阅读状态
    String PLAN_UPDATE_STATUS = "plan/app/plan/readMessage";
    //计划列表课程列表
    String TRAINADDCOURSE = "class/app/classLibrary/userPlanAddClassList";
    //检测该计划是否可以考试
    String CHECK_THIS_PLAN_CAN_EXAM = "plan/app/plan/checkThisPlanCanExam";
    //添加计划课程
    String ADD_PLAN_CLASS = "class/app/classLibrary/addUserPlanClass";
    //消息列表
    String MESSAGE_LIST = "news/app/message/getList";
    //设置消息已读
    String READ_MESSAGE = "user/app/user/updatePcMsg";
    //设置消息已读
    String READ_MESSAGE_MY = "news/app/message/readMessage";
    //是否有消息
    String CENTER_HAVE_MESSAGE = "user/app/user/isReadMsg";
    //选择课程激活
    String CHOOSECLASSACTIVE = "plan/app/plan/chooseClassActive";
    //计划列表
    String TRAIN_PLAN = "plan/app/plan/planList";
    //计划详情
    String STUDY_PLAN_DETAIL = "plan/app/plan/planDetail";
    //查询用户已购买课程
    String PLAN_BUY_USER_COURSE = "class/app/classLibrary/findUserPaidClass";
    //申请计划证书
    String APPLY_CERTIFICATE = "plan/app/plan/applyCertCard";
    //完成自学课程
    String FINISH_SELF_CLASS = "class/app/classLibrary/finishSelfClass";
    //添加收货地址
    String ADD_ADDRESS = "user/app/user/newAddress";
    //帮助中心
    String HELPER_CENTER_LIST = "helpcenter/app/helpCore/selectHelpCoreList";
    //帮助中心详情
    String HELPER_CENTER_DETAIL = "helpcenter/app/helpCore/selectHelpCoreDetailList";
    //删除我学习完成的课程
    String DELETE_PLAN_USER = "class/app/classLibrary/delUserPlanClass";
    //帮助中心分类
    String HELPER_CENTER_CLASSIFY = "helpcenter/app/helpCore/selectHelpClassifyList";
    //帮助中心结束
    //关于我们
    String FEED_BACK_SENDE_MAIL = "user/user/feedbackSendEmail";
    //关于我们结束
    //获取课程的评价信息
    String COURSE_START_LIST = "comment/app/starComment/commentList";
    //检测课程是否可评论
    String WHETHER_CAN_COMMENT = "comment/app/comment/whetherCanComment";
    //学习计划科目评论
    String ADD_PLAN_COMMENT = "comment/app/comment/add-plan-comment";
    /**
     * Update and delete for plan comments mirror the class comment trio, differing only in the
     * word plan.
     */
    String UPDATE_PLAN_COMMENT = "comment/app/comment/update-plan-comment";
    String DELETE_PLAN_COMMENT = "comment/app/comment/delete-plan-comment";
    //获取科目评论列表
    String PLAN_COMMENT_LIST = "comment/app/comment/plan-comment-page";
    //获取科目整体评价
    String PLAN_COMMENT_OVERALL = "comment/app/comment/plan-comment-overall";
    //计划升级班
    String CHANGE_SELECT_CLASS_TYPE = "plan/userPlan/changeSelectClassType";
    //根据计划id获取计划规则
    String SELECT_PLAN_RULE_BY_ID_OR_UPID = "plan/app/plan/selectPlanRuleByIdOrUpid";
    //检测计划课程是否激活
    String CHECK_PLAN_CLASS = "plan/app/plan/checkActivePlanClass";
    //该计划是否合格
    String CHECK_PLAN_ISSUCCESS_BY_TIME = "plan/plan/selectUserPlanIsQualified";
    //计划学习情况
    String HOME_STUDY_INFO = "plan/app/plan/personStudySituation";
    //线上培训计划列表
    String PX_PALN_LIST = "examination/app/trainPlan/tranPlanList";
    //线上培训计划详情
    String TRAN_PLAN_DETAILS = "examination/app/trainPlan/tranPlanDetail";

    //获取应用更新数据
    String GET_APP_UPDATE_DATA="resource/app/update/getAppUpdateData";
    /**
     * Sits under resource/app/publish, unlike the update data path just above, which uses
     * resource/app/update.
     */
    String APP_CHANGE_LIST = "resource/app/publish/appChangeList";
    //根据职称查询行业列表
    String SELECT_DINDUSTRY_LIST_BY_TITLE="resource/app/sysDictionary/selectDindustryListByTitle";
    //根据code查询字典项
    String SELECT_DICTITEM_BY_CODE="resource/app/dictitem/selectDictitemByCode";
    //热搜关键词
    String SELECT_HOT_KEYWORD = "resource/app/dictitem/selectHotKeyWordList";
    /**
     * Hot course names come from class/app/topSearch, whereas SELECT_HOT_KEYWORD reads from the
     * dictitem group.
     */
    String SELECT_HOT_COURSE_NAME = "class/app/topSearch/topList";
    //直播课相关API
    String SELECT_HOME_LIVE_CLASS_LIST="class/app/liveClass/selectHomeLiveClassList";
    /**
     * From here, live class paths under class/app/liveClass are mixed with face and capture paths
     * under user/app/user and watch history paths under class/app/history or plan/app/plan, so the
     * prefix cannot be inferred from the constant's neighbours.
     */
    String SELECT_SECOND_STATION_LIVE_CLASS_LIST = "class/app/liveClass/selectSecondStationLiveClassList";
    /**
     * Face data paths: this one inserts, and the two below fetch and upload captured pictures.
     */
    String INSERT_FACE_DATABASE = "user/app/user/insertFaceDatabase";
    String CAPTURE_PICTURES_INFO = "user/app/user/capturePicturesInfo";
    String UPLOAD_CAPTURE_PICTURES_INFO = "user/app/user/uploadCapturePicturesInfo";
    String GET_LIVE_CLASS_INFO = "class/app/liveClass/getLiveClassInfo";
    String GET_LIVE_CLASS_LESSON_LIST = "class/app/liveClass/getLiveClassLessonList";
    String GET_LIVE_ROOM_URL = "class/app/liveClass/getLiveRoomUrl";
    /**
     * The history list sits under class/app/history, but its companion button flag on the next
     * line sits under plan/app/plan.
     */
    String USER_HISTORY_LIST = "class/app/history/userClassWatchHistoryList";
    String USER_HISTORY_LIST_SHOW = "plan/app/plan/userClassWatchHistoryButtonShow";
    String GET_LIVE_OR_POINT_CLASS_RECOMMEND = "class/app/liveClass/getLiveOrPointClassRecommend";
    String USER_INFO_IS_ALL = "user/app/user/infoWholeChk";
    String GET_AREA_SETTING_CLASS_STATUS = "class/app/liveClass/getAreaSettingClassStatus";
    String GET_ALREADY_BUY_OF_LIVE_CLASS_LIST = "class/app/liveClass/getAlreadyBuyOfLiveClassList";
    String LIVE_CERT_APPLY = "class/app/liveClass/liveCertApply";
    String WATCH_HISTORY_INFO_LIST = "class/app/history/watchHistoryInfoList";
    String WATCH_HISTORY_INFO_BUTTON_PARAM = "class/app/history/watchHistoryInfoButtonParam";
    String WATCH_HISTORY_PERCENTAGE = "plan/app/plan/userClassWatchHistoryPercentage";
    String SELECT_POPUP_ZJ_ADVERTISEMENT = "resource/appAdver/selectPopupZjAdvertisement";
    String GET_AREA_INVITE_CODE_IS_NEED = "user/app/user/getAreaInviteCodeIsNeed";
    //邀请码有效性
    String CHECK_INVITE_CODE_IS_ALIVE = "user/app/user/checkInviteCodeIsAlive";
    /**
     * Entry check for a live class room, separate from GET_LIVE_ROOM_URL, which fetches the room
     * link itself.
     */
    String IS_CAN_INTO_LIVE_CLASS_ROOM = "class/app/liveClass/isCanIntoLiveClassRoom";
    String GET_HOT_COURSE_NUM = "class/app/classLibrary/selectHotClassSum";
    //获取用户计划课程其他信息
    String GET_USER_PLAN_CLASS_OTHER_INFO = "class/app/classLibrary/getUserPlanClassOtherInfo";
    //获取用户计划学时信息
    String GET_USER_PLAN_INFO_CLASS_HOUR = "class/app/classLibrary/getUserPlanInfo";
    //取消订单
    String CANCEL_ORDER = "order/app/order/orderCancel";
    //判断是否可以切换单位方法
    String IS_UNIT_CHANGE = "order/app/order/isUnitChange";
    /**
     * Unit choice lives under user/app/user, while the unit change check just above and the
     * collective payment path below sit under order/app/order.
     */
    String CHOSE_UNIT = "user/app/user/checkUnit";
    String JITI_PAYMENT = "order/app/order/collectivePay";
    String CARD_PAYMENT = "order/app/order/cardActivate";
    /**
     * Activation, listing, certificate application and results for exam cards all share
     * exam/app/examineCard.
     */
    String ACTIVATION_TEST_CARD = "exam/app/examineCard/activate";
    String TEST_CARD_LIST = "exam/app/examineCard/getList";
    String TEST_CARD_APPLY_CERTIFICATE = "exam/app/examineCard/applyCertCard";
    String EXAM_CARD_LIST = "exam/app/examineCard/getExamineResult";
    /**
     * The stored value is whatever ServerConfig.server returns for this literal, computed when the
     * interface is initialized. The literal's two %s take the token first and then the id.
     */
    String DOWNLOAD_INVOICE_TEST = ServerConfig.server("https://test.learning.example/font/api/order/app/order/downLoadInvoice?token=%s&id=%s");
    /**
     * Counterpart of DOWNLOAD_INVOICE_TEST with the same token-then-id placeholders; nothing in
     * this interface picks between the two.
     */
    String DOWNLOAD_INVOICE_RELEASE = ServerConfig.server("https://api.learning.example/api/order/app/order/downLoadInvoice?token=%s&id=%s");
    String USERISHEBEI = "user/app/user/userUnitProvince";
    /**
     * Despite the TEST prefix, this reads a question resource path under resource/app/question,
     * the same group as SELECT_POINT_TME_QUESTION_BY_CUID below.
     */
    String TEST_LIST = "resource/app/question/selectClassByUid";
    String GET_SUPPLE_INVOICE_HISTORY = "order/app/order/getSuppleInvoiceHistory";
    String CLOSE_INDUSTRY_TIPS = "user/app/user/closeIndustryTips";
    String UOPLOADE_PICTURES = "user/user/uploadPictures";
    //直播课观看信息
    String LIVE_LOOK_INFO = "class/app/liveClass/liveLookInfo";
    //注册用户
    String LIVE_REGISTER_USER = "user/app/user/registUser";
    /**
     * Set and check paths for live class reminders, both under class/app/liveClass.
     */
    String LIVE_CLASS_REMIND = "class/app/liveClass/liveClassRemind";
    String LIVE_CLASS_REMIND_CHECK_TEL = "class/app/liveClass/liveClassRemindCheckTel";
    String QING_YANG_COMMENT = "comment/app/comment/qingYangComment";
    //计划科目随机测试字段
    String SELECT_POINT_TME_QUESTION_BY_CUID = "resource/app/question/selectPointTmeQuestionByCuid";
    /**
     * Industry update for the user, alongside CLOSE_INDUSTRY_TIPS and the HOME_*_INDUSTRY
     * dictionary paths.
     */
    String UPDATE_USER_INDUSTRY = "user/app/user/updateUserIndustry";
    //甘肃证书（认证接口）
    String GET_VERIFICATION_CODE = "resource/tpAccess/external/getVerificationCode";
    //甘肃证书（查询接口）
    String GET_TRAIN_SUPERVISION = "resource/tpAccess/external/getTrainSupervision";
    //甘肃证书申报发送短信
    String SEND_CODE_ANSWER = "resource/tpAccess/external/sendCodeAnswer";
    //第三方账号登录
    String GET_ACCOUNT_OAUTH_INFO = "user/app/user/getAccOauthInfo";
    /**
     * Login, bind, register and unbind for third-party accounts share user/app/user.
     * GET_ACCOUNT_OAUTH_INFO above reads the account's linked details.
     */
    String OAUTH_LOGIN = "user/app/user/oauthLogin";
    String OAUTH_BIND = "user/app/user/oauthBind";
    String OAUTH_REGISTER = "user/app/user/oauthRegist";
    String OAUTH_UN_BIND = "user/app/user/oauthUnBind";
    //获取年终报告数据
    String GET_USER_ACTIVITY_AUTH_INFO = "resource/activity/2020-year-end/getUserActivityAuthInfo";
    //记录埋点
    String STUDY_SHARE_COUNT = "resource/activity/2020-year-end/data-burying";
    //绑定网址
    String BINDING_WEB_SITE = "resource/app/website/bindingWebSite";
    //查询用户绑定的网址
    String GET_USER_BING_WEB_SITE = "resource/app/website/getUserBingWebSite";
    //获取新疆门户网址详情
    String USER_XJ_WEBSITE_DETAILS = "resource/app/website/user-xinjiang-website-details";
    //查询全部门户网址
    String GET_USER_WEBSITE = "resource/app/website/getUserWebSite";
    //网址信息
    String GET_WEB_SITE_INFO = "resource/app/website/getWebSiteInfo";
    //判断用户是否有权限绑定该网址
    String CHECKOUT_USER_WEB_SITE = "resource/app/website/checkoutUserWebSite";
    //删除网址下的用户课程
    String DELETE_USER_CLASS_FOR_WEB_SITE = "plan/app/plan/deleteUserClassForWebSite";
    //检测用户是否可以使用单位支付
    String CHECK_USER_CAN_PAY_WITH_UNIT = "order/app/order/checkUserCanPayWithUnit";
    /*证书*/
    //计划证书
    String PLAN_DOWNLOAD_CERT = HttpHostUtil.BASE_URL + "plan/plan/webDownLoadCertCard?token=%s&id=%s";
    //考试证书
    String CARD_DOWNLOAD_CERT = HttpHostUtil.BASE_URL + "exam/examineCard/webDownLoadCertCard?token=%s&id=%s";
    //课程证书
    String COURSE_DOWNLOAD_CERT = HttpHostUtil.BASE_URL + "user/app/classCert/downloadCertPDF?token=%s&certId=%s";
    //直播课和点播课证书申报
    String GET_COURSR_CERT_INFO = "user/app/classCert/isCanApply";
    /**
     * Certificate configuration list, applicant check, reapply and lookup by certificate id all
     * share user/app/classCert with GET_COURSR_CERT_INFO.
     */
    String GET_COURSR_CERT_LIST = "user/app/classCert/certConfList";
    String APPLY_CERT_CHECK_INFO = "user/app/classCert/applyCheckInfo";
    String REAPPLY_CERT_COURSE = "user/app/classCert/certReApply";
    String CERT_CONF_BY_CERT_ID = "user/app/classCert/certConfByCertId";
    //校验人脸验证
    String USER_FACE_MATCH = "user/app/user/userFaceMatch";
    //注销账号
    String USER_LOGOFF = "user/app/user/userLogoff";
    //判断继续学习时学习课程和面版课程是否一样
    String CONTINUE_STUDY_CHECK = "class/app/history/continueStudyCheck";
    //关闭人脸登录
    String CLOSE_FACE_LOGIN = "user/app/user/closeFaceLogin";
    //获取地区网站配置信息
    String GET_CONFIG_SEARCH = "resource/area-website-setting/common";
    String GET_PER_CTG = "resource/bjcyjzgl/get-per-ctg";
    //下载
    String DEFAULT_DOWNLOAD = "https://sj.qq.com/myapp/detail.htm?apkName=com.alratix";
    //启动画面名称
    String START_IMAGE_NAME = "START.jpg";
    //默认分享图片
    String DEFAULT_SHARE_IMAGE = "https://static.learning.example/%7BB92F32D6-90E4-6723-7EB1-4C43F91196B2%7D.jpg";

    /**
     * Plain ints with no unit or meaning stated here. As literal constants they are inlined into
     * callers at compile time.
     */
    int GANSU_ID = 29;
    int HEIBEI_ID = 4;
    int TIME_OUT = 30;

    /**
     * Read from the external storage root once, at interface initialization, and ending with a
     * slash, so a file name can be appended directly. For example, DIR + "log.txt" yields the same
     * string as LogFile, which repeats the prefix through its own Environment call.
     */
    String DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zjtx/";
    //日志文件保存地址
    String LogFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zjtx/" + "log.txt";

    //播放前广告视频信息
    String GET_AD_INFO = "resource/app/feedback-before-play-video/getAdVideoInfo";

    /**
     * Plain relative path like those above, placed among the absolute and derived links.
     */
    String CHECK_GX_PLAN_CAN_ACTIVE = "class/app/classLibrary/checkGxPlanCanActive";

    //观看时长上传
    String SOCKET_COURSE_LOOK_TIME = ServerConfig.server("https://test.learning.example/lookTime");

    // 证书地址
    String GANSU_CERT_DOWN_URL = "http://gsjxjy.rst.gansu.gov.cn/ptconsole/#/home/query-cert";

    /**
     * BASE_H5_URL entries start their path with a slash, whereas BASE_URL entries do not. The
     * base's own trailing slash therefore decides whether the join has one slash or two. The
     * single %s takes the id.
     */
    String SHARE_LIVE_UTL = HttpHostUtil.BASE_H5_URL + "/testCard/sharelive.html?id=%s";

    /**
     * Has no placeholders, so it can be used as is. String.format with no arguments would also
     * return it unchanged, since it contains no percent sign.
     */
    String CONTACT_US = HttpHostUtil.BASE_H5_URL + "/testCard/contactUs.html";

    // 测试题
    String PRACTICE_URL = HttpHostUtil.BASE_H5_URL + "/practiceMobile/practiceMobile.html?type=1&id=%s&name=%s";

    //考试
    String TEST_URL = HttpHostUtil.BASE_H5_URL + "/examination/perpar.html?pcid=%s&ucid=%s&pid=%s&canExamNum=%s&token=%s&temp=%s";

    /**
     * String.format fills id and then token, inserting each argument without URL encoding. For
     * example, String.format(MESSAGE_URL, "7", "a b") leaves the space inside the query. TEST_URL
     * above needs six arguments in the order pcid, ucid, pid, canExamNum, token, temp.
     */
    String MESSAGE_URL = HttpHostUtil.BASE_H5_URL + "/testCard/message.html?id=%s&token=%s";
    /**
     * Takes the id first and the uid second. Swapping them yields a well-formed link with the
     * values in the wrong fields.
     */
    String SHARE_COURSE_TEACHER = HttpHostUtil.BASE_H5_URL + "/testCard/share.html?id=%s&uid=%s";

    /**
     * HELP_CENTER points at helpDetails.html and HELP_CENTER_DETAILS at help.html. Each takes one
     * id.
     */
    String HELP_CENTER = HttpHostUtil.BASE_H5_URL + "/testCard/helpDetails.html?id=%s";
    String HELP_CENTER_DETAILS = HttpHostUtil.BASE_H5_URL + "/testCard/help.html?id=%s";
    //注册协议
    String REGIST_XIEYI = HttpHostUtil.BASE_H5_URL + "/testCard/RegDeal.html";
    //服务协议
    String SERVICE_DEAL = HttpHostUtil.BASE_H5_URL + "/testCard/serviceDeal.html";
    //隐私政策
    String YINSI = HttpHostUtil.BASE_H5_URL + "/testCard/PrivacyPolicy.html";
}
