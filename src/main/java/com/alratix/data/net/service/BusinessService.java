package com.alratix.data.net.service;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.model.AddPlanModel;
import com.alratix.common.model.AddressItemModel;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.BKDetailsModel;
import com.alratix.common.model.BKListModel;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.BaseModelReq;
import com.alratix.common.model.CanMendInvoiceModel;
import com.alratix.common.model.CheckCourseModel;
import com.alratix.common.model.ClassMarkModel;
import com.alratix.common.model.ClassModel;
import com.alratix.common.model.CouponListModel;
import com.alratix.common.model.CouponPriceDataModel;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.CourseDetailsModel;
import com.alratix.common.model.CourseOrderModel;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.common.model.CourseStartLevel;
import com.alratix.common.model.ExamCardModel;
import com.alratix.common.model.ExamDownModel;
import com.alratix.common.model.ExamModel;
import com.alratix.common.model.ExamPlanDetailsModel;
import com.alratix.common.model.HomeMessageListModel;
import com.alratix.common.model.IntDataModel;
import com.alratix.common.model.IsHeBeiModel;
import com.alratix.common.model.LoginModel;
import com.alratix.common.model.MessageModel;
import com.alratix.common.model.Order;
import com.alratix.common.model.OrderNumberDataModel;
import com.alratix.common.model.OrderPayDetails;
import com.alratix.common.model.PXPlanModel;
import com.alratix.common.model.PayDataModel;
import com.alratix.common.model.PlanCourseDataModel;
import com.alratix.common.model.ResultIntDataModel;
import com.alratix.common.model.ShoppingCarListModel;
import com.alratix.common.model.TestCardDataModel;
import com.alratix.common.model.TestCardListDataModel;
import com.alratix.common.model.TestDataModel;
import com.alratix.common.model.TitleModel;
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
import com.alratix.bean.HelperCenterListModel;
import com.alratix.common.model.response.HelperClassifyListModel;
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
import com.alratix.common.model.response.TeacherRecommendModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * description：接口服务层
 */
public interface BusinessService {
    /**
     * 首页banner
     */
    @POST("resource/appAdver/selectAdver")
    Observable<BaseBeanModel> homeBanner(@Body BaseModelReq body);

    /**
     * 获取行业
     */
    @POST("resource/app/sysDictionary/getsysDictionary")
    Observable<BaseBeanModel> getIndustry(@Body BaseModelReq body);

    /**
     * 讲师列表
     */
    @POST("resource/app/author/selectAuthorList")
    Observable<BaseBeanModel> teacherList(@Body BaseModelReq body);

    /**
     * 登录
     */
    @POST("user/app/user/appLogin")
    Observable<LoginModel> login(@Body BaseModelReq body);

    /**
     * 修改密码
     */
    @POST("user/app/user/modifyPswd")
    Observable<BaseModel> resetPwd(@Body BaseModelReq baseModelReq);

    /**
     * 手机找回密码
     */
    @POST("user/app/user/findpswd")
    Observable<BaseModel> phoneFind(@Body BaseModelReq baseModelReq);

    /**
     * 邮箱找回
     */
    @POST("user/app/user/findpswdByEmail")
    Observable<BaseModel> emailFind(@Body BaseModelReq baseModelReq);

    /**
     * 注册 v2接口
     */
    @POST("user/app/user/v2/appRegist")
    Observable<BaseModel> register(@Body BaseModelReq baseModelReq);

    /**
     * 获取主页数据
     */
    @POST("class/AppClass/selectHomePageData")
    Observable<HomeListModel> getHomeList(@Body BaseModelReq baseModelReq);

    /**
     * 主页消息列表
     */
    @POST("news/app/message/getList")
    Observable<MessageModel> getMessageList(@Body BaseModelReq body);

    /**
     * 我的消息 - 已读操作
     */
    @POST("news/app/message/readMessage")
    Observable<BaseModel> readMyMessage(@Body BaseModelReq body);

    /**
     * 主页消息
     */
    @POST("user/app/user/selectMsgForUser")
    Observable<HomeMessageListModel> getHomeMessage(@Body BaseModelReq body);

    /**
     * 发送短信验证码
     */
    @POST("user/app/user/appSendSms")
    Observable<LoginModel> sendCode(@Body BaseModelReq body);

    /**
     * 检查验证码
     */
    @POST("user/app/user/authSms")
    Observable<BaseModel> checkPhone(@Body BaseModelReq body);

    /**
     * 计划消息
     */
    @POST("user/app/user/getPlanMsg")
    Observable<PlanMessageModel> getPlanMessage(@Body BaseModelReq body);

    /**
     * 是否有未读消息
     */
    @POST("user/app/user/isReadMsg")
    Observable<IntDataModel> haveMessage(@Body BaseModelReq body);

    /**
     * 修改消息阅读状态
     */
    @Headers("Content-Type: application/json")
    @POST("user/app/user/updatePcMsg")
    Observable<BaseModel> readMessage(@Body BaseModelReq body);


    /**
     * 我的课程
     */
    @POST("class/app/classLibrary/selectMyClassList")
    Observable<MyCourseListModel> getMyCourseList(@Body BaseModelReq body);

    /**
     * 我的课程详情
     */
    @POST("class/app/classLibrary/selectMyClassdetail")
    Observable<MyCourseDetailModel> getMyCourseDetail(@Body BaseModelReq body);

    /**
     * 年度学习计划列表
     */
    @POST("plan/app/plan/myPlanList")
    Observable<StudyPlanListModel> studyPlanList(@Body BaseModelReq body);

    /*
     * 年度学习计划详情
     */
    @POST("plan/app/plan/planDetail")
    Observable<StudyPlanDetailModel> studyPlanDetail(@Body BaseModelReq body);

    /**
     * 我的订单接口
     */
    @POST("order/app/order/myOrderList")
    Observable<Order> getOrderListData(@Body BaseModelReq body);

    /**
     * 更新用户信息
     */
    @POST("user/app/user/editinfo")
    Observable<BaseModel> changeUserInfo(@Body BaseModelReq body);

    /**
     * 更新用户手机号
     */
    @POST("user/app/user/updateTel")
    Observable<BaseModel> changePhone(@Body BaseModelReq body);

    /**
     * 收货地址列表
     */
    @POST("user/app/user/addressList")
    Observable<AddressItemModel> addressList(@Body BaseModelReq body);

    /**
     * 订单信息
     */
    @POST("order/app/order/appSettleList")
    Observable<CourseOrderModel> courseOrder(@Body BaseModelReq body);

    /**
     * 计划课程
     */
    @POST("order/app/order/appSettleList")
    Observable<PlanCourseDataModel> planCourseOrder(@Body BaseModelReq body);

    /**
     * 考证订单
     */
    @POST("order/app/order/appSettleList")
    Observable<TestCardDataModel> testCardOrder(@Body BaseModelReq body);

    /**
     * 可用优惠券
     */
    @POST("resource/app/coupon/login/selectCouponList")
    Observable<CouponListModel> couponList(@Body BaseModelReq body);

    /**
     * 优惠券抵扣
     */
    @POST("order/app/order/thisCouponBindOrderPrice")
    Observable<CouponPriceDataModel> couponPrice(@Body BaseModelReq body);

    /**
     * 选课计划是否绑定学习计划
     */
    @POST("order/app/order/isBuyClassBindPlan")
    Observable<ResultIntDataModel> isBuyClassBindPlan(@Body BaseModelReq body);

    /**
     * 提交订单
     */
    @POST("order/app/order/appSettle")
    Observable<OrderNumberDataModel> submitOrder(@Body BaseModelReq body);

    /**
     * 支付宝支付
     */
    @POST("order/app/order/alipay")
    Observable<PayDataModel> getAliOrderInfo(@Body BaseModelReq body);

    /**
     * 微信支付
     */
    @POST("order/app/order/wxpay")
    Observable<WXOrderInfoDataModel> getWxOrderInfo(@Body BaseModelReq body);

    /**
     * 单位是否变更
     */
    @POST("order/app/order/isUnitChange")
    Observable<OrderUnitChangeModel> isUnitChange(@Body BaseModelReq body);

    /**
     * 发票信息 编辑接口
     */
    @POST("order/app/order/postInovice")
    Observable<BaseModel> postInovice(@Body BaseModelReq body);

    /**
     * 计划课程列表
     */
    @POST("class/app/classLibrary/selectMyPlanClassDetail")
    Observable<PlanCourseListModel> planCourseDetail(@Body BaseModelReq body);

    /**
     * 课程详情 历史记录
     */
    @POST("class/app/classLibrary/classlookInfo")
    Observable<BaseModel> recordCourseTime(@Body BaseModelReq body);

    /**
     * 是否为河北接口
     */
    @POST("user/app/user/userUnitProvince")
    Observable<IsHeBeiModel> UserIsHeBei(@Body BaseModelReq body);

    /**
     * 开始学习
     */
    @POST("plan/app/plan/chooseClassActive")
    Observable<BaseModel> chooseClassActive(@Body BaseModelReq body);

    /**
     * 计划变更
     */
    @POST("plan/app/plan/activeTheLearnBySelf")
    Observable<BaseModel> activeTheLearnBySelf(@Body BaseModelReq body);

    /**
     * 学习建议
     */
    @POST("plan/app/plan/checkActivePlanClass")
    Observable<CheckCourseModel> checkActivePlanClass(@Body BaseModelReq body);

    /**
     * 计划课程列表
     */
    @POST("plan/app/plan/planClassList")
    Observable<TrainPlanDetalModel> planClassList(@Body BaseModelReq body);

    /**
     * 更新计划消息阅读状态
     */
    @POST("plan/app/plan/readMessage")
    Observable<BaseModel> updatePlanState(@Body BaseModelReq body);

    /**
     * 头像上传
     */
    @Multipart
    @POST("user/user/uploadHead")
    Observable<UserHeadImgModel> uploadImage(@Part MultipartBody.Part file);

    /**
     * 个人信息信息
     */
    @POST("user/app/user/appuserInfo")
    Observable<UserInfoModel> getUserInfo(@Body BaseModelReq body);

    /**
     * 选择单位信息
     */
    @POST("user/app/user/checkUnit")
    Observable<UnitModel> choseUnit(@Body BaseModelReq body);

    /**
     * 选择地址
     */
    @POST("resource/app/area/chooseArea")
    Observable<AddressModel> getAddress(@Body BaseModelReq body);

    /**
     * 选择职称
     */
    @POST("resource/app/title/selectParentList")
    Observable<TitleModel> getTitle(@Body BaseModelReq body);

    /**
     * 选择学历
     */
    @POST("resource/app/dictitem/selectDictitemByCode")
    Observable<XueLiModel> getEducation(@Body BaseModelReq body);

    /**
     * 选择标签
     */
    @POST("resource/app/lable/selectParentList")
    Observable<ClassMarkModel> getMark(@Body BaseModelReq body);


    /**
     * 课程列表
     */
    @POST("class/app/classLibrary/selectClassLibrary")
    Observable<ClassModel> getClass(@Body BaseModelReq body);

    /**
     * 课程详情
     */
    @POST("class/app/classLibrary/selectClassLibraryById")
    Observable<CourseDetailsModel> courseDetails(@Body BaseModelReq body);

    /**
     * 课程评论列表
     */
    @POST("comment/app/comment/classCommentList")
    Observable<CourseCommentModel> courseCommentList(@Body BaseModelReq body);

    /**
     * 课程推荐列表
     */
    @POST("class/app/classLibrary/selectClassRecommend")
    Observable<CourseRecommendModel> courseRecommendList(@Body BaseModelReq body);

    /**
     * 获取课程星级
     */
    @POST("class/app/classLibrary/selectClassOverallCommentByCId")
    Observable<CourseStartLevel> courseStartLevel(@Body BaseModelReq body);

    /**
     * 课程评论点赞列表
     */
    @POST("comment/app/starComment/commentList")
    Observable<CourseStartListModel> courseStartList(@Body BaseModelReq body);


    /**
     * 课程评论提交
     */
    @POST("comment/app/comment/classComment")
    Observable<BaseModel> courseStartSubmit(@Body BaseModelReq body);

    /**
     * 帮助中心列表
     */
    @POST("helpcenter/app/helpCore/selectHelpCoreList")
    Observable<HelperCenterListModel> helperCenterList(@Body BaseModelReq body);

    /**
     * 帮助中心 分类
     */
    @POST("helpcenter/app/helpCore/selectHelpClassifyList")
    Observable<HelperClassifyListModel> helperCenterClassifyList(@Body BaseModelReq body);

    /**
     * 帮助中心 分类（未声明请求路径）
     */
    Observable<HelperClassifyListModel> heleprCenterClassifyList(@Body BaseModelReq body);

    /**
     * 题库
     */
    @POST("resource/app/question/selectClassByUid")
    Observable<TestDataModel> getTestList(@Body BaseModelReq body);

    /**
     * 申请证书认证
     */
    @POST("plan/app/plan/applyCertCard")
    Observable<BaseModel> applyCertificate(@Body BaseModelReq body);

    /**
     * 激活考证
     */
    @POST("exam/app/examineCard/activate")
    Observable<BaseModel> activationTestCard(@Body BaseModelReq body);

    /**
     * 申请考证证书
     */
    @POST("exam/app/examineCard/applyCertCard")
    Observable<BaseModel> testCardApplyCertificate(@Body BaseModelReq body);

    /**
     * 考证列表
     */
    @POST("exam/app/examineCard/getList")
    Observable<TestCardListDataModel> getTestCardList(@Body BaseModelReq body);

    /**
     * 考证结果
     */
    @POST("exam/app/examineCard/getExamineResult")
    Observable<ExamCardModel> getExamCardList(@Body BaseModelReq body);

    /**
     * 计划列表
     */
    @POST("plan/app/plan/planList")
    Observable<TrainPlanModel> trainPlan(@Body BaseModelReq body);

    /**
     * 培训计划列表
     */
    @POST("examination/app/trainPlan/tranPlanList")
    Observable<PXPlanModel> getPXPlanList(@Body BaseModelReq body);

    /**
     * 培训计划详情
     */
    @POST("examination/app/trainPlan/tranPlanDetail")
    Observable<ExamPlanDetailsModel> tranPlanDetail(@Body BaseModelReq body);

    /**
     * 课程详情 退出观看记录
     */
    @POST("class/app/classLibrary/ClasslookInfoExit")
    Observable<BaseModel> recordCourseTimeOutAccount(@Body BaseModelReq body);

    /**
     * 添加购物车
     */
    @POST("order/app/shopping/addShopping")
    Observable<ResultIntDataModel> addShoppingCar(@Body BaseModelReq body);

    /**
     * 购物车列表
     */
    @POST("order/app/shopping/shoppingList")
    Observable<ShoppingCarListModel> getShoppingList(@Body BaseModelReq body);

    /**
     * 增加地址
     */
    @POST("user/app/user/newAddress")
    Observable<BaseModel> addAddress(@Body BaseModelReq body);

    /**
     * 修改地址
     */
    @POST("user/app/user/updateAddress")
    Observable<BaseModel> changeAddress(@Body BaseModelReq body);

    /**
     * 默认地址
     */
    @POST("user/app/user/setDefault")
    Observable<BaseModel> defaultAddress(@Body BaseModelReq body);

    /**
     * 删除地址
     */
    @POST("user/app/user/delAddress")
    Observable<BaseModel> deleteAddress(@Body BaseModelReq body);

    /**
     * 获取优惠券
     */
    @POST("resource/app/coupon/getCoupon")
    Observable<BaseModel> getCoupon(@Body BaseModelReq body);

    /**
     * 推荐讲师列表
     */
    @POST("resource/app/author/recommendClass")
    Observable<TeacherRecommendModel> teacherRecommendList(@Body BaseModelReq baseModelReq);

    /**
     * 讲师详情
     */
    @POST("resource/app/author/selectAuthorById")
    Observable<TeacherDetailModel> teacherDetail(@Body BaseModelReq baseModelReq);

    /**
     * 删除购物车
     */
    @POST("order/app/shopping/deleteShopping")
    Observable<BaseModel> deleteShopping(@Body BaseModelReq body);

    /**
     * 订单详情
     */
    @POST("order/app/order/orderDetailByOrderNum")
    Observable<OrderPayDetails> orderDetailsPay(@Body BaseModelReq baseModelReq);

    /**
     * 我的学习计划中的添加课程
     */
    @POST("class/app/classLibrary/userPlanAddClassList")
    Observable<TrainPlanAddCourseModel> TrainAddCourse(@Body BaseModelReq baseModelReq);

    /**
     * 添加课程到计划中
     */
    @POST("class/app/classLibrary/addUserPlanClass")
    Observable<BaseModel> addUserPlanClass(@Body BaseModelReq baseModelReq);

    /**
     * 删除计划中的课程
     */
    @POST("class/app/classLibrary/delUserPlanClass")
    Observable<BaseModel> delUserPlanClass(@Body BaseModelReq baseModelReq);

    /**
     * 删除课程
     */
    @POST("class/app/classLibrary/delUserPlanClass")
    Observable<BaseModel> deletePlanCourse(@Body BaseModelReq baseModelReq);

    /**
     * 计划中未添加的课程列表
     */
    @POST("plan/app/plan/planUnAddClassList")
    Observable<PlanUnAddClassModel> planUnAddClass(@Body BaseModelReq baseModelReq);

    /**
     * 添加学习计划
     */
    @POST("plan/app/plan/addUserPlan")
    Observable<AddPlanModel> addUserPlan(@Body BaseModelReq baseModelReq);

    /**
     * 考场列表
     */
    @POST("exam/app/exroom/serachList")
    Observable<ExamModel> examList(@Body BaseModelReq baseModelReq);

    /*
     * 加入考场
     */
    @POST("exam/app/exroom/userApplyExroom")
    Observable<BaseModel> joinexam(@Body BaseModelReq baseModelReq);
    /*
     * 取消考场报名
     */
    @POST("exam/app/exroom/userEscApplyExroom")
    Observable<BaseModel> cancleexam(@Body BaseModelReq baseModelReq);

    /*
     * 再次考试
     */
    @POST("exam/app/exroom/userAgainApplyExroom")
    Observable<BaseModel> againexam(@Body BaseModelReq baseModelReq);

    /*
     * 下载考试文件
     */
    @POST("exam/app/exroom/userDownFile")
    Observable<ExamDownModel> downexam(@Body BaseModelReq baseModelReq);

    /*
     * 课程价格
     */
    @POST("class/app/classLibrary/selectClassPrice")
    Observable<RequestPriceModel> requestPrice(@Body BaseModelReq baseModelReq);

    /*
     * 查询用户已购课程
     */
    @POST("class/app/classLibrary/findUserPaidClass")
    Observable<FindUserPaidModel> findUserPaidClass(@Body BaseModelReq baseModelReq);

    /**
     * 订单编辑发票信息
     */
    @POST("order/app/order/updateOrderInfo")
    Observable<OrderNumberDataModel> updateOrder(@Body BaseModelReq body);

    /**
     * 卡激活
     */
    @POST("order/app/order/cardActivate")
    Observable<BaseModel> cardpayment(@Body BaseModelReq baseModelReq);

    /*
     * 批量 支付
     */
    @POST("order/app/order/collectivePay")
    Observable<BaseModel> jitipayment(@Body BaseModelReq baseModelReq);

    /**
     * 甘肃 注册
     */
    @POST("user/app/user/appRegist")
    Observable<BaseModel> gansuRegister(@Body BaseModelReq baseModelReq);

    /**
     * 订单取消
     */
    @POST("order/app/order/orderCancel")
    Observable<BaseModel> cancelOrder(@Body BaseModelReq baseModelReq);

    /*
     * 退款
     */
    @POST("order/app/order/orderRefund")
    Observable<ResultIntDataModel> refund(@Body BaseModelReq baseModelReq);

    /**
     * 获取补开发票课程列表
     */
    @POST("order/app/order/canSupplementInvoiceList")
    Observable<CanMendInvoiceModel> canMendInvoiceList(@Body BaseModelReq baseModelReq);

    /*
     * 补开发票
     */
    @POST("order/app/order/insertSuppleInvoice")
    Observable<BaseModel> insertSuppleInvoice(@Body BaseModelReq baseModelReq);

    /*
     * 补开发票详情
     */
    @POST("order/app/order/supplementInvoiceInfoList")
    Observable<BKDetailsModel> getBKDetails(@Body BaseModelReq baseModelReq);

    /*
     * 发票列表
     */
    @POST("order/app/order/supplementInvoiceList")
    Observable<BKListModel> getOrderBKListData(@Body BaseModelReq baseModelReq);

}
