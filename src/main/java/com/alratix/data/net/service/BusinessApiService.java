/*
 * Declares the app's HTTP endpoints as a single Retrofit interface, grouping calls for accounts,
 * the course library, study plans, orders and payment, exams and cards, certificates, live
 * classes, comments and help pages. Retrofit generates the implementation at runtime, so each
 * method holds only a verb, a path and a body type. The request itself happens when a caller
 * subscribes to the returned Observable. Most calls post a BaseModelReq body; some post a raw
 * HashMap or multipart parts, and one streams a file from a URL passed at call time. Several
 * methods share a path but decode the reply into different model types.
 */
package com.alratix.data.net.service;

import com.alratix.bean.BaseBeanListModel;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.bean.GoodClassBean;
import com.alratix.bean.HelperCenterListModel;
import com.alratix.bean.PlanRulerBean;
import com.alratix.common.model.AddressItemModel;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.BKDetailsModel;
import com.alratix.common.model.BKListModel;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.BaseModelReq;
import com.alratix.common.model.CanMendInvoiceModel;
import com.alratix.common.model.CheckCourseModel;
import com.alratix.common.model.ClassMarkModel;
import com.alratix.common.model.CouponPriceDataModel;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.CourseDetailsModel;
import com.alratix.common.model.CourseOrderModel;
import com.alratix.common.model.CourseStartLevel;
import com.alratix.common.model.DictionaryModel;
import com.alratix.common.model.ExamCardModel;
import com.alratix.common.model.ExamDownModel;
import com.alratix.common.model.ExamModel;
import com.alratix.common.model.ExamPlanDetailsModel;
import com.alratix.common.model.HomeMessageListModel;
import com.alratix.common.model.IndustryModel;
import com.alratix.common.model.IsHeBeiModel;
import com.alratix.common.model.LoginModel;
import com.alratix.common.model.MessageModel;
import com.alratix.common.model.Order;
import com.alratix.common.model.OrderNumberDataModel;
import com.alratix.common.model.OrderPayDetails;
import com.alratix.common.model.PXPlanModel;
import com.alratix.common.model.PayDataModel;
import com.alratix.common.model.PlanCourseDataModel;
import com.alratix.common.model.RegistConfigModel;
import com.alratix.common.model.ResultIntDataModel;
import com.alratix.common.model.ShoppingCarListModel;
import com.alratix.common.model.TestCardDataModel;
import com.alratix.common.model.TestCardListDataModel;
import com.alratix.common.model.TestDataModel;
import com.alratix.common.model.TrainPlanAddCourseModel;
import com.alratix.common.model.TrainPlanDetalModel;
import com.alratix.common.model.TrainPlanModel;
import com.alratix.common.model.UnitModel;
import com.alratix.common.model.UserHeadImgModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.model.WXOrderInfoDataModel;
import com.alratix.common.model.XueLiModel;
import com.alratix.common.model.response.CourseStartListModel;
import com.alratix.common.model.response.FindUserPaidModel;
import com.alratix.common.model.response.HelperClassifyListModel;
import com.alratix.common.model.response.HomeBannerModel;
import com.alratix.common.model.response.HomeListModel;
import com.alratix.common.model.response.MyCourseDetailModel;
import com.alratix.common.model.response.MyCourseListModel;
import com.alratix.common.model.response.OrderUnitChangeModel;
import com.alratix.common.model.response.PlanCourseListModel;
import com.alratix.common.model.response.PlanMessageModel;
import com.alratix.common.model.response.PlanUnAddClassModel;
import com.alratix.common.model.response.RequestPriceModel;
import com.alratix.common.model.response.StudyPlanDetailModel;
import com.alratix.common.model.response.StudyPlanListModel;
import com.alratix.common.model.response.TeacherDetailModel;
import com.alratix.common.model.response.TeacherListModel;
import com.alratix.common.model.response.UnuseCourseListModel;
import com.alratix.studyplan.APPPlanCommentDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * No path here has a leading slash, so Retrofit resolves each one against the base URL it was
 * built with; a base URL without a trailing slash would lose its last segment. Every method except
 * downloadFile returns a cold RxJava 2 Observable. Nothing is sent until subscription, and each
 * new subscription sends the request again. With the usual RxJava 2 call adapter, a non-2xx status
 * arrives as an error rather than as a model. Declaration order has no effect on behaviour.
 */
public interface BusinessApiService {

    /**
     * 添加课程到学习计划
     */
    @POST("class/app/classLibrary/userPlanAddClassList")
    Observable<TrainPlanAddCourseModel> TrainAddCourse(@Body BaseModelReq baseModelReq);


    //用户是否是河北地区
    @POST("user/app/user/userUnitProvince")
    Observable<IsHeBeiModel> UserIsHeBei(@Body BaseModelReq baseModelReq);

    /**
     * 激活测试卡
     */
    @POST("exam/app/examineCard/activate")
    Observable<BaseModel> activationTestCard(@Body BaseModelReq baseModelReq);

    /**
     * 学员是否可以自主学习
     * 自己报名自己学习
     */
    @POST("plan/app/plan/activeTheLearnBySelf")
    Observable<BaseModel> activeTheLearnBySelf(@Body BaseModelReq baseModelReq);

    /**
     * 添加收货地址
     */
    @POST("user/app/user/newAddress")
    Observable<BaseModel> addAddress(@Body BaseModelReq baseModelReq);

    /**
     * 添加课程评论
     */
    @POST("comment/app/comment/add-class-comment")
    Observable<BaseBeanModel> addClassComment(@Body HashMap map);

    /**
     * 添加意见反馈
     */
    @POST("user/user/addFeedback")
    Observable<BaseBeanModel> addFeedback(@Body BaseModelReq baseModelReq);

    /**
     * 添加一级标签接口
     */
    @POST("resource/app/sysDictionary/addFirstDictionary")
    Observable<BaseBeanModel> addMyIndustry(@Body BaseModelReq baseModelReq);

    /**
     * 添加方案评论
     */
    @POST("comment/app/comment/add-plan-comment")
    Observable<BaseBeanModel> addPlanComment(@Body HashMap map);

    /**
     * 添加课程到购物车
     */
    @POST("order/app/shopping/addShopping")
    Observable<ResultIntDataModel> addShoppingCar(@Body BaseModelReq baseModelReq);

    /**
     * 添加课程到学习计划
     */
    @POST("plan/app/plan/addUserPlan")
    Observable<BaseBeanModel> addUserPlan(@Body BaseModelReq baseModelReq);

    /**
     * 自定义计划添加课程接口
     */
    @POST("class/app/classLibrary/addUserPlanClass")
    Observable<BaseModel> addUserPlanClass(@Body BaseModelReq baseModelReq);

    /**
     * 地址列表
     */
    @POST("user/app/user/addressList")
    Observable<AddressItemModel> addressList(@Body BaseModelReq baseModelReq);

    /**
     * 重新报名考试
     */
    @POST("exam/app/exroom/userAgainApplyExroom")
    Observable<BaseModel> againexam(@Body BaseModelReq baseModelReq);

    /**
     * 提示信息
     */
    @POST("resource/prompt/alter")
    Observable<BaseBeanModel> alterInfo(@Body BaseModelReq baseModelReq);

    /**
     * 完成情况变更接口
     */
    @POST("resource/app/publish/appChangeList")
    Observable<BaseBeanModel> appChangeList(@Body BaseModelReq baseModelReq);

    /**
     * 申请证书
     */
    @POST("user/app/classCert/applyCheckInfo")
    Observable<BaseBeanModel> applyCertCheckInfo(@Body BaseModelReq baseModelReq);

    /**
     * 证书申请
     */
    @POST("plan/app/plan/applyCertCard")
    Observable<BaseModel> applyCertificate(@Body BaseModelReq baseModelReq);

    /**
     * Posts to the author resource path and returns the generic BaseBeanModel, so the caller reads
     * fields off the shared wrapper with no compile-time check. teacherDetail and teacherList use
     * the same author prefix but return typed models.
     */
    @POST("resource/app/author/authorClass")
    Observable<BaseBeanModel> authorClass(@Body BaseModelReq baseModelReq);

    /**
     * Returns CourseRecommendModel, the same type as courseRecommendList. Code that reads that
     * model therefore handles either reply; only the path differs, authorRecommend here and
     * selectClassRecommend there.
     */
    @POST("class/app/classLibrary/authorRecommend")
    Observable<CourseRecommendModel> authorRecommendList(@Body BaseModelReq baseModelReq);

    /**
     * 绑定单位网站
     */
    @POST("resource/app/website/bindingWebSite")
    Observable<BaseBeanModel> bindingWebSite(@Body BaseModelReq baseModelReq);

    /**
     * 单位支付
     */
    @POST("order/app/order/buySelfClassByUnitPay")
    Observable<BaseBeanModel> buySelfClassByUnitPay(@Body BaseModelReq baseModelReq);

    /**
     * One of three supplement-invoice calls under order/app/order. This one uses
     * canSupplementInvoiceList, getOrderBKListData uses supplementInvoiceList, and getBKDetails
     * uses supplementInvoiceInfoList. Each has its own reply type, so a path and its model must be
     * changed together.
     */
    @POST("order/app/order/canSupplementInvoiceList")
    Observable<CanMendInvoiceModel> canMendInvoiceList(@Body BaseModelReq baseModelReq);

    /**
     * Cancels through orderCancel with a typed BaseModelReq and returns the plain BaseModel.
     * cancelOrderRefund posts to a different path with a raw HashMap body. They are separate
     * requests, and calling one never triggers the other.
     */
    @POST("order/app/order/orderCancel")
    Observable<BaseModel> cancelOrder(@Body BaseModelReq baseModelReq);

    /**
     * 取消订单退款
     */
    @POST("order/app/order/cancelOrderRefund")
    Observable<BaseBeanModel> cancelOrderRefund(@Body HashMap map);

    /**
     * 单位支付取消自学课订单
     **/
    @POST("order/app/order/cancelSelfClassOrderForUnitPay")
    Observable<BaseBeanModel> cancelSelfClassOrderForUnitPay(@Body BaseModelReq baseModelReq);


    /**
     * 取消考试
     */
    @POST("exam/app/exroom/userEscApplyExroom")
    Observable<BaseModel> cancleexam(@Body BaseModelReq baseModelReq);


    /**
     * 抓拍图片信息
     */
    @POST("user/app/user/capturePicturesInfo")
    Observable<BaseBeanModel> capturePicturesInfo(@Body BaseModelReq baseModelReq);

    /**
     * 测试卡订单单独支付
     */
    @POST("order/app/order/cardActivate")
    Observable<BaseModel> cardpayment(@Body BaseModelReq baseModelReq);

    /**
     * 证书申请
     */
    @POST("user/app/classCert/certApply")
    Observable<BaseBeanModel> certApply(@Body BaseModelReq baseModelReq);

    /**
     * 课程证书配置信息
     */
    @POST("user/app/classCert/certConfByCertId")
    Observable<BaseBeanModel> certConfByCertId(@Body BaseModelReq baseModelReq);

    /**
     * 证书重新申请
     */
    @POST("user/app/classCert/certReApply")
    Observable<BaseBeanModel> certReApply(@Body BaseModelReq baseModelReq);

    /**
     * 修改地址信息
     */
    @POST("user/app/user/updateAddress")
    Observable<BaseModel> changeAddress(@Body BaseModelReq baseModelReq);

    /**
     * 修改手机号
     */
    @POST("user/app/user/updateTel")
    Observable<BaseModel> changePhone(@Body BaseModelReq baseModelReq);

    /**
     * 切换方案课程类型
     */
    @POST("plan/userPlan/changeSelectClassType")
    Observable<BaseBeanModel> changeSelectClassType(@Body HashMap map);

    /**
     * 修改个人资料
     */
    @POST("user/app/user/editinfo")
    Observable<BaseModel> changeUserInfo(@Body BaseModelReq baseModelReq);

    /**
     * 修改个人资料
     */
    @POST("user/app/user/v2/editinfo")
    Observable<BaseModel> changeUserInfo2(@Body BaseModelReq baseModelReq);

    /*
     * 判断自主学习是否有必修课
     */
    @POST("plan/app/plan/checkActivePlanClass")
    Observable<CheckCourseModel> checkActivePlanClass(@Body BaseModelReq baseModelReq);

    /**
     * 判断课程是否已购买
     */
    @POST("class/app/classLibrary/checkClassIsBuy")
    Observable<BaseBeanModel> checkClassIsBuy(@Body BaseModelReq baseModelReq);

    /**
     * 校验广西学习计划是否能激活
     */
    @POST("class/app/classLibrary/checkGxPlanCanActive")
    Observable<BaseBeanModel> checkGxPlanCanActive(@Body BaseModelReq baseModelReq);

    /**
     * 校验邀请码是否有效
     */
    @POST("user/app/user/checkInviteCodeIsAlive")
    Observable<BaseBeanModel> checkInviteCodeIsAlive(@Body BaseModelReq baseModelReq);

    /**
     * 判断手机号是否存在
     */
    @POST("user/app/user/authSms")
    Observable<BaseModel> checkPhone(@Body BaseModelReq baseModelReq);

    /**
     * 是否合格
     */
    @POST("plan/plan/selectUserPlanIsQualified")
    Observable<BaseBeanModel> checkPlanIsSuccessByTime(@Body HashMap map);

    /**
     * Posts to checkThisPlanCanExam in the plan module and returns BaseBeanModel. The answer is
     * read from that generic wrapper, so a changed field name in the reply shows up only at
     * runtime, not at compile time.
     */
    @POST("plan/app/plan/checkThisPlanCanExam")
    Observable<BaseBeanModel> checkThisPlanCanExam(@Body BaseModelReq baseModelReq);

    /**
     * 校验用户是否能购买此课程
     */
    @POST("order/app/order/checkUserCanPayWithUnit")
    Observable<BaseBeanModel> checkUserCanPayWithUnit(@Body BaseModelReq baseModelReq);

    /**
     * 检查是否可以绑定此网站
     */
    @POST("resource/app/website/checkoutUserWebSite")
    Observable<BaseBeanModel> checkoutUserWebSite(@Body BaseModelReq baseModelReq);

    /**
     * 选课激活
     */
    @POST("plan/app/plan/chooseClassActive")
    Observable<BaseModel> chooseClassActive(@Body BaseModelReq baseModelReq);

    /**
     * 选择单位
     */
    @POST("user/app/user/checkUnit")
    Observable<UnitModel> choseUnit(@Body BaseModelReq baseModelReq);

    /**
     * 关闭刷脸登录
     */
    @POST("user/app/user/closeFaceLogin")
    Observable<BaseBeanModel> closeFaceLogin(@Body BaseModelReq baseModelReq);

    /**
     * 关闭行业提示
     */
    @POST("user/app/user/closeIndustryTips")
    Observable<BaseBeanModel> closeIndustryTips(@Body BaseModelReq baseModelReq);

    /**
     * 检查是否可以续学
     */
    @POST("class/app/history/continueStudyCheck")
    Observable<BaseBeanModel> continueStudyCheck(@Body BaseModelReq baseModelReq);

    /**
     * 优惠券列表
     */
    @POST("resource/app/coupon/login/selectCouponList")
    Observable<BaseBeanModel> couponList(@Body BaseModelReq baseModelReq);

    /**
     * 使用优惠券后的订单价格
     */
    @POST("order/app/order/thisCouponBindOrderPrice")
    Observable<CouponPriceDataModel> couponPrice(@Body BaseModelReq baseModelReq);

    /**
     * Takes a raw HashMap as the body, so keys and value types are not checked at compile time;
     * the converter serialises whatever entries the caller puts in. The reply is decoded into
     * CourseCommentModel, the same type planCommentList uses for plan comments.
     */
    @POST("comment/app/comment/class-comment-page")
    Observable<CourseCommentModel> courseCommentList(@Body HashMap map);

    /**
     * Retrofit converts the BaseModelReq only when it builds the request at subscription. Changes
     * made to that object after calling this method but before subscribing are still sent. The
     * reply is decoded into CourseDetailsModel.
     */
    @POST("class/app/classLibrary/selectClassLibraryById")
    Observable<CourseDetailsModel> courseDetails(@Body BaseModelReq baseModelReq);

    /**
     * 课程订单详情
     */
    @POST("order/app/order/appSettleList")
    Observable<CourseOrderModel> courseOrder(@Body BaseModelReq baseModelReq);

    /**
     * 课程详情推荐列表
     */
    @POST("class/app/classLibrary/selectClassRecommend")
    Observable<CourseRecommendModel> courseRecommendList(@Body BaseModelReq baseModelReq);

    /**
     * Shares CourseStartLevel with planCommentOverall. class-comment-overall here and
     * plan-comment-overall there are decoded into the same shape, and each takes a raw HashMap
     * body.
     */
    @POST("comment/app/comment/class-comment-overall")
    Observable<CourseStartLevel> courseStartLevel(@Body HashMap map);

    /**
     * Reads from the starComment path with a typed request and returns CourseStartListModel.
     * courseCommentList, by contrast, pages comment/app/comment with a HashMap, and
     * courseStartSubmit writes to classComment. The star list and the comment page therefore come
     * from different paths.
     */
    @POST("comment/app/starComment/commentList")
    Observable<CourseStartListModel> courseStartList(@Body BaseModelReq baseModelReq);

    /**
     * 评论提交
     */
    @POST("comment/app/comment/classComment")
    Observable<BaseModel> courseStartSubmit(@Body BaseModelReq baseModelReq);

    /**
     * 设置默认地址
     */
    @POST("user/app/user/setDefault")
    Observable<BaseModel> defaultAddress(@Body BaseModelReq baseModelReq);

    /**
     * 删除课程 购物车和学习计划 课程-去购买
     */
    @POST("class/app/classLibrary/delUserClassCheckWasBuy")
    Observable<BaseBeanModel> delUserClassCheckWasBuy(@Body BaseModelReq baseModelReq);

    /**
     * 删除学习计划中的课程接口
     */
    @POST("class/app/classLibrary/delUserPlanClass")
    Observable<BaseModel> delUserPlanClass(@Body BaseModelReq baseModelReq);

    /**
     * 删除收货地址
     */
    @POST("user/app/user/delAddress")
    Observable<BaseModel> deleteAddress(@Body BaseModelReq baseModelReq);

    /**
     * 删除课程评论
     */
    @POST("comment/app/comment/delete-class-comment")
    Observable<BaseBeanModel> deleteClassComment(@Body HashMap map);

    /**
     * 删除方案评论
     */
    @POST("comment/app/comment/delete-plan-comment")
    Observable<BaseBeanModel> deletePlanComment(@Body HashMap map);

    /**
     * 删除学习计划中的课程接口
     */
    @POST("class/app/classLibrary/delUserPlanClass")
    Observable<BaseModel> deletePlanCourse(@Body BaseModelReq baseModelReq);

    /**
     * 删除购物车里的课程
     */
    @POST("order/app/shopping/deleteShopping")
    Observable<BaseModel> deleteShopping(@Body BaseModelReq baseModelReq);

    /**
     * 忽略此学习计划中的课程
     */
    @POST("plan/app/plan/deleteUserClassForWebSite")
    Observable<BaseBeanModel> deleteUserClassForWebSite(@Body BaseModelReq baseModelReq);

    /**
     * 考试下载
     */
    @POST("exam/app/exroom/userDownFile")
    Observable<ExamDownModel> downexam(@Body BaseModelReq baseModelReq);


    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * 邮箱找回密码
     */
    @POST("user/app/user/findpswdByEmail")
    Observable<BaseModel> emailFind(@Body BaseModelReq baseModelReq);

    /**
     * 考试列表
     */
    @POST("exam/app/exroom/serachList")
    Observable<ExamModel> examList(@Body BaseModelReq baseModelReq);

    /**
     * 快速选课
     */
    @POST("class/plan-class/quick-select")
    Observable<BaseBeanModel> fastTrainAddCourse(@Body HashMap map);

    /**
     * 添加意见反馈
     */
    @POST("user/user/addFeedback")
    Observable<BaseBeanModel> feedBackCourse(@Body BaseModelReq baseModelReq);


    /**
     * Shares the user/user prefix with addFeedback and feedBackCourse, which both post to
     * addFeedback. This method uses its own feedbackSendEmail path, so it is a distinct request
     * and not a step inside either of those calls.
     */
    @POST("user/user/feedbackSendEmail")
    Observable<BaseBeanModel> feedbackSendEmail(@Body BaseModelReq baseModelReq);

    /**
     * 字典表
     */
    @POST("resource/app/sysDictionary/getAllDictionary")
    Observable<DictionaryModel> findAllDictionary(@Body BaseModelReq baseModelReq);

    /**
     * 查询人员类别
     */
    @POST("resource/bjcyjzgl/get-per-ctg")
    Observable<BaseBeanModel> findPersonType(@Body BaseModelReq baseModelReq);

    /**
     * 注册配置
     */
    @POST("user/app/user/findRegConfs")
    Observable<RegistConfigModel> findRegConfs(@Body BaseModelReq baseModelReq);

    /**
     * 查询用户的已支付的自学课程
     */
    @POST("class/app/classLibrary/findUserPaidClass")
    Observable<FindUserPaidModel> findUserPaidClass(@Body BaseModelReq baseModelReq);

    /**
     * 完成自学课
     */
    @POST("class/app/classLibrary/finishSelfClass")
    Observable<BaseBeanModel> finishSelfClass(@Body BaseModelReq baseModelReq);

    /**
     * 甘肃注册
     */
    @POST("user/app/user/appRegist")
    Observable<BaseModel> gansuRegister(@Body BaseModelReq baseModelReq);

    /**
     * 获取用户第三方登录授权信息
     */
    @POST("user/app/user/getAccOauthInfo")
    Observable<BaseBeanModel> getAccOauthInfo(@Body BaseModelReq baseModelReq);

    /**
     * 获取广告位信息
     */
    @POST("resource/app/feedback-before-play-video/getAdVideoInfo")
    Observable<BaseBeanModel> getAdInfo(@Body HashMap map);

    /**
     * 获取地址
     */
    @POST("resource/app/area/chooseArea")
    Observable<AddressModel> getAddress(@Body BaseModelReq baseModelReq);

    /**
     * 支付宝参数获取
     */
    @POST("order/app/order/alipay")
    Observable<PayDataModel> getAliOrderInfo(@Body BaseModelReq baseModelReq);

    /**
     * 获取所有的一级标签接口
     */
    @POST("resource/app/sysDictionary/getFirstDictionary")
    Observable<BaseBeanModel> getAllIndustry(@Body BaseModelReq baseModelReq);

    /**
     * 已购课的直播课列表
     */
    @POST("class/app/liveClass/getAlreadyBuyOfLiveClassList")
    Observable<BaseBeanListModel> getAlreadyBuyOfLiveClassList(@Body BaseModelReq baseModelReq);

    /**
     * 是否更新
     */
    @POST("resource/app/update/getAppUpdateData")
    Observable<BaseBeanModel> getAppUpdateData(@Body BaseModelReq baseModelReq);

    /**
     * 判断区域是否需要邀请码
     */
    @POST("user/app/user/getAreaInviteCodeIsNeed")
    Observable<BaseBeanModel> getAreaInviteCodeIsNeed(@Body BaseModelReq baseModelReq);

    /**
     * 学员端是否开始视频并上课
     */
    @POST("class/app/liveClass/getAreaSettingClassStatus")
    Observable<BaseBeanModel> getAreaSettingClassStatus(@Body BaseModelReq baseModelReq);

    /**
     * Decodes supplementInvoiceInfoList into BKDetailsModel, while getOrderBKListData decodes
     * supplementInvoiceList into BKListModel. The list reply and the detail reply use different
     * paths and types that must stay paired.
     */
    @POST("order/app/order/supplementInvoiceInfoList")
    Observable<BKDetailsModel> getBKDetails(@Body BaseModelReq baseModelReq);

    /**
     * 查询课证关联列表
     */
    @POST("user/app/classCert/getCertClass")
    Observable<BaseBeanModel> getCertClass(@Body BaseModelReq baseModelReq);

    /**
     * 查询证书简况
     */
    @POST("user/app/user/getCertList")
    Observable<BaseBeanModel> getCertList(@Body BaseModelReq baseModelReq);

    /**
     * titleRecommend is posted by three methods. This one decodes the reply into GoodClassBean,
     * while getHomeCourseList and titleRecommend read it as BaseBeanModel. The request is the same
     * in all three, so choosing a method only chooses how the reply is deserialised.
     */
    @POST("class/app/classLibrary/titleRecommend")
    Observable<GoodClassBean> getClass(@Body BaseModelReq baseModelReq);

    /**
     * 通用配置
     */
    @POST("resource/area-website-setting/common")
    Observable<BaseBeanModel> getConfigSearch(@Body BaseModelReq baseModelReq);

    /**
     * 领取优惠券接口
     */
    @POST("resource/app/coupon/getCoupon")
    Observable<BaseModel> getCoupon(@Body BaseModelReq baseModelReq);

    /**
     * 查看证书申请信息
     */
    @POST("user/app/classCert/isCanApply")
    Observable<BaseBeanModel> getCourseCertInfo(@Body BaseModelReq baseModelReq);

    /**
     * 查看证书列表（最新）
     */
    @POST("user/app/classCert/certConfList")
    Observable<BaseBeanModel> getCourseCertList(@Body BaseModelReq baseModelReq);

    /**
     * 课程数量统计
     */
    @POST("class/app/classLibrary/selectClassHourNumByType")
    Observable<BaseBeanModel> getCourseCount(@Body BaseModelReq baseModelReq);

    /**
     * 学历
     */
    @POST("resource/app/dictitem/selectDictitemByCode")
    Observable<XueLiModel> getEducation(@Body BaseModelReq baseModelReq);

    /**
     * 考试卡请求
     */
    @POST("exam/app/examineCard/getExamineResult")
    Observable<ExamCardModel> getExamCardList(@Body BaseModelReq baseModelReq);

    /**
     * 首页课程碑推荐列表
     */
    @POST("class/app/classLibrary/titleRecommend")
    Observable<BaseBeanModel> getHomeCourseList(@Body BaseModelReq baseModelReq);

    /**
     * 首页顶部
     */
    @POST("class/AppClass/selectHomePageData")
    Observable<HomeListModel> getHomeList(@Body BaseModelReq baseModelReq);

    /**
     * 获取首页的消息列表
     */
    @POST("user/app/user/selectMsgForUser")
    Observable<HomeMessageListModel> getHomeMessage(@Body BaseModelReq baseModelReq);

    /**
     * 首页热门课程推荐列表
     */
    @POST("class/app/classLibrary/selectHotClassList")
    Observable<BaseBeanModel> getHotCourseList(@Body BaseModelReq baseModelReq);

    /**
     * 热门课程数量
     */
    @POST("class/app/classLibrary/selectHotClassSum")
    Observable<BaseBeanModel> getHotCourseNum(@Body BaseModelReq baseModelReq);

    /**
     * 热门搜索
     */
    @POST("class/app/topSearch/topList")
    Observable<BaseBeanModel> getHotCourseSearch(@Body BaseModelReq baseModelReq);

    /**
     * getsysDictionary backs three methods. This one and getIndustryNew return BaseBeanModel,
     * while getsysDictionary returns IndustryModel. The path and body type are identical, so they
     * differ only in the declared reply model.
     */
    @POST("resource/app/sysDictionary/getsysDictionary")
    Observable<BaseBeanModel> getIndustry(@Body BaseModelReq baseModelReq);

    /**
     * 获得所有一级字典，我选择的一级字典
     */
    @POST("resource/app/sysDictionary/getsysDictionary")
    Observable<BaseBeanModel> getIndustryNew(@Body BaseModelReq baseModelReq);

    /**
     * 获取直播课信息
     */
    @POST("class/app/liveClass/getLiveClassInfo")
    Observable<BaseBeanModel> getLiveClassInfo(@Body BaseModelReq baseModelReq);

    /**
     * 根据zjId获取LiveClassID列表
     */
    @POST("class/app/liveClass/getLiveClassLessonList")
    Observable<BaseBeanModel> getLiveClassLessonList(@Body BaseModelReq baseModelReq);

    /**
     * 直播和点播推荐列表
     */
    @POST("class/app/liveClass/getLiveOrPointClassRecommend")
    Observable<BaseBeanModel> getLiveOrPointClassRecommend(@Body BaseModelReq baseModelReq);

    /**
     * 直播是否开始并获得直播链接
     */
    @POST("class/app/liveClass/getLiveRoomUrl")
    Observable<BaseBeanModel> getLiveRoomUrl(@Body BaseModelReq baseModelReq);


    /**
     * 标签
     */
    @POST("resource/app/lable/selectParentList")
    Observable<ClassMarkModel> getMark(@Body BaseModelReq baseModelReq);

    /**
     * 私信列表
     */
    @POST("news/app/message/getList")
    Observable<MessageModel> getMessageList(@Body BaseModelReq baseModelReq);

    /**
     * selectMyClassdetail is read in two ways: as MyCourseDetailModel here and as
     * PlanCourseListModel in getMyCourseDetail2. The same reply is decoded into whichever type the
     * chosen method declares, so callers must pick the method that matches the model they read.
     */
    @POST("class/app/classLibrary/selectMyClassdetail")
    Observable<MyCourseDetailModel> getMyCourseDetail(@Body BaseModelReq baseModelReq);

    /**
     * 课程详情仅计划
     */
    @POST("class/app/classLibrary/selectMyClassdetail")
    Observable<PlanCourseListModel> getMyCourseDetail2(@Body BaseModelReq baseModelReq);

    /**
     * 学习计划中的课程列表
     */
    @POST("class/app/classLibrary/selectMyClassList")
    Observable<MyCourseListModel> getMyCourseList(@Body BaseModelReq baseModelReq);

    /**
     * 获得所有一级字典，我选择的一级字典
     */
    @POST("resource/app/sysDictionary/queryMyFirstDictionary")
    Observable<BaseBeanModel> getMyIndustry(@Body BaseModelReq baseModelReq);

    /**
     * 获得所有一级字典，我选择的一级字典
     */
    @POST("resource/app/sysDictionary/queryMyFirstDictionaryForTeacher")
    Observable<BaseBeanModel> getMyTeacherIndustry(@Body BaseModelReq baseModelReq);

    /**
     * 已取消课程列表
     */
    @POST("class/app/classLibrary/classNullifyList")
    Observable<UnuseCourseListModel> getMyUnUseCourseList(@Body BaseModelReq baseModelReq);

    /**
     * 发票列表
     */
    @POST("order/app/order/supplementInvoiceList")
    Observable<BKListModel> getOrderBKListData(@Body BaseModelReq baseModelReq);

    /**
     * 获取能被计划重复购买的课程列表
     */
    @POST("order/app/order/getOrderCanReOrderClassList")
    Observable<BaseBeanModel> getOrderCanReOrderClassList(@Body BaseModelReq baseModelReq);

    /**
     * 获取订单可以退款的课程列表
     */
    @POST("order/app/order/getOrderCanRefundClassList")
    Observable<BaseBeanModel> getOrderCanRefundClassList(@Body BaseModelReq baseModelReq);

    /**
     * 全部，待付款，。待收货，待评论
     */
    @POST("order/app/order/myOrderList")
    Observable<Order> getOrderListData(@Body BaseModelReq baseModelReq);

    /**
     * 已报名方案
     */
    @POST("examination/app/trainPlan/tranPlanList")
    Observable<PXPlanModel> getPXPlanList(@Body BaseModelReq baseModelReq);

    /**
     * 个人学习详情
     */
    @POST("plan/app/plan/personStudySituation")
    Observable<BaseBeanModel> getPersonStudyInfo(@Body BaseModelReq baseModelReq);

    /**
     * 计划信息
     */
    @POST("user/app/user/getPlanMsg")
    Observable<PlanMessageModel> getPlanMessage(@Body BaseModelReq baseModelReq);

    /**
     * 方案支付方式
     */
    @POST("plan/app/plan/getPlanPayType")
    Observable<BaseBeanModel> getPlanPayType(@Body BaseModelReq baseModelReq);

    /**
     * Lists refund orders from the order module and returns BaseBeanModel. Other refund calls use
     * their own paths: refund posts to orderRefund with a typed body, while queryOrderRefund and
     * cancelOrderRefund take raw HashMap bodies.
     */
    @POST("order/app/order/getRefundOrderList")
    Observable<BaseBeanModel> getRefundOrderList(@Body BaseModelReq baseModelReq);

    /**
     * 购物车列表
     */
    @POST("order/app/shopping/shoppingList")
    Observable<ShoppingCarListModel> getShoppingList(@Body BaseModelReq baseModelReq);

    /**
     * 获得补开发票信息
     */
    @POST("order/app/order/getSuppleInvoiceHistory")
    Observable<BaseBeanModel> getSuppleInvoiceHistory(@Body HashMap map);

    /**
     * 考试卡订单列表
     */
    @POST("exam/app/examineCard/getList")
    Observable<TestCardListDataModel> getTestCardList(@Body BaseModelReq baseModelReq);

    /**
     * 测试题目列表
     */
    @POST("resource/app/question/selectClassByUid")
    Observable<TestDataModel> getTestList(@Body BaseModelReq baseModelReq);

    /**
     * 查询用户当前激活类型
     */
    @POST("order/app/order/getThisUserActiveType")
    Observable<BaseBeanModel> getThisUserActiveType(@Body BaseModelReq baseModelReq);

    /**
     * 职称
     */
    @POST("resource/app/title/selectParentList")
    Observable<BaseBeanModel> getTitle(@Body BaseModelReq baseModelReq);

    /**
     * 获取培训监管信息
     */
    @POST("resource/tpAccess/external/getTrainSupervision")
    Observable<BaseBeanModel> getTrainSupervision(@Body BaseModelReq baseModelReq);

    /**
     * 用户活动获取相关信息
     */
    @POST("resource/activity/2020-year-end/getUserActivityAuthInfo")
    Observable<BaseBeanModel> getUserActivityAuthInfo(@Body BaseModelReq baseModelReq);

    /**
     * 获得用户绑定的网站
     */
    @POST("resource/app/website/getUserBingWebSite")
    Observable<BaseBeanModel> getUserBingWebSite(@Body BaseModelReq baseModelReq);


    /**
     * 根据用户token获取用户信息
     */
    @POST("user/app/user/appuserInfo")
    Observable<UserInfoModel> getUserInfo(@Body BaseModelReq baseModelReq);

    /**
     * Posts to classLibrary/getUserPlanClassOtherInfo. getUserPlanInfo shares the classLibrary
     * prefix but uses a separate path. Both return the generic BaseBeanModel for the caller to
     * unpack.
     */
    @POST("class/app/classLibrary/getUserPlanClassOtherInfo")
    Observable<BaseBeanModel> getUserPlanClassOtherInfo(@Body BaseModelReq baseModelReq);

    /**
     * 查找计划id
     */
    @POST("class/app/classLibrary/getUserPlanInfo")
    Observable<BaseBeanModel> getUserPlanInfo(@Body BaseModelReq baseModelReq);

    /**
     * 用户所属网站
     */
    @POST("resource/app/website/getUserWebSite")
    Observable<BaseBeanModel> getUserWebSite(@Body BaseModelReq baseModelReq);

    /**
     * 获取验证码
     */
    @POST("resource/tpAccess/external/getVerificationCode")
    Observable<BaseBeanModel> getVerificationCode(@Body BaseModelReq baseModelReq);

    /**
     * 获取网站信息
     */
    @POST("resource/app/website/getWebSiteInfo")
    Observable<BaseBeanModel> getWebSiteInfo(@Body BaseModelReq baseModelReq);

    /**
     * 获取微信支付参数
     */
    @POST("order/app/order/wxpay")
    Observable<WXOrderInfoDataModel> getWxOrderInfo(@Body BaseModelReq baseModelReq);

    /**
     * 获得所有一级字典
     */
    @POST("resource/app/sysDictionary/getsysDictionary")
    Observable<IndustryModel> getsysDictionary(@Body BaseModelReq baseModelReq);

    /**
     * 是否已设置密码
     */
    @POST("user/app/user/hasSetPwd")
    Observable<BaseBeanModel> hasSetPwd(@Body BaseModelReq baseModelReq);

    /**
     * 是否有新消息
     */
    @POST("user/app/user/isReadMsg")
    Observable<BaseBeanModel> haveMessage(@Body BaseModelReq baseModelReq);

    Observable<HelperClassifyListModel> heleprCenterClassifyList(@Body BaseModelReq baseModelReq);

    /**
     * 帮助中心二层页面
     */
    @POST("helpcenter/app/helpCore/selectHelpClassifyList")
    Observable<HelperClassifyListModel> helperCenterClassifyList(@Body BaseModelReq baseModelReq);

    /**
     * 帮助中心三层列表
     */
    @POST("helpcenter/app/helpCore/selectHelpCoreList")
    Observable<HelperCenterListModel> helperCenterList(@Body BaseModelReq baseModelReq);

    /**
     * 帮助中心一层页面
     */
    @POST("helpcenter/app/helpCore/selectHelpClassifyList")
    Observable<BaseBeanModel> helperList(@Body BaseModelReq baseModelReq);

    /**
     * Watch history is spread across modules. This list is under class/app/history;
     * historyListShow is under plan/app/plan; watchHistoryInfoList and watchHistoryInfoButtonParam
     * are back under class/app/history. All four return BaseBeanModel.
     */
    @POST("class/app/history/userClassWatchHistoryList")
    Observable<BaseBeanModel> historyList(@Body BaseModelReq baseModelReq);

    /**
     * Lives in the plan module even though its name pairs it with historyList. The two differ in
     * path prefix, so moving one into the other's module means changing the path string, not the
     * method.
     */
    @POST("plan/app/plan/userClassWatchHistoryButtonShow")
    Observable<BaseBeanModel> historyListShow(@Body BaseModelReq baseModelReq);

    /**
     * 首页广告列表
     */
    @POST("resource/appAdver/selectAdver")
    Observable<HomeBannerModel> homeBanner(@Body BaseModelReq baseModelReq);

    /**
     * 首页广告列表
     */
    @POST("resource/appAdver/selectAdver")
    Observable<BaseBeanModel> homeBannerNew(@Body BaseModelReq baseModelReq);

    /**
     * Posts to infoWholeChk under user/app/user and returns BaseBeanModel. It sends only the
     * BaseModelReq body, with no extra headers and no query parameters.
     */
    @POST("user/app/user/infoWholeChk")
    Observable<BaseBeanModel> infoWholeChk(@Body BaseModelReq baseModelReq);

    @Multipart
    @POST("user/app/user/insertFaceDatabase")
    Observable<BaseBeanModel> insertFaceDatabase(@Part List<MultipartBody.Part> files);

    /**
     * 提交补开发票请求
     */
    @POST("order/app/order/insertSuppleInvoice")
    Observable<BaseModel> insertSuppleInvoice(@Body BaseModelReq baseModelReq);

    /**
     * 查询用户购买的课程是否绑定了方案
     */
    @POST("order/app/order/isBuyClassBindPlan")
    Observable<ResultIntDataModel> isBuyClassBindPlan(@Body BaseModelReq baseModelReq);

    /**
     * Posts to isCanIntoLiveClassRoom in the liveClass group and returns BaseBeanModel.
     * getLiveRoomUrl and getLiveClassInfo use other paths in the same group, so this check and
     * those lookups are separate requests issued one by one.
     */
    @POST("class/app/liveClass/isCanIntoLiveClassRoom")
    Observable<BaseBeanModel> isCanIntoLiveClassRoom(@Body BaseModelReq baseModelReq);

    /**
     * 查询用户单位, 用户是否是考试单位用户
     */
    @POST("order/app/order/isUnitChange")
    Observable<OrderUnitChangeModel> isUnitChange(@Body BaseModelReq baseModelReq);

    /**
     * 集体支付
     */
    @POST("order/app/order/collectivePay")
    Observable<BaseModel> jitipayment(@Body BaseModelReq baseModelReq);

    /**
     * 报名考试
     */
    @POST("exam/app/exroom/userApplyExroom")
    Observable<BaseModel> joinexam(@Body BaseModelReq baseModelReq);

    /**
     * 证书申请
     */
    @POST("class/app/liveClass/liveCertApply")
    Observable<BaseBeanModel> liveCertApply(@Body BaseModelReq baseModelReq);

    /**
     * 提醒上课
     */
    @POST("class/app/liveClass/liveClassRemind")
    Observable<BaseBeanModel> liveClassRemind(@Body BaseModelReq baseModelReq);

    /**
     * 校验手机号
     */
    @POST("class/app/liveClass/liveClassRemindCheckTel")
    Observable<BaseBeanModel> liveClassRemindCheckTel(@Body BaseModelReq baseModelReq);


    /**
     * Uses registUser, which is separate from appRegist (shared by register and gansuRegister) and
     * from v2/appRegist (used by registerNew). It returns BaseBeanModel rather than BaseModel, so
     * its result is read differently from the other registration calls.
     */
    @POST("user/app/user/registUser")
    Observable<BaseBeanModel> liveRegistUser(@Body BaseModelReq baseModelReq);

    //用户登录
    @POST("user/app/user/appLogin")
    Observable<LoginModel> login(@Body BaseModelReq baseModelReq);

    /**
     * 修改手机号和邮箱
     */
    @POST("user/app/user/modifyTelAndEmail")
    Observable<BaseBeanModel> modifyTelAndEmail(@Body BaseModelReq baseModelReq);

    /**
     * 第三方用户绑定
     */
    @POST("user/app/user/oauthBind")
    Observable<BaseBeanModel> oauthBind(@Body BaseModelReq baseModelReq);

    /**
     * 第三方登录
     */
    @POST("user/app/user/oauthLogin")
    Observable<BaseBeanModel> oauthLogin(@Body BaseModelReq baseModelReq);

    /**
     * 第三方注册并绑定
     */
    @POST("user/app/user/oauthRegist")
    Observable<BaseBeanModel> oauthRegist(@Body BaseModelReq baseModelReq);

    /**
     * 第三方用户解除绑定
     */
    @POST("user/app/user/oauthUnBind")
    Observable<BaseBeanModel> oauthUnBind(@Body BaseModelReq baseModelReq);

    /**
     * 订单详情支付
     */
    @POST("order/app/order/orderDetailByOrderNum")
    Observable<OrderPayDetails> orderDetailsPay(@Body BaseModelReq baseModelReq);

    /**
     * 手机找回密码
     */
    @POST("user/app/user/findpswd")
    Observable<BaseModel> phoneFind(@Body BaseModelReq baseModelReq);
    /**
     * 获取课程列表
     */
    @POST("plan/app/plan/planClassList")
    Observable<TrainPlanDetalModel> planClassList(@Body BaseModelReq baseModelReq);

    /**
     * 获取方案评论列表
     */
    @POST("comment/app/comment/plan-comment-page")
    Observable<CourseCommentModel> planCommentList(@Body HashMap map);

    /**
     * 获取整体评分列表
     */
    @POST("comment/app/comment/plan-comment-overall")
    Observable<CourseStartLevel> planCommentOverall(@Body HashMap map);

    /**
     * 计划课程详情
     */
    @POST("class/app/classLibrary/selectMyPlanClassDetail")
    Observable<PlanCourseListModel> planCourseDetail(@Body BaseModelReq baseModelReq);

    /**
     * 计划课程订单详情
     */
    @POST("order/app/order/appSettleList")
    Observable<PlanCourseDataModel> planCourseOrder(@Body BaseModelReq baseModelReq);

    /**
     * 计划中未添加到计划中的课程列表
     */
    @POST("plan/app/plan/planUnAddClassList")
    Observable<PlanUnAddClassModel> planUnAddClass(@Body BaseModelReq baseModelReq);

    /**
     * 补开发票请求
     */
    @POST("order/app/order/postInovice")
    Observable<BaseModel> postInovice(@Body BaseModelReq baseModelReq);

    /**
     * 庆阳方案退出评论
     */
    @POST("comment/app/comment/qingYangComment")
    Observable<BaseBeanModel> qingYangComment(@Body APPPlanCommentDialog.PlanCommentRequest baseModelReq);

    /**
     * 查询退款信息
     */
    @POST("order/app/order/queryOrderRefund")
    Observable<BaseBeanModel> queryOrderRefund(@Body HashMap map);

    /**
     * 阅读信息
     */
    @Headers("Content-Type: application/json")
    @POST("user/app/user/updatePcMsg")
    Observable<BaseModel> readMessage(@Body BaseModelReq baseModelReq);

    /**
     * 阅读信息
     */
    @POST("news/app/message/readMessage")
    Observable<BaseModel> readMyMessage(@Body BaseModelReq baseModelReq);

    /**
     * 记录学习时间
     */
    @POST("class/app/classLibrary/classlookInfo")
    Observable<BaseModel> recordCourseTime(@Body BaseModelReq baseModelReq);

    /**
     * 退出登录记录学习时间
     */
    @POST("class/app/classLibrary/ClasslookInfoExit")
    Observable<BaseModel> recordCourseTimeOutAccount(@Body BaseModelReq baseModelReq);

    /**
     * 订单退款
     */
    @POST("order/app/order/orderRefund")
    Observable<BaseBeanModel> refund(@Body BaseModelReq baseModelReq);

    /**
     * 注册
     */
    @POST("user/app/user/appRegist")
    Observable<BaseModel> register(@Body BaseModelReq baseModelReq);

    /**
     * 注册
     */
    @POST("user/app/user/v2/appRegist")
    Observable<BaseModel> registerNew(@Body BaseModelReq baseModelReq);

    /**
     * 获取课程价格
     */
    @POST("class/app/classLibrary/selectClassPrice")
    Observable<RequestPriceModel> requestPrice(@Body BaseModelReq baseModelReq);

    /**
     * Posts to modifyPswd. The recovery calls phoneFind and emailFind use findpswd and
     * findpswdByEmail instead, and all three return the plain BaseModel.
     */
    @POST("user/app/user/modifyPswd")
    Observable<BaseModel> resetPwd(@Body BaseModelReq baseModelReq);

    /**
     * 学历
     */
    @POST("resource/app/dictitem/selectDictitemByCode")
    Observable<XueLiModel> selectDictitemByCode(@Body BaseModelReq baseModelReq);

    /**
     * 通过一级行业搜索所属行业
     */
    @POST("resource/app/sysDictionary/selectDindustryListByTitle")
    Observable<BaseBeanModel> selectDindustryListByTitle(@Body BaseModelReq baseModelReq);

    /**
     * 获取直播课列表
     */
    @POST("class/app/liveClass/selectHomeLiveClassList")
    Observable<BaseBeanListModel> selectHomeLiveClassList(@Body BaseModelReq baseModelReq);

    /**
     * 热点关键词
     */
    @POST("resource/app/dictitem/selectHotKeyWordList")
    Observable<BaseBeanModel> selectHotKeyWordList(@Body BaseModelReq baseModelReq);

    /**
     * 学习计划规则
     */
    @POST("plan/app/plan/selectPlanRuleByIdOrUpid")
    Observable<PlanRulerBean> selectPlanRuleByIdOrUpid(@Body BaseModelReq baseModelReq);

    /**
     * 获取测试题目练习
     */
    @POST("resource/app/question/selectPointTmeQuestionByCuid")
    Observable<BaseBeanModel> selectPointTmeQuestionByCuid(@Body BaseModelReq baseModelReq);

    /**
     * 首页广告弹窗
     */
    @POST("resource/appAdver/selectPopupZjAdvertisement")
    Observable<BaseBeanModel> selectPopupZjAdvertisement(@Body BaseModelReq baseModelReq);

    /**
     * 获取第二站点直播课列表
     */
    @POST("class/app/liveClass/selectSecondStationLiveClassList")
    Observable<BaseBeanListModel> selectSecondStationLiveClassList(@Body BaseModelReq baseModelReq);

    //获取验证码
    @POST("user/app/user/appSendSms")
    Observable<LoginModel> sendCode(@Body BaseModelReq baseModelReq);

    /**
     * Shares the resource/tpAccess/external prefix with getVerificationCode and
     * getTrainSupervision. This one posts to sendCodeAnswer and returns the generic BaseBeanModel.
     */
    @POST("resource/tpAccess/external/sendCodeAnswer")
    Observable<BaseBeanModel> sendCodeAnswer(@Body BaseModelReq baseModelReq);

    /**
     * 启动页图片
     */
    @POST("resource/appAdver/startImg")
    Observable<BaseBeanModel> startImg(@Body BaseModelReq baseModelReq);

    /**
     * Decodes planDetail into StudyPlanDetailModel. Its list counterpart, studyPlanList, uses
     * myPlanList, while trainPlan posts to planList in the same module, so the two plan-list calls
     * are not interchangeable.
     */
    @POST("plan/app/plan/planDetail")
    Observable<StudyPlanDetailModel> studyPlanDetail(@Body BaseModelReq baseModelReq);

    /**
     * Returns StudyPlanListModel from myPlanList. getPXPlanList reads a list from the examination
     * module instead, with its own PXPlanModel, so the two lists come from different services.
     */
    @POST("plan/app/plan/myPlanList")
    Observable<StudyPlanListModel> studyPlanList(@Body BaseModelReq baseModelReq);

    /**
     * Posts to studyResultList in the plan module and returns BaseBeanModel rather than a
     * dedicated model. getPersonStudyInfo and getPlanPayType in the same module do the same.
     */
    @POST("plan/app/plan/studyResultList")
    Observable<BaseBeanModel> studyResultList(@Body BaseModelReq baseModelReq);

    /**
     * 数据埋点
     */
    @POST("resource/activity/2020-year-end/data-burying")
    Observable<BaseBeanModel> studyShareCount(@Body BaseModelReq baseModelReq);

    /**
     * 提交订单
     */
    @POST("order/app/order/appSettle")
    Observable<OrderNumberDataModel> submitOrder(@Body BaseModelReq baseModelReq);

    /**
     * 师资详情
     */
    @POST("resource/app/author/selectAuthorById")
    Observable<TeacherDetailModel> teacherDetail(@Body BaseModelReq baseModelReq);

    /**
     * 师资队伍列表
     */
    @POST("resource/app/author/selectAuthorList")
    Observable<TeacherListModel> teacherList(@Body BaseModelReq baseModelReq);

    /**
     * 师资列表
     */
    @POST("resource/app/author/selectAuthorList")
    Observable<BaseBeanModel> teacherListNew(@Body BaseModelReq baseModelReq);

    /**
     * 推荐课程列表
     */
    @POST("resource/app/author/recommendClass")
    Observable<BaseBeanModel> teacherRecommendList(@Body BaseModelReq baseModelReq);

    /**
     * 考试卡申请证书
     */
    @POST("exam/app/examineCard/applyCertCard")
    Observable<BaseModel> testCardApplyCertificate(@Body BaseModelReq baseModelReq);

    /**
     * 考试卡订单详情
     */
    @POST("order/app/order/appSettleList")
    Observable<TestCardDataModel> testCardOrder(@Body BaseModelReq baseModelReq);

    /**
     * 标题搜索相关课程
     */
    @POST("class/app/classLibrary/titleRecommend")
    Observable<BaseBeanModel> titleRecommend(@Body BaseModelReq baseModelReq);

    /**
     * 计划列表
     */
    @POST("plan/app/plan/planList")
    Observable<TrainPlanModel> trainPlan(@Body BaseModelReq baseModelReq);

    /**
     * 培训方案详情
     */
    @POST("examination/app/trainPlan/tranPlanDetail")
    Observable<ExamPlanDetailsModel> tranPlanDetail(@Body BaseModelReq baseModelReq);

    /**
     * Completes the class-comment set with add-class-comment, delete-class-comment and
     * class-comment-page. All four take a raw HashMap body, so each caller builds its own key set,
     * and nothing in the types makes those key sets agree.
     */
    @POST("comment/app/comment/update-class-comment")
    Observable<BaseBeanModel> updateClassComment(@Body HashMap map);

    /**
     * 更新直播学习时间
     */
    @POST("class/app/liveClass/liveLookInfo")
    Observable<BaseBeanModel> updateLiveLookTime(@Body BaseModelReq baseModelReq);

    /**
     * 修改订单信息
     */
    @POST("order/app/order/updateOrderInfo")
    Observable<OrderNumberDataModel> updateOrder(@Body BaseModelReq baseModelReq);

    /**
     * The plan counterpart of updateClassComment. The plan comment add, delete, page, overall and
     * update paths all take a raw HashMap body, so the keys each one needs are set by the caller.
     */
    @POST("comment/app/comment/update-plan-comment")
    Observable<BaseBeanModel> updatePlanComment(@Body HashMap map);

    /**
     * 更新计划信息
     */
    @POST("plan/app/plan/readMessage")
    Observable<BaseModel> updatePlanState(@Body BaseModelReq baseModelReq);

    /**
     * Posts to updateUserIndustry under user/app/user. addMyIndustry and the industry dictionary
     * reads sit under resource/app/sysDictionary, so writing and reading industry data go through
     * different modules.
     */
    @POST("user/app/user/updateUserIndustry")
    Observable<BaseBeanModel> updateUserIndustry(@Body BaseModelReq baseModelReq);

    /**
     * Differs from capturePicturesInfo only in its path: both post a BaseModelReq to user/app/user
     * and return BaseBeanModel. Image files themselves go through the multipart calls, which take
     * MultipartBody parts instead of a BaseModelReq body.
     */
    @POST("user/app/user/uploadCapturePicturesInfo")
    Observable<BaseBeanModel> uploadCapturePicturesInfo(@Body BaseModelReq baseModelReq);

    @Multipart
    @POST("user/user/uploadPictures")
    Observable<BaseBeanModel> uploadFilesImage(@Part List<MultipartBody.Part> fileParts);

    @Multipart
    @POST("user/user/uploadHead")
    Observable<UserHeadImgModel> uploadImage(@Part MultipartBody.Part file);

    /**
     * 上传意见反馈图片
     */
    @Multipart
    @POST("user/user/uploadFeedBack")
    Observable<UserHeadImgModel> uploadImageFeedBack(@Part MultipartBody.Part file);

    /**
     * 截图上传
     */
    @Multipart
    @POST("user/user/uploadPicture")
    Observable<UserHeadImgModel> uploadPicture(@Part List<MultipartBody.Part> fileParts);

    /**
     * 根据计划id获取学习课程百分比
     */
    @POST("plan/app/plan/userClassWatchHistoryPercentage")
    Observable<BaseBeanModel> userClassWatchHistoryPercentage(@Body BaseModelReq baseModelReq);

    /**
     * 人脸登录
     */
    @POST("user/app/user/userFaceMatch")
    Observable<LoginModel> userFaceMatch(@Body BaseModelReq baseModelReq);

    /**
     * Posts to userLogoff and returns BaseBeanModel. recordCourseTimeOutAccount, which posts study
     * time to ClasslookInfoExit, is a separate request, so when both are needed each must be
     * subscribed to on its own.
     */
    @POST("user/app/user/userLogoff")
    Observable<BaseBeanModel> userLogoff(@Body BaseModelReq baseModelReq);

    /**
     * 新疆网站详情
     */
    @POST("resource/app/website/user-xinjiang-website-details")
    Observable<BaseBeanModel> userXJWebSiteDetails(@Body BaseModelReq baseModelReq);

    /**
     * Pairs with alterInfo under resource/prompt: this one posts to warm and that one to alter.
     * Both send a BaseModelReq and return BaseBeanModel.
     */
    @POST("resource/prompt/warm")
    Observable<BaseBeanModel> warmInfo(@Body BaseModelReq baseModelReq);

    /**
     * Posts to watchHistoryInfoButtonParam under class/app/history and returns BaseBeanModel.
     * historyListShow, also named for a display switch, is a plan-module path instead.
     */
    @POST("class/app/history/watchHistoryInfoButtonParam")
    Observable<BaseBeanModel> watchHistoryInfoButtonParam(@Body BaseModelReq baseModelReq);

    /**
     * Posts to watchHistoryInfoList. historyList in the same class/app/history group uses
     * userClassWatchHistoryList, and userClassWatchHistoryPercentage sits under the plan module,
     * so watch-history data comes from three distinct paths.
     */
    @POST("class/app/history/watchHistoryInfoList")
    Observable<BaseBeanModel> watchHistoryInfoList(@Body BaseModelReq baseModelReq);

    /**
     * Posts to whetherCanComment with a typed BaseModelReq, unlike the comment add, update and
     * delete calls, which take raw HashMap bodies. Its reply is the generic BaseBeanModel.
     */
    @POST("comment/app/comment/whetherCanComment")
    Observable<BaseBeanModel> whetherCanComment(@Body BaseModelReq baseModelReq);
}
