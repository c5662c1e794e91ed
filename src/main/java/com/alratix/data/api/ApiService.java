/*
 * Declares the app's Retrofit HTTP contract, in which each abstract method binds one server
 * endpoint path to a typed reply, and Retrofit generates the implementation at runtime. Most
 * methods POST either a BaseModelReq or a raw HashMap as the JSON-style body and return an RxJava
 * Observable of a response model, so nothing is sent until a caller subscribes. A few methods
 * differ: one GET takes no body, several multipart uploads send file parts, and a streaming
 * download returns a plain Call. The interface holds no state, and any ordering between calls,
 * such as checking before acting, is left to callers. Several paths are declared more than once
 * with different return types, so the method chosen decides how the same reply is parsed.
 */
package com.alratix.data.api;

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
import com.alratix.common.model.IntDataModel;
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
import com.alratix.common.model.response.HomeBannerModel;
import com.alratix.common.model.response.MyCourseListModel;
import com.alratix.common.model.response.OrderUnitChangeModel;
import com.alratix.common.model.response.PlanCourseListModel;
import com.alratix.common.model.response.PlanMessageModel;
import com.alratix.common.model.response.PlanUnAddClassModel;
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
 * Retrofit resolves every path here against the configured base URL, and none of them starts with
 * a slash, so each one is appended to the base path. For example, a base ending in "/api/" plus
 * "user/app/user/appLogin" gives ".../api/user/app/user/appLogin". A leading slash would instead
 * replace the base path. Each Observable method is cold: with the RxJava2 adapter, every
 * subscription issues its own request. A non-2xx status reaches onError rather than onNext, so
 * subscribers must handle errors as well as the parsed model.
 */
public interface ApiService {

    /**
     * 删除计划内的某个课程
     */
    @POST("plan/app/plan/deleteUserClassForWebSite")
    Observable<BaseBeanModel> deleteUserClassForWebSite(@Body BaseModelReq req);

    /**
     * 设置消息状态接口
     */
    @POST("news/app/message/readMessage")
    Observable<BaseModel> readNewsMessage(@Body BaseModelReq req);

    /**
     * 讲师详情接口
     */
    @POST("resource/app/author/selectAuthorById")
    Observable<TeacherDetailModel> selectAuthorById(@Body BaseModelReq req);

    /**
     * 直播课是否有手机约束
     */
    @POST("class/app/liveClass/liveClassRemindCheckTel")
    Observable<BaseBeanModel> liveClassRemindCheckTel(@Body BaseModelReq req);

    /**
     * 提交发票信息
     */
    @POST("order/app/order/postInovice")
    Observable<BaseModel> postInvoice(@Body BaseModelReq req);

    /**
     * 考试卡列表
     */
    @POST("exam/app/examineCard/getList")
    Observable<TestCardListDataModel> getExamineCardList(@Body BaseModelReq req);

    /**
     * 我的计划-计划选择课程自己进度展示
     */
    @POST("user/app/user/getPlanMsg")
    Observable<PlanMessageModel> getPlanMessage(@Body BaseModelReq req);

    /**
     * 已购买课程目录界面
     */
    @POST("class/app/liveClass/getLiveClassLessonList")
    Observable<BaseBeanModel> getLiveClassLessonList(@Body BaseModelReq req);

    /**
     * 获取短信验证码
     */
    @POST("resource/tpAccess/external/getVerificationCode")
    Observable<BaseBeanModel> getVerificationCode(@Body BaseModelReq req);

    /**
     * 取消考场申请
     */
    @POST("exam/app/exroom/userEscApplyExroom")
    Observable<BaseModel> userEscApplyExroom(@Body BaseModelReq req);

    /**
     * 判断我的课程是否可以删除
     */
    @POST("class/app/classLibrary/delUserClassCheckWasBuy")
    Observable<BaseBeanModel> delUserClassCheckWasBuy(@Body BaseModelReq req);

    /**
     * 我的订单列表接口
     */
    @POST("order/app/order/myOrderList")
    Observable<Order> getMyOrderList(@Body BaseModelReq req);

    /**
     * 计划选课详情列表(未添加计划的)
     */
    @POST("plan/app/plan/planUnAddClassList")
    Observable<PlanUnAddClassModel> getPlanUnAddClassList(@Body BaseModelReq req);

    /**
     * 当前登录用户，举个直播课的id，判断是否能进入教室
     */
    @POST("class/app/liveClass/isCanIntoLiveClassRoom")
    Observable<BaseBeanModel> isCanIntoLiveClassRoom(@Body BaseModelReq req);

    /**
     * 更新订单信息
     */
    @POST("order/app/order/updateOrderInfo")
    Observable<OrderNumberDataModel> updateOrderInfo(@Body BaseModelReq req);

    /**
     * 修改密码接口
     */
    @POST("user/app/user/modifyPswd")
    Observable<BaseModel> modifyPassword(@Body BaseModelReq req);


    /**
     * 删除当前用户已购买未完成课程的，对于计划内的
     */
    @POST("class/app/classLibrary/delUserPlanClass")
    Observable<BaseModel> delUserPlanClass(@Body BaseModelReq req);

    /**
     * 获取新疆站节备注信息
     */
    @POST("resource/app/website/user-xinjiang-website-details")
    Observable<BaseBeanModel> getXinjiangWebsiteDetails(@Body BaseModelReq req);

    /**
     * 三方登录接口
     */
    @POST("user/app/user/oauthLogin")
    Observable<BaseBeanModel> oauthLogin(@Body BaseModelReq req);

    /**
     * 查询职称大类列表
     */
    @POST("resource/app/title/selectParentList")
    Observable<BaseBeanModel> selectTitleParentList(@Body BaseModelReq req);

    /**
     * 是否已读消息
     */
    @POST("user/app/user/isReadMsg")
    Observable<BaseBeanModel> isReadMessage(@Body BaseModelReq req);

    /**
     * 课程详情观看记录按钮视频参数
     */
    @POST("class/app/history/watchHistoryInfoButtonParam")
    Observable<BaseBeanModel> watchHistoryInfoButtonParam(@Body BaseModelReq req);

    /**
     * 订单退款接口
     */
    @POST("order/app/order/orderRefund")
    Observable<BaseBeanModel> orderRefund(@Body BaseModelReq req);

    /**
     * 登录
     */
    @POST("user/app/user/appLogin")
    Observable<LoginModel> appLogin(@Body BaseModelReq req);

    /**
     * 查询没有备注的学习站点
     */
    @POST("resource/app/website/selectNotRemarkWebSite")
    Observable<IntDataModel> selectNotRemarkWebSite(@Body BaseModelReq req);

    /**
     * 完成当前已购买课程
     */
    @POST("class/app/classLibrary/finishSelfClass")
    Observable<BaseBeanModel> finishSelfClass(@Body BaseModelReq req);

    /**
     * 订单详情
     */
    @POST("order/app/order/orderDetailByOrderNum")
    Observable<OrderPayDetails> orderDetailByOrderNum(@Body BaseModelReq req);

    /**
     * 删除地址
     */
    @POST("user/app/user/delAddress")
    Observable<BaseModel> delAddress(@Body BaseModelReq req);

    /**
     * 获取当前账号已购买的直播课程，更多接口
     */
    @POST("class/app/liveClass/getAlreadyBuyOfLiveClassList")
    Observable<BaseBeanListModel> getAlreadyBuyOfLiveClassList(@Body BaseModelReq req);

    /**
     * 计划帐号查询历史记录按钮展示
     */
    @POST("plan/app/plan/userClassWatchHistoryButtonShow")
    Observable<BaseBeanModel> userClassWatchHistoryButtonShow(@Body BaseModelReq req);


    /**
     * 获取订单可继续购买的课程列表
     */
    @POST("order/app/order/getOrderCanReOrderClassList")
    Observable<BaseBeanModel> getOrderCanReOrderClassList(@Body BaseModelReq req);


    /**
     * 查询热词列表
     */
    @POST("resource/app/dictitem/selectHotKeyWordList")
    Observable<BaseBeanModel> selectHotKeyWordList(@Body BaseModelReq req);

    /**
     * 获取登陆第三方账号，如果登陆后，特有的返回字段
     */
    @POST("user/app/user/getAccOauthInfo")
    Observable<BaseBeanModel> getAccOauthInfo(@Body BaseModelReq req);


    /**
     * 自选课程中计划视图下的课程信息
     */
    @POST("class/app/classLibrary/selectMyPlanClassDetail")
    Observable<PlanCourseListModel> selectMyPlanClassDetail(@Body BaseModelReq req);

    /**
     * 通过直播课的id，获取直播课的基本信息
     */
    @POST("class/app/liveClass/getLiveClassInfo")
    Observable<BaseBeanModel> getLiveClassInfo(@Body BaseModelReq req);

    /**
     * 单位的证书配置
     */
    @POST("user/app/classCert/certConfByCertId")
    Observable<BaseBeanModel> certConfByCertId(@Body BaseModelReq req);

    /**
     * 学习计划预览
     */
    @POST("plan/app/plan/selectPlanRuleByIdOrUpid")
    Observable<PlanRulerBean> selectPlanRuleByIdOrUpid(@Body BaseModelReq req);

    /**
     * 精品课程库课程详情
     */
    @POST("class/app/classLibrary/selectClassLibraryById")
    Observable<CourseDetailsModel> selectClassLibraryById(@Body BaseModelReq req);

    /**
     * 地址列表
     */
    @POST("user/app/user/addressList")
    Observable<AddressItemModel> addressList(@Body BaseModelReq req);

    /**
     * 检测推荐人code是否存活
     */
    @POST("user/app/user/checkInviteCodeIsAlive")
    Observable<BaseBeanModel> checkInviteCodeIsAlive(@Body BaseModelReq req);

    /**
     * 查询帮助分类列表
     */
    @POST("helpcenter/app/helpCore/selectHelpClassifyList")
    Observable<BaseBeanModel> selectHelpClassifyList(@Body BaseModelReq req);

    /**
     * 温馨提示
     */
    @POST("resource/prompt/warm")
    Observable<BaseBeanModel> promptWarm(@Body BaseModelReq req);

    /**
     * 绑定考试卡
     */
    @POST("exam/app/examineCard/activate")
    Observable<BaseModel> activateExamineCard(@Body BaseModelReq req);

    /**
     * 获取用户的消息
     */
    @POST("user/app/user/selectMsgForUser")
    Observable<HomeMessageListModel> selectMsgForUser(@Body BaseModelReq req);

    /**
     * 获取可以申请，已购买课程退款列表
     */
    @POST("order/app/order/getOrderCanRefundClassList")
    Observable<BaseBeanModel> getOrderCanRefundClassList(@Body BaseModelReq req);

    /**
     * 删除购物车中某个课程
     */
    @POST("order/app/shopping/deleteShopping")
    Observable<BaseModel> deleteShopping(@Body BaseModelReq req);

    /**
     * 集体支付
     */
    @POST("order/app/order/collectivePay")
    Observable<BaseModel> collectivePay(@Body BaseModelReq req);

    /**
     * 考试卡结算列表
     */
    @POST("order/app/order/appSettleList")
    Observable<TestCardDataModel> appSettleTestCardList(@Body BaseModelReq req);

    /**
     * 消息列表
     */
    @POST("news/app/message/getList")
    Observable<MessageModel> getMessageList(@Body BaseModelReq req);

    /**
     * 计划-新增定向学习计划
     */
    @POST("plan/app/plan/addUserPlan")
    Observable<BaseBeanModel> addUserPlan(@Body BaseModelReq req);

    /**
     * 升级版本信息
     */
    @POST("resource/app/update/getAppUpdateData")
    Observable<BaseBeanModel> getAppUpdateData(@Body BaseModelReq req);

    /**
     * 第三方登录注册接口
     */
    @POST("user/app/user/oauthRegist")
    Observable<BaseBeanModel> oauthRegist(@Body BaseModelReq req);

    /**
     * 将课程加入计划
     */
    @POST("class/app/classLibrary/addUserPlanClass")
    Observable<BaseModel> addUserPlanClass(@Body BaseModelReq req);

    /**
     * 下载附件
     */
    @POST("exam/app/exroom/userDownFile")
    Observable<ExamDownModel> userDownFile(@Body BaseModelReq req);

    /**
     * 获取证书配置的课程
     */
    @POST("user/app/classCert/getCertClass")
    Observable<BaseBeanModel> getCertClass(@Body BaseModelReq req);

    /**
     * 证书可选课程列表
     */
    @POST("user/app/classCert/getCertClassList")
    Observable<BaseBeanModel> getCertClassList(@Body BaseModelReq req);

    /**
     * 培训计划列表
     */
    @POST("examination/app/trainPlan/tranPlanList")
    Observable<PXPlanModel> tranPlanList(@Body BaseModelReq req);

    /**
     * 获取培训进事宜备案人信息、举办方信息
     */
    @POST("resource/tpAccess/external/getTrainSupervision")
    Observable<BaseBeanModel> getTrainSupervision(@Body BaseModelReq req);

    /**
     * 讲师列表接口
     */
    @POST("resource/app/author/selectAuthorList")
    Observable<TeacherListModel> selectAuthorList(@Body BaseModelReq req);

    /**
     * 获取启动图
     */
    @POST("resource/appAdver/startImg")
    Observable<BaseBeanModel> getStartImg(@Body BaseModelReq req);

    /**
     * 获取短信验证码
     */
    @POST("user/app/user/authSms")
    Observable<BaseModel> authSms(@Body BaseModelReq req);

    /**
     * 获取购物车列表
     */
    @POST("order/app/shopping/shoppingList")
    Observable<ShoppingCarListModel> getShoppingList(@Body BaseModelReq req);

    /**
     * 解绑第三方账号
     */
    @POST("user/app/user/oauthUnBind")
    Observable<BaseBeanModel> oauthUnBind(@Body BaseModelReq req);

    /**
     * Posts to "user/user/addFeedback", which has no "app" segment, like the upload endpoints
     * further down. addFeedbackUser declares this exact path with the same request and response
     * types, so the two methods send identical requests and are interchangeable. A change to this
     * endpoint has to be made in both declarations, or callers of one will quietly keep hitting
     * the old path. The reply is the generic BaseBeanModel, so callers read the outcome from its
     * fields rather than from a dedicated type.
     */
    @POST("user/user/addFeedback")
    Observable<BaseBeanModel> addFeedback(@Body BaseModelReq req);

    /**
     * 查询考场列表
     */
    @POST("exam/app/exroom/serachList")
    Observable<ExamModel> serachExamList(@Body BaseModelReq req);

    /**
     * 获取 第一级 标签
     */
    @POST("resource/app/lable/selectParentList")
    Observable<ClassMarkModel> selectLabelParentList(@Body BaseModelReq req);

    /**
     * 判断用户是否设置密码
     */
    @POST("user/app/user/hasSetPwd")
    Observable<BaseBeanModel> hasSetPwd(@Body BaseModelReq req);

    /**
     * 课程观看记录列表
     */
    @POST("class/app/history/watchHistoryInfoList")
    Observable<BaseBeanModel> watchHistoryInfoList(@Body BaseModelReq req);

    /**
     * 优惠券是否可用
     */
    @POST("order/app/order/isCouponValid")
    Observable<ResultIntDataModel> isCouponValid(@Body BaseModelReq req);

    /**
     * 查询课程观看进度百分比
     */
    @POST("plan/app/plan/userClassWatchHistoryPercentage")
    Observable<BaseBeanModel> userClassWatchHistoryPercentage(@Body BaseModelReq req);

    /**
     * 自选课程中的列表库
     */
    @POST("class/app/classLibrary/selectMyClassdetail")
    Observable<PlanCourseListModel> selectMyClassDetail(@Body BaseModelReq req);

    /**
     * 重新申请考场
     */
    @POST("exam/app/exroom/userAgainApplyExroom")
    Observable<BaseModel> userAgainApplyExroom(@Body BaseModelReq req);

    /**
     * 找回密码-通过手机号
     */
    @POST("user/app/user/findpswd")
    Observable<BaseModel> findPassword(@Body BaseModelReq req);

    /**
     * 重置密码-验证码
     */
    @POST("user/app/user/resetPassword")
    Observable<BaseModel> resetPassword(@Body BaseModelReq req);

    @POST("resource/activity/2020-year-end/getUserActivityAuthInfo")
    Observable<BaseBeanModel> getUserActivityAuthInfo(@Body BaseModelReq req);

    /**
     * Shares its path with titleRecommendForClassLibrary and titleRecommendGoodClass. This method
     * and titleRecommendForClassLibrary both decode into BaseBeanModel, so they produce the same
     * result for the same request. titleRecommendGoodClass parses the identical reply into
     * GoodClassBean instead. Editing the path here moves only this method; the other two keep
     * posting to the old address.
     */
    @POST("class/app/classLibrary/titleRecommend")
    Observable<BaseBeanModel> titleRecommendForClass(@Body BaseModelReq req);

    /**
     * 获取行业（一级）
     */
    @POST("resource/app/sysDictionary/getsysDictionary")
    Observable<IndustryModel> getSysDictionary(@Body BaseModelReq req);

    /**
     * 根据有几个课程类型拿到某个直播课的推荐课程
     */
    @POST("class/app/liveClass/getLiveOrPointClassRecommend")
    Observable<BaseBeanModel> getLiveOrPointClassRecommend(@Body BaseModelReq req);

    /**
     * 更新用户行业
     */
    @POST("user/app/user/updateUserIndustry")
    Observable<BaseBeanModel> updateUserIndustry(@Body BaseModelReq req);

    /**
     * 判断购买的课程是否绑定计划
     */
    @POST("order/app/order/isBuyClassBindPlan")
    Observable<ResultIntDataModel> isBuyClassBindPlan(@Body BaseModelReq req);

    /**
     * 校验用户学习站点
     */
    @POST("resource/app/website/checkoutUserWebSite")
    Observable<BaseBeanModel> checkoutUserWebSite(@Body BaseModelReq req);

    /**
     * 申请考场
     */
    @POST("exam/app/exroom/userApplyExroom")
    Observable<BaseModel> userApplyExroom(@Body BaseModelReq req);

    /**
     * 上传人脸识别抓拍信息
     */
    @POST("user/app/user/uploadCapturePicturesInfo")
    Observable<BaseBeanModel> uploadCapturePicturesInfo(@Body BaseModelReq req);

    /**
     * 获取当前平台使用的按钮，配置信息
     */
    @POST("resource/area-website-setting/common")
    Observable<BaseBeanModel> getAreaWebsiteSettingCommon(@Body BaseModelReq req);

    /**
     * 查询帮助信息列表
     */
    @POST("helpcenter/app/helpCore/selectHelpCoreList")
    Observable<HelperCenterListModel> selectHelpCoreList(@Body BaseModelReq req);

    /**
     * 新增收货地址
     */
    @POST("user/app/user/newAddress")
    Observable<BaseModel> newAddress(@Body BaseModelReq req);

    /**
     * 计划下，删除当前用户已购买未完成课程
     */
    @POST("class/app/classLibrary/delUserPlanClass")
    Observable<BaseModel> delUserPlanClassByPlan(@Body BaseModelReq req);

    /**
     * 用于获取订单优惠券绑定的订单价格
     */
    @POST("order/app/order/thisCouponBindOrderPrice")
    Observable<CouponPriceDataModel> thisCouponBindOrderPrice(@Body BaseModelReq req);

    /**
     * 修改用户信息
     */
    @POST("user/app/user/v2/editinfo")
    Observable<BaseModel> editUserInfoV2(@Body BaseModelReq req);

    /**
     * 完成考试后 页面展示
     */
    @POST("exam/app/examineCard/getExamineResult")
    Observable<ExamCardModel> getExamineResult(@Body BaseModelReq req);

    /**
     * 添加课程评价评论
     */
    @POST("resource/pl/commert/add")
    Observable<BaseBeanModel> addCommentPl(@Body BaseModelReq req);

    /**
     * 根据用户帐号，查询当前用户拥有的计划帐号
     */
    @POST("plan/app/plan/planList")
    Observable<TrainPlanModel> getTrainPlanList(@Body BaseModelReq req);

    /**
     * 获取用户所属学习站点地址
     */
    @POST("resource/app/website/getWebSiteInfo")
    Observable<BaseBeanModel> getWebSiteInfo(@Body BaseModelReq req);

    /**
     * 注册接口
     */
    @POST("user/app/user/registUser")
    Observable<BaseBeanModel> registUser(@Body BaseModelReq req);

    /**
     * 获取用户信息
     */
    @POST("user/app/user/appuserInfo")
    Observable<UserInfoModel> getAppUserInfo(@Body BaseModelReq req);

    /**
     * 获取分站直播课列表接口
     */
    @POST("class/app/liveClass/selectSecondStationLiveClassList")
    Observable<BaseBeanListModel> selectSecondStationLiveClassList(@Body BaseModelReq req);

    /**
     * 申请证书
     */
    @POST("user/app/classCert/certApply")
    Observable<BaseBeanModel> certApply(@Body BaseModelReq req);

    /**
     * 获取首页弹窗广告
     */
    @POST("resource/appAdver/selectPopupZjAdvertisement")
    Observable<BaseBeanModel> selectPopupAdvertisement(@Body BaseModelReq req);

    /**
     * 银联支付接口
     */
    @POST("order/app/order/unionpay")
    Observable<BaseBeanModel> unionPay(@Body BaseModelReq req);

    /**
     * 查询补录发票信息列表
     */
    @POST("order/app/order/supplementInvoiceInfoList")
    Observable<BKDetailsModel> supplementInvoiceInfoList(@Body BaseModelReq req);

    /**
     * 查询是否开启银联支付
     */
    @GET("resource/app/website/getUnionPayFlag")
    Observable<BaseBeanModel> getUnionPayFlag();

    /**
     * APP端 补录列表
     */
    @POST("order/app/order/supplementInvoiceList")
    Observable<BKListModel> supplementInvoiceList(@Body BaseModelReq req);

    /**
     * 青洋计划 评论
     */
    @POST("comment/app/comment/qingYangComment")
    Observable<BaseBeanModel> qingYangComment(@Body APPPlanCommentDialog.PlanCommentRequest req);

    /**
     * 更新计划评价
     */
    @POST("comment/app/comment/update-plan-comment")
    Observable<BaseBeanModel> updatePlanComment(@Body HashMap req);

    /**
     * 上传当前用户人脸信息
     */
    @Multipart
    @POST("user/app/user/insertFaceDatabase")
    Observable<BaseBeanModel> insertFaceDatabase(@Part List<MultipartBody.Part> file);

    /**
     * 上传头像
     */
    @Multipart
    @POST("user/user/uploadHead")
    Observable<UserHeadImgModel> uploadHead(@Part MultipartBody.Part file);

    /**
     * 按地址下载文件
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFileByUrl(@Url String fileUrl);
    /**
     * 获取观看记录，
     */
    @POST("class/app/history/userClassWatchHistoryList")
    Observable<BaseBeanModel> userClassWatchHistoryList(@Body BaseModelReq req);

    /**
     * 添加一级字典
     */
    @POST("resource/app/sysDictionary/addFirstDictionary")
    Observable<BaseBeanModel> addFirstDictionary(@Body BaseModelReq req);

    /**
     * 获取用户绑定的学习站点
     */
    @POST("resource/app/website/getUserBingWebSite")
    Observable<BaseBeanModel> getUserBingWebSite(@Body BaseModelReq req);

    /**
     *   获取行业
     */
    @POST("resource/app/sysDictionary/getFirstDictionary")
    Observable<BaseBeanModel> getFirstDictionary(@Body BaseModelReq req);

    /**
     * 删除计划评价
     */
    @POST("comment/app/comment/delete-plan-comment")
    Observable<BaseBeanModel> deletePlanComment(@Body HashMap req);

    /**
     * 上传多个用户图片
     */
    @Multipart
    @POST("user/user/uploadPicture")
    Observable<UserHeadImgModel> uploadPicture(@Part List<MultipartBody.Part> file);

    /**
     * 上传反馈图片
     */
    @Multipart
    @POST("user/user/uploadFeedBack")
    Observable<UserHeadImgModel> uploadFeedBack(@Part MultipartBody.Part file);

    /**
     * 微信支付
     */
    @POST("order/app/order/wxpay")
    Observable<WXOrderInfoDataModel> wxPay(@Body BaseModelReq req);

    /**
     * 获取单位关联计划的信息
     */
    @POST("class/app/classLibrary/getUserPlanClassOtherInfo")
    Observable<BaseBeanModel> getUserPlanClassOtherInfo(@Body BaseModelReq req);

    /**
     * 判断用户是否需要增加评论
     */
    @POST("resource/pl/commert/need-comment")
    Observable<BaseBeanModel> needComment(@Body BaseModelReq req);

    @Headers("Content-Type: application/json")
    @POST("user/app/user/updatePcMsg")
    Observable<BaseModel> updatePcMsg(@Body BaseModelReq req);

    /**
     * 获取课程评价列表
     */
    @POST("comment/app/comment/class-comment-page")
    Observable<CourseCommentModel> getClassCommentPage(@Body HashMap body);

    /**
     * 根据code查询可用字典列表
     */
    @POST("resource/app/dictitem/selectDictitemByCode")
    Observable<XueLiModel> selectDictItemByCode(@Body BaseModelReq req);

    /**
     * 订单取消
     */
    @POST("order/app/order/orderCancel")
    Observable<BaseModel> orderCancel(@Body BaseModelReq req);

    /**
     * 单位支付购买自选课程
     */
    @POST("order/app/order/buySelfClassByUnitPay")
    Observable<BaseBeanModel> buySelfClassByUnitPay(@Body BaseModelReq req);

    /**
     * 获取用户学习站点
     */
    @POST("resource/app/website/getUserWebSite")
    Observable<BaseBeanModel> getUserWebSite(@Body BaseModelReq req);

    /**
     * 删除评论
     */
    @POST("comment/app/comment/delete-class-comment")
    Observable<BaseBeanModel> deleteClassComment(@Body HashMap req);

    /**
     * 获取讲师课程
     */
    @POST("resource/app/author/authorClass")
    Observable<BaseBeanModel> authorClass(@Body BaseModelReq req);

    /**
     * 我的计划列表接口
     */
    @POST("plan/app/plan/myPlanList")
    Observable<StudyPlanListModel> getMyPlanList(@Body BaseModelReq req);

    /**
     * 学习结果列表
     */
    @POST("plan/app/plan/studyResultList")
    Observable<BaseBeanModel> studyResultList(@Body BaseModelReq req);

    /**
     * 计划课程  结算
     */
    @POST("order/app/order/appSettleList")
    Observable<PlanCourseDataModel> appSettlePlanCourseList(@Body BaseModelReq req);

    /**
     * 取消退款
     */
    @POST("order/app/order/cancelOrderRefund")
    Observable<BaseBeanModel> cancelOrderRefund(@Body HashMap req);

    /**
     * 课程单位列表
     */
    @POST("order/app/order/getCourseUnitList")
    Observable<BaseBeanModel> getCourseUnitList(@Body BaseModelReq req);

    /**
     * 提交快递信息
     */
    @POST("order/app/order/submitExpress")
    Observable<BaseModel> submitExpress(@Body BaseModelReq req);

    /**
     * 提交表单（请求体即调用方的 map）
     */
    @POST("order/app/order/submitForm")
    Observable<BaseBeanModel> submitForm(@Body HashMap req);

    /**
     * 地址列表，树状结构
     */
    @POST("resource/app/area/chooseArea")
    Observable<AddressModel> chooseArea(@Body BaseModelReq req);

    /**
     * 领取优惠券
     */
    @POST("resource/app/coupon/getCoupon")
    Observable<BaseModel> getCoupon(@Body BaseModelReq req);

    /**
     * 获取证书列表
     */
    @POST("user/app/user/getCertList")
    Observable<BaseBeanModel> getCertList(@Body BaseModelReq req);

    /**
     * 选择的课程，举个用户id与计划id，获取当前用户已经选了多少课程了，本该选多少课程
     */
    @POST("class/app/classLibrary/getUserPlanInfo")
    Observable<BaseBeanModel> getUserPlanInfo(@Body BaseModelReq req);

    /**
     * 获取该课程的综合评价得分
     */
    @POST("comment/app/comment/class-comment-overall")
    Observable<CourseStartLevel> getClassCommentOverall(@Body HashMap req);

    /**
     * 考试卡激活（绑定计划）
     */
    @POST("order/app/order/cardActivate")
    Observable<BaseModel> cardActivate(@Body BaseModelReq req);

    /**
     * 获取行业，有默认
     */
    @POST("resource/app/sysDictionary/queryMyFirstDictionaryForTeacher")
    Observable<BaseBeanModel> queryMyFirstDictionaryForTeacher(@Body BaseModelReq req);

    /**
     * 获取直播间地址
     */
    @POST("class/app/liveClass/getLiveRoomUrl")
    Observable<BaseBeanModel> getLiveRoomUrl(@Body BaseModelReq req);

    /**
     * 获取计划对应的行业
     */
    @POST("plan/app/plan/getLzDesignIndustryWithPlan")
    Observable<BaseBeanModel> getLzDesignIndustryWithPlan(@Body BaseModelReq req);

    /**
     * 获取播放视频需要的广告视频信息
     */
    @POST("resource/app/feedback-before-play-video/getAdVideoInfo")
    Observable<BaseBeanModel> getAdVideoInfo(@Body HashMap req);

    /**
     * 绑定学习站点
     */
    @POST("resource/app/website/bindingWebSite")
    Observable<BaseBeanModel> bindingWebSite(@Body BaseModelReq req);

    /**
     * 申请计划证书
     */
    @POST("plan/app/plan/applyCertCard")
    Observable<BaseModel> applyCertCard(@Body BaseModelReq req);

    /**
     * 自选课程页面，直播课接口
     */
    @POST("class/app/liveClass/selectHomeLiveClassList")
    Observable<BaseBeanListModel> selectHomeLiveClassList(@Body BaseModelReq req);

    /**
     * 通过title查询行业列表信息
     */
    @POST("resource/app/sysDictionary/selectDindustryListByTitle")
    Observable<BaseBeanModel> selectDindustryListByTitle(@Body BaseModelReq req);


    /*添加课程评价*/
    @POST("comment/app/comment/add-class-comment")
    Observable<BaseBeanModel> addClassComment(@Body HashMap req);


    /**
     * 重新申请证书
     */
    @POST("user/app/classCert/certReApply")
    Observable<BaseBeanModel> certReApply(@Body BaseModelReq req);

    /**
     * 获取地区设置的课程状态
     */
    @POST("class/app/liveClass/getAreaSettingClassStatus")
    Observable<BaseBeanModel> getAreaSettingClassStatus(@Body BaseModelReq req);


    /**
     * 意见反馈接口
     */
    @POST("user/user/addFeedback")
    Observable<BaseBeanModel> addFeedbackUser(@Body BaseModelReq req);

    /*取消单位支付的自选课程订单*/
    @POST("order/app/order/cancelSelfClassOrderForUnitPay")
    Observable<BaseBeanModel> cancelSelfClassOrderForUnitPay(@Body BaseModelReq req);

    /**
     * 更新课程评价
     */
    @POST("comment/app/comment/update-class-comment")
    Observable<BaseBeanModel> updateClassComment(@Body HashMap req);


    /**
     * 上传并且判断是否签到成功
     */
    @POST("user/app/user/capturePicturesInfo")
    Observable<BaseBeanModel> capturePicturesInfo(@Body BaseModelReq req);


    /**
     * 检测是否可以单位转订单
     */
    @POST("order/app/order/isUnitChange")
    Observable<OrderUnitChangeModel> isUnitChange(@Body BaseModelReq req);

    /**
     * 检测是否可以申请证书
     */
    @POST("user/app/classCert/isCanApply")
    Observable<BaseBeanModel> isCanApplyCert(@Body BaseModelReq req);

    /**
     * 根据code查询可用字典列表
     */
    @POST("resource/app/dictitem/selectDictitemByCode")
    Observable<XueLiModel> selectDictItemByCodeXueLi(@Body BaseModelReq req);

    /**
     * 校验验证码
     */
    @POST("user/captcha/check")
    Observable<BaseBeanModel> checkCaptcha(@Body HashMap req);

    /**
     * 获取一级字典
     */
    @POST("resource/app/sysDictionary/queryMyFirstDictionary")
    Observable<BaseBeanModel> queryMyFirstDictionary(@Body BaseModelReq req);

    /**
     * 计划可添加的课程列表
     */
    @POST("class/app/classLibrary/userPlanAddClassList")
    Observable<TrainPlanAddCourseModel> userPlanAddClassList(@Body BaseModelReq req);

    /**
     * 查询讲师列表信息 */
    @POST("resource/app/author/selectAuthorList")
    Observable<BaseBeanModel> selectAuthorListByUser(@Body BaseModelReq req);

    /**
     * 通过手机发送验证码，返回登陆信息
     */
    @POST("user/app/user/appSendSms")
    Observable<LoginModel> appSendSms(@Body BaseModelReq req);

    /**
     * 计划课程快速选择
     */
    @POST("class/plan-class/quick-select")
    Observable<BaseBeanModel> quickSelectPlanClass(@Body HashMap req);

    /**
     * 绑定第三方账号
     */
    @POST("user/app/user/oauthBind")
    Observable<BaseBeanModel> oauthBind(@Body BaseModelReq req);

    /**
     * 获取单位信息
     */
    @POST("user/app/user/checkUnit")
    Observable<UnitModel> checkUnit(@Body BaseModelReq req);

    /**
     * 判断当前用户是否可以进行支付
     * APP扫码判段当前用户是否可以支付
     */
    @POST("order/app/order/checkUserCanPayWithUnit")
    Observable<BaseBeanModel> checkUserCanPayWithUnit(@Body BaseModelReq req);

    /**
     * 是否允许评论
     */
    @POST("comment/app/comment/whetherCanComment")
    Observable<BaseBeanModel> whetherCanComment(@Body BaseModelReq req);

    /**
     * 获取计划评论列表
     */
    @POST("comment/app/comment/plan-comment-page")
    Observable<CourseCommentModel> getPlanCommentPage(@Body HashMap req);

    /**
     * 获取退款订单列表
     */
    @POST("order/app/order/getRefundOrderList")
    Observable<BaseBeanModel> getRefundOrderList(@Body BaseModelReq req);


    /**
     * 考试卡申请证书
     */
    @POST("exam/app/examineCard/applyCertCard")
    Observable<BaseModel> applyExamineCert(@Body BaseModelReq req);

    /**
     * 关闭人脸识别登陆
     */
    @POST("user/app/user/closeFaceLogin")
    Observable<BaseBeanModel> closeFaceLogin(@Body BaseModelReq req);

    /**
     * 根据计划id，查询课程中的推荐课程（未放入过该计划中）
     */
    @POST("class/app/classLibrary/selectClassRecommend")
    Observable<CourseRecommendModel> selectClassRecommend(@Body BaseModelReq req);

    /**
     * 获取验证码
     */
    @POST("user/captcha/get")
    Observable<BaseBeanModel> getCaptcha(@Body HashMap req);

    /**
     * 获取当前用户的激活类型
     */
    @POST("order/app/order/getThisUserActiveType")
    Observable<BaseBeanModel> getThisUserActiveType(@Body BaseModelReq req);

    /**
     * 讲师推荐课程
     */
    @POST("class/app/classLibrary/authorRecommend")
    Observable<CourseRecommendModel> authorRecommend(@Body BaseModelReq req);

    /**
     * 判断继续学习是否有历史记录
     */
    @POST("class/app/history/continueStudyCheck")
    Observable<BaseBeanModel> continueStudyCheck(@Body BaseModelReq req);

    /**
     * Posts to "appSettle", which differs from the "appSettleList" path used by the three typed
     * settlement-list methods. The reply decodes into OrderNumberDataModel, the same model that
     * updateOrderInfo returns. Callers handling either result can therefore share the parsing
     * code. As with every Observable here, a second subscription sends a second settlement
     * request, so callers must subscribe once per intended settlement.
     */
    @POST("order/app/order/appSettle")
    Observable<OrderNumberDataModel> appSettle(@Body BaseModelReq req);

    /**
     * Takes a raw HashMap, like the update, delete, page and overall plan-comment calls. No
     * compile-time check applies to its keys or values; the body converter serialises whatever
     * entries the caller put in. A misspelled key is sent as-is. qingYangComment, by contrast,
     * posts a typed PlanCommentRequest. The reply is the generic BaseBeanModel.
     */
    @POST("comment/app/comment/add-plan-comment")
    Observable<BaseBeanModel> addPlanComment(@Body HashMap req);

    /**
     * 用户人脸比对
     */
    @POST("user/app/user/userFaceMatch")
    Observable<LoginModel> userFaceMatch(@Body BaseModelReq req);

    /**
     * 温馨提示
     */
    @POST("resource/prompt/alter")
    Observable<BaseBeanModel> alterPrompt(@Body BaseModelReq req);

    /**
     * 用戶是否已购买
     */
    @POST("class/app/classLibrary/checkClassIsBuy")
    Observable<BaseBeanModel> checkClassIsBuy(@Body BaseModelReq req);

    /**
     * 直播回看信息
     */
    @POST("class/app/liveClass/liveLookInfo")
    Observable<BaseBeanModel> liveLookInfo(@Body BaseModelReq req);

    /**
     * 获取退款状态详情
     */
    @POST("order/app/order/queryOrderRefund")
    Observable<BaseBeanModel> queryOrderRefund(@Body HashMap req);

    /**
     * 根据计划id获取课程列表
     */
    @POST("plan/app/plan/planClassList")
    Observable<TrainPlanDetalModel> getPlanClassList(@Body BaseModelReq req);

    /**
     * 查询用户已购买课程列表
     */
    @POST("class/app/classLibrary/findUserPaidClass")
    Observable<FindUserPaidModel> findUserPaidClass(@Body BaseModelReq req);

    /**
     * 培训计划详情
     */
    @POST("examination/app/trainPlan/tranPlanDetail")
    Observable<ExamPlanDetailsModel> getTrainPlanDetail(@Body BaseModelReq req);

    /**
     * 直播课程申请证书
     */
    @POST("class/app/liveClass/liveCertApply")
    Observable<BaseBeanModel> liveCertApply(@Body BaseModelReq req);

    /**
     * 获取补录发票订单历史记录
     */
    @POST("order/app/order/getSuppleInvoiceHistory")
    Observable<BaseBeanModel> getSuppleInvoiceHistory(@Body HashMap req);

    /**
     * Posts to the liveClass path next to "liveClassRemindCheckTel", with the same BaseModelReq
     * body and the same BaseBeanModel reply. The interface does not tie the two together, so any
     * check-then-remind sequence exists only in the calling code. Without such a check, this
     * request is sent exactly as built.
     */
    @POST("class/app/liveClass/liveClassRemind")
    Observable<BaseBeanModel> liveClassRemind(@Body BaseModelReq req);

    /**
     * 查询热门课列表
     */
    @POST("class/app/classLibrary/selectHotClassList")
    Observable<BaseBeanModel> selectHotClassList(@Body BaseModelReq req);

    /**
     * 获取计划支付方式
     */
    @POST("plan/app/plan/getPlanPayType")
    Observable<BaseBeanModel> getPlanPayType(@Body BaseModelReq req);

    /**
     * 计划切换为查看消息
     */
    @POST("plan/app/plan/readMessage")
    Observable<BaseModel> readPlanMessage(@Body BaseModelReq req);

    /**
     * 判断当前计划课程是否达标
     */
    @POST("plan/plan/selectUserPlanIsQualified")
    Observable<BaseBeanModel> selectUserPlanIsQualified(@Body HashMap req);


    /**
     * 证书配置列表
     */
    @POST("user/app/classCert/certConfList")
    Observable<BaseBeanModel> certConfList(@Body BaseModelReq req);

    /**
     * 判断学习情况
     */
    @POST("plan/app/plan/personStudySituation")
    Observable<BaseBeanModel> personStudySituation(@Body BaseModelReq req);

    /**
     * 注册接口
     */
    @POST("user/app/user/v2/appRegist")
    Observable<BaseBeanModel> appRegistV2(@Body BaseModelReq req);

    /**
     * Has the same path, body type and reply type as titleRecommendForClass, so both methods send
     * and parse identical requests. Keep the two annotations in step when the endpoint changes.
     * titleRecommendGoodClass also targets this path but parses the reply into GoodClassBean.
     */
    @POST("class/app/classLibrary/titleRecommend")
    Observable<BaseBeanModel> titleRecommendForClassLibrary(@Body BaseModelReq req);

    /**
     * 获取计划评价综合得分
     */
    @POST("comment/app/comment/plan-comment-overall")
    Observable<CourseStartLevel> getPlanCommentOverall(@Body HashMap req);

    /**
     * 修改联系人电话等
     */
    @POST("user/app/user/modifyTelAndEmail")
    Observable<BaseBeanModel> modifyTelAndEmail(@Body BaseModelReq req);

    /**
     * 补录发票
     */
    @POST("order/app/order/insertSuppleInvoice")
    Observable<BaseModel> insertSuppleInvoice(@Body BaseModelReq req);

    /**
     * 判断当前站点是否是陪学跟岗站点
     */
    @POST("resource/bjcyjzgl/get-per-ctg")
    Observable<BaseBeanModel> getPerCtg(@Body BaseModelReq req);

    /*热门搜索列表*/
    @POST("class/app/topSearch/topList")
    Observable<BaseBeanModel> getTopList(@Body BaseModelReq req);

    /**
     * 根据计划id，将计划中的课程设置为激活状态
     */
    @POST("plan/app/plan/chooseClassActive")
    Observable<BaseModel> chooseClassActive(@Body BaseModelReq req);

    /**
     * 获取自选课程中的课程视图
     */
    @POST("class/app/classLibrary/selectMyClassList")
    Observable<MyCourseListModel> selectMyClassList(@Body BaseModelReq req);

    /*查询优惠券信息列表*/
    @POST("resource/app/coupon/login/selectCouponList")
    Observable<BaseBeanModel> selectLoginCouponList(@Body BaseModelReq req);


    /**
     * 修改地址接口
     */
    @POST("user/app/user/updateAddress")
    Observable<BaseModel> updateAddress(@Body BaseModelReq req);

    /**
     * 找回密码-通过邮箱
     */
    @POST("user/app/user/findpswdByEmail")
    Observable<BaseModel> findPasswordByEmail(@Body BaseModelReq req);

    /**
     * 检查计划课程是否符合激活状态
     */
    @POST("plan/app/plan/checkActivePlanClass")
    Observable<CheckCourseModel> checkActivePlanClass(@Body BaseModelReq req);

    /**
     * Posts to the classLibrary path for this check and returns the generic BaseBeanModel.
     * checkActivePlanClass, under the plan path, returns the dedicated CheckCourseModel. Callers
     * of this method therefore read the check's outcome from the generic wrapper's fields. Because
     * the reply type is not specific, a change to the server's payload surfaces only where callers
     * unpack it, not at compile time.
     */
    @POST("class/app/classLibrary/checkGxPlanCanActive")
    Observable<BaseBeanModel> checkGxPlanCanActive(@Body BaseModelReq req);

    /**
     * 检查用户是否存在行政职务
     */
    @POST("user/app/user/checkUserXzExist")
    Observable<IntDataModel> checkUserXzExist(@Body BaseModelReq req);

    /**
     * 查询注册配置
     */
    @POST("user/app/user/findRegConfs")
    Observable<RegistConfigModel> findRegConfs(@Body BaseModelReq req);

    /**
     * 根据课程id,获取课程内的题目,
     */
    @POST("resource/app/question/selectPointTmeQuestionByCuid")
    Observable<BaseBeanModel> selectPointTimeQuestionByCuid(@Body BaseModelReq req);

    /**
     * 获取所有字典
     */
    @POST("resource/app/sysDictionary/getAllDictionary")
    Observable<DictionaryModel> getAllDictionary(@Body BaseModelReq req);

    /**
     * 用户注销
     */
    @POST("user/app/user/userLogoff")
    Observable<BaseBeanModel> userLogoff(@Body BaseModelReq req);

    /**
     * 设置默认地址
     */
    @POST("user/app/user/setDefault")
    Observable<BaseModel> setDefaultAddress(@Body BaseModelReq req);

    /**
     * 验证用户信息是否完善
     */
    @POST("user/app/user/infoWholeChk")
    Observable<BaseBeanModel> infoWholeCheck(@Body BaseModelReq req);

    /**
     * Returns StudyPlanDetailModel, a dedicated type rather than the generic wrapper. The plan
     * fields are therefore mapped by the converter onto that model's declared properties, and any
     * reply field without a matching property is simply not available to callers. The request is a
     * BaseModelReq, so the plan to look up travels in the body rather than in the path.
     */
    @POST("plan/app/plan/planDetail")
    Observable<StudyPlanDetailModel> getPlanDetail(@Body BaseModelReq req);

    /**
     * Shares "resource/appAdver/selectAdver" with selectAdverBanner. This method decodes the reply
     * into HomeBannerModel, while the other keeps it as BaseBeanModel. The same server answer can
     * thus be read either through typed banner fields or generically, depending on which method
     * the caller picks. Editing the path here does not update the other declaration.
     */
    @POST("resource/appAdver/selectAdver")
    Observable<HomeBannerModel> selectHomeBannerAdver(@Body BaseModelReq req);

    /**
     * A write-style call under the user path, with the usual BaseModelReq body and a BaseBeanModel
     * reply. Its effect lives entirely on the server. Any local flag that keeps the tip hidden
     * would have to be set by the caller after a successful emission. Setting it on error would
     * hide the tip even though the server was never updated.
     */
    @POST("user/app/user/closeIndustryTips")
    Observable<BaseBeanModel> closeIndustryTips(@Body BaseModelReq req);

    /**
     * Returns the generic BaseBeanModel, so whether the plan permits an exam is read from the
     * wrapper's fields. The request carries the plan identity in its BaseModelReq body.
     * checkThisPlanCanExam is a separate endpoint from the examination trainPlan calls, and
     * nothing here links the two.
     */
    @POST("plan/app/plan/checkThisPlanCanExam")
    Observable<BaseBeanModel> checkThisPlanCanExam(@Body BaseModelReq req);

    /**
     * Decodes into UnuseCourseListModel, a dedicated list type. Paging or filter values, if any,
     * travel inside the BaseModelReq body, since no query or path parameters are declared. An
     * empty result still arrives as a parsed model through onNext, while transport or HTTP
     * failures go to onError.
     */
    @POST("class/app/classLibrary/classNullifyList")
    Observable<UnuseCourseListModel> classNullifyList(@Body BaseModelReq req);

    /**
     * 查询可以补录发票的课程信息列表
     */
    @POST("order/app/order/canSupplementInvoiceList")
    Observable<CanMendInvoiceModel> canSupplementInvoiceList(@Body BaseModelReq req);

    /**
     * 按类型查询课程学时数
     */
    @POST("class/app/classLibrary/selectClassHourNumByType")
    Observable<BaseBeanModel> selectClassHourNumByType(@Body BaseModelReq req);

    /**
     * 加入购物车
     */
    @POST("order/app/shopping/addShopping")
    Observable<ResultIntDataModel> addShopping(@Body BaseModelReq req);

    /**
     * 激活自主学习
     */
    @POST("plan/app/plan/activeTheLearnBySelf")
    Observable<BaseModel> activeTheLearnBySelf(@Body BaseModelReq req);

    /**
     * Same path as selectHomeBannerAdver, but the reply stays in the generic BaseBeanModel.
     * Callers must unpack the banner list themselves. Both methods issue identical requests; only
     * the parsing differs.
     */
    @POST("resource/appAdver/selectAdver")
    Observable<BaseBeanModel> selectAdverBanner(@Body BaseModelReq req);

    /**
     * Posts to "comment/app/starComment/commentList", a different path from the class-comment and
     * plan-comment endpoints. It takes a typed BaseModelReq rather than a HashMap and decodes into
     * CourseStartListModel. The class-comment and plan-comment overall-score endpoints return
     * CourseStartLevel instead.
     */
    @POST("comment/app/starComment/commentList")
    Observable<CourseStartListModel> getStarCommentList(@Body BaseModelReq req);

    /**
     * 根据课程id 查询课程信息
     */
    @POST("resource/app/question/selectClassByUid")
    Observable<TestDataModel> selectClassByUid(@Body BaseModelReq req);

    /**
     * 更多课程推荐
     */
    @POST("class/app/classLibrary/titleRecommend")
    Observable<GoodClassBean> titleRecommendGoodClass(@Body BaseModelReq req);

    /**
     * 查询热门课程数量
     */
    @POST("class/app/classLibrary/selectHotClassSum")
    Observable<BaseBeanModel> selectHotClassSum(@Body BaseModelReq req);

    /**
     * Like wxPay and unionPay, this payment call posts a BaseModelReq under the order path. Its
     * reply is the dedicated PayDataModel, whereas wxPay returns WXOrderInfoDataModel and unionPay
     * returns BaseBeanModel, so each payment flow parses its own reply shape. Each subscription
     * sends a new payment request.
     */
    @POST("order/app/order/alipay")
    Observable<PayDataModel> alipay(@Body BaseModelReq req);

    /**
     * Posts under "resource/tpAccess/external", the same prefix used by getVerificationCode and
     * getTrainSupervision. It shares their BaseModelReq body and BaseBeanModel reply. No ordering
     * against getVerificationCode is enforced here; the caller decides when this is sent.
     */
    @POST("resource/tpAccess/external/sendCodeAnswer")
    Observable<BaseBeanModel> sendCodeAnswer(@Body BaseModelReq req);

    /**
     * 课程已结算列表
     */
    @POST("order/app/order/appSettleList")
    Observable<CourseOrderModel> appSettleCourseOrderList(@Body BaseModelReq req);
}
