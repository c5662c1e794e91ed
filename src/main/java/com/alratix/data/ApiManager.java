/*
 * Turns each server call the app makes into one method that builds a parameter map, wraps it, and
 * hands the resulting service call to the inherited subscribe2 together with a ResponseSubscriber
 * around the caller's ResultCallback. The request methods return void, so results reach the caller
 * only through that callback. Most requests carry the map in BaseModelReq.data; some send the bare
 * map, multipart parts or a request object, and appLogin and submitTelEmail replace the map with
 * its AES-encrypted JSON. Two static volatile fields hold the shared state: the ApiService built
 * lazily from ServerConfig.apiBase, and the instance returned by getInstance, each created once
 * under a lock on the class. Static helpers check network availability and turn files into
 * multipart parts, and writeResponseToFile copies a downloaded body to disk.
 */
package com.alratix.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.baidu.idl.face.platform.utils.DeviceUtils;
import com.google.gson.Gson;
import com.alratix.AnalyticsHelper;
import com.alratix.ZJApp;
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
import com.alratix.common.model.OrderInvoiceModel;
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
import com.alratix.common.model.TestCardNameModel;
import com.alratix.common.model.TestDataModel;
import com.alratix.common.model.TrainAddCourseModel;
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
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.util.AESUtils;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.MD5Utils;
import com.alratix.common.util.SearchModel;
import com.alratix.data.net.ResponseSubscriber;
import com.alratix.data.net.ServerConfig;
import com.alratix.data.net.ServiceFactory;
import com.alratix.data.api.ApiService;
import com.alratix.feedback.FeedBackReqBean;
import com.alratix.studyplan.APPPlanCommentDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * No constructor is declared, so Java supplies a public no-argument one and instances can also be
 * made outside getInstance. All instances share the static apiService, so they reach the same base
 * URL and the same service object.
 */
public class ApiManager extends RequestHelper {

    /**
     * volatile is what makes the double-checked locking in getApiService correct: a thread that
     * sees a non-null reference also sees the fully built service, not a partly constructed
     * object.
     */
    private volatile static ApiService apiService;
    /**
     * Holds the single instance handed out by getInstance. It is volatile for the same reason as
     * apiService, and both fields are created under a lock on ApiManager.class, so the two lazy
     * inits never run in parallel.
     */
    private static volatile ApiManager instance;

    /**
     * Builds the Retrofit service on first use, against ServerConfig.apiBase as it reads at that
     * moment. Nothing in this class clears apiService, so changing baseUrl afterwards does not
     * affect calls made through here.
     */
    private static ApiService getApiService() {
        // The unlocked first check lets calls after the first one skip the monitor entirely; only
        // the first few racing callers ever enter the synchronized block.
        if (apiService == null) {
            synchronized (ApiManager.class) {
                // The second check inside the lock stops a thread that passed the first check
                // while another thread was building the service from calling ServiceFactory.create
                // a second time.
                if (apiService == null) {
                    apiService = ServiceFactory.create(ServerConfig.apiBase, ApiService.class);
                }
            }
        }
        return apiService;
    }

    /**
     * Pages through exam results with the page size fixed at 10; the caller chooses only pageNum,
     * which is sent as given.
     */
    public void getExamCardPage(int pageNum, ResultCallback<ExamCardModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        req.data = params;
        // The diamond on ResponseSubscriber takes its type argument from the callback, so the
        // response model that subscribe2 delivers is the one named in the callback's type,
        // ExamCardModel here.
        subscribe2(getApiService().getExamineResult(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Only the message type varies; isLook is fixed at 0 on every call, so the caller cannot
     * request other values of that flag through this method.
     */
    public void getHomeMessages(int msgType, ResultCallback<HomeMessageListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", msgType);
        params.put("isLook", 0);
        req.data = params;
        subscribe2(getApiService().selectMsgForUser(req), new ResponseSubscriber<HomeMessageListModel>(callback), false);
    }

    /**
     * Unlike almost every other method here, the service call takes no request argument at all, so
     * neither a BaseModelReq nor a map is built.
     */
    public void getDefaultData(ResultCallback<BaseBeanModel> callback) {
        subscribe2((getApiService().getUnionPayFlag()), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * Sends classId alone in the envelope and passes the reply through as a generic BaseBeanModel
     * for the caller to read.
     */
    public void getLiveClassLessonList(int classId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        req.data = params;
        subscribe2(getApiService().getLiveClassLessonList(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * The request differs by sign-in state: a signed-in user sends only classId, while an
     * anonymous user also sends a stuId derived from the device, as the nested branches below
     * show.
     */
    public void getLiveRoomUrl(int classId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        // 未登录时根据设备标识生成 stuId
        if (!AccountPrefs.isAccountSigned()) {
            // TextUtils.isEmpty treats null and empty alike, so a missing token falls back to the
            // device UUID. Either value passes through MD5Utils.encryptPassword before sending. A
            // signed-in user sends no stuId, only classId.
            if (TextUtils.isEmpty(AccountPrefs.getDeviceToken())) {
                params.put("stuId", MD5Utils.encryptPassword(DeviceUtils.getUUID()));
            } else {
                params.put("stuId", MD5Utils.encryptPassword(AccountPrefs.getDeviceToken()));
            }
        }
        req.data = params;
        subscribe2(getApiService().getLiveRoomUrl(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    public void getUserInfo(ResultCallback<UserInfoModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        // req goes out with data unset, not with an empty map as in isReadMessage.
        subscribe2(getApiService().getAppUserInfo(req), new ResponseSubscriber<UserInfoModel>(callback), false);
    }

    /**
     * Same paging shape as the other list calls, with pageSize fixed at 10 and pageNum passed
     * through unchanged.
     */
    public void getMessageList(int pageNum, ResultCallback<MessageModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        req.data = params;
        subscribe2(getApiService().getMessageList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * req.data is an empty map rather than unset; getUserInfo, getAddressItem and a few others
     * leave data unset instead, so the two request shapes differ when serialized.
     */
    public void isReadMessage(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().isReadMessage(req), new ResponseSubscriber<>(callback), false);
    }

    public void selectHelpClassifyList(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().selectHelpClassifyList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Like the other no-argument calls here, it sends an envelope with an empty map and lets the
     * typed HomeBannerModel callback receive the result.
     */
    public void getHomeBanners(ResultCallback<HomeBannerModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().selectHomeBannerAdver(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The caller's type value is sent as given under the key type, with no range check here.
     */
    public void personStudySituation(int type, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        req.data = params;
        subscribe2(getApiService().personStudySituation(req), new ResponseSubscriber<>(callback), false);
    }

    public void infoWholeCheck(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().infoWholeCheck(req), new ResponseSubscriber<>(callback), false);
    }

    public void liveClassRemindCheckTel(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().liveClassRemindCheckTel(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The order id goes out under the key orderInfoId, not orderId, to the isBuyClassBindPlan
     * endpoint, and the reply is parsed as a ResultIntDataModel.
     */
    public void getOrderResult(int orderId, ResultCallback<ResultIntDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderInfoId", orderId);
        req.data = params;
        subscribe2(getApiService().isBuyClassBindPlan(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends an envelope with an empty map; the reply is passed through as a generic BaseBeanModel.
     */
    public void selectHotKeyWordList(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().selectHotKeyWordList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Despite the method name, the request goes to the collectivePay endpoint with userPlanId as
     * its only key, and the reply is read as a plain BaseModel.
     */
    public void getUserPlanDetail(int userPlanId, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userPlanId", userPlanId);
        req.data = params;
        subscribe2(getApiService().collectivePay(req), new ResponseSubscriber<BaseModel>(callback), false);
    }

    /**
     * Sends an envelope with an empty map; the popup content comes back untyped as a
     * BaseBeanModel.
     */
    public void selectPopupAdvertisement(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().selectPopupAdvertisement(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * oauthType is the only parameter and is sent under the same key; the reply is a generic
     * BaseBeanModel.
     */
    public void unbindOauth(int oauthType, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("oauthType", oauthType);
        req.data = params;
        subscribe2(getApiService().oauthUnBind(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The message id is sent under the bare key id, in the usual BaseModelReq envelope.
     */
    public void getPlanMessage(int id, ResultCallback<PlanMessageModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        req.data = params;
        subscribe2(getApiService().getPlanMessage(req), new ResponseSubscriber<PlanMessageModel>(callback), false);
    }

    /**
     * Sends the bare map with no BaseModelReq envelope, keyed by pid; getCourseStartLevelByCid has
     * the same shape but keys by cid and calls a different endpoint.
     */
    public void getCourseStartLevel(int pid, ResultCallback<CourseStartLevel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        subscribe2(getApiService().getPlanCommentOverall(params), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Marks one news message by id; compare readPlanMessage, which keys by userPlanId instead.
     */
    public void readNewsMessage(int id, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        req.data = params;
        subscribe2(getApiService().readNewsMessage(req), new ResponseSubscriber<BaseModel>(callback), false);
    }

    /**
     * ftitleId is passed through unchanged; no check is made for 0 or negative values.
     */
    public void selectDindustryListByTitle(int ftitleId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ftitleId", ftitleId);
        req.data = params;
        subscribe2(getApiService().selectDindustryListByTitle(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * The user plan id goes out under the lowercase key upid; other methods in this class use upId
     * or userPlanId for similar values, so the key must match each endpoint exactly.
     */
    public void getPlanRuler(int upid, ResultCallback<PlanRulerBean> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upid", upid);
        req.data = params;
        subscribe2(getApiService().selectPlanRuleByIdOrUpid(req), new ResponseSubscriber<PlanRulerBean>(callback), false);
    }

    /**
     * Page size is fixed at 10; pageNum is sent as given.
     */
    public void studyResultList(int pageNum, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        req.data = params;
        subscribe2(getApiService().studyResultList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The teacher id is sent as id to selectAuthorById, so "teacher" in this class maps to the
     * author endpoints on the server side.
     */
    public void getTeacherDetail(int id, ResultCallback<TeacherDetailModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        req.data = params;
        subscribe2(getApiService().selectAuthorById(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends planId to the getTrainPlanDetail endpoint but parses the reply as
     * ExamPlanDetailsModel; the callback's type decides the model.
     */
    public void getExamPlanDetail(int planId, ResultCallback<ExamPlanDetailsModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("planId", planId);
        req.data = params;
        subscribe2(getApiService().getTrainPlanDetail(req), new ResponseSubscriber<ExamPlanDetailsModel>(callback), false);
    }

    /**
     * Keyed by userPlanId, unlike readNewsMessage, which takes a message id.
     */
    public void readPlanMessage(int userPlanId, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userPlanId", userPlanId);
        req.data = params;
        subscribe2(getApiService().readPlanMessage(req), new ResponseSubscriber<BaseModel>(callback), false);
    }

    /**
     * The caller's type is the only key; promptWarm and alterPrompt both send a lone type value to
     * different endpoints.
     */
    public void promptWarm(int type, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        req.data = params;
        subscribe2(getApiService().promptWarm(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * All files travel in one request: buildParts turns each into a part named file, so a list of
     * three files yields three parts under the same field name. A null list throws in buildParts
     * before any call is made.
     */
    public void uploadFiles(List<File> files, ResultCallback<BaseBeanModel> callback) {
        List<MultipartBody.Part> parts = buildParts(files);
        subscribe2(getApiService().insertFaceDatabase(parts), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The id is sent under the key id, wrapped in the usual envelope.
     */
    public void watchHistoryInfoList(int id, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        req.data = params;
        subscribe2(getApiService().watchHistoryInfoList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The third region level is sent as county here, while selectTitleParentList and getUnitList
     * call the same level area; the key follows each endpoint.
     */
    public void getRegistConfig(int province, int city, int county, ResultCallback<RegistConfigModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        req.data = params;
        subscribe2(getApiService().findRegConfs(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * classId is the only key; the reply is a generic BaseBeanModel.
     */
    public void whetherCanComment(int classId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        req.data = params;
        subscribe2(getApiService().whetherCanComment(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The parameters arrive as tel then idnumber but map to the keys phone and idNumber; HashMap
     * keeps no order, so the order of the put calls does not matter.
     */
    public void verifyIdentity(String tel, String idnumber, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("idNumber", idnumber);
        params.put("phone", tel);
        req.data = params;
        subscribe2(getApiService().findPassword(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Unlike most list calls, the caller sets the page size, and pageSize comes before pageNum in
     * the signature, so swapping the two arguments still compiles but asks for a different page.
     */
    public void getExamList(int pageSize, int pageNum, ResultCallback<ExamModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        req.data = params;
        subscribe2(getApiService().serachExamList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * certType is sent alongside the fixed page size of 10 and the caller's pageNum.
     */
    public void getCertList(int pageNum, int certType, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("certType", certType);
        req.data = params;
        subscribe2(getApiService().getCertList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The dictionary code comes from the caller; getExpressInfo reads the same kind of lookup with
     * a fixed code from a different endpoint.
     */
    public void getXueLiByCode(String code, ResultCallback<XueLiModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        req.data = params;
        subscribe2(getApiService().selectDictItemByCodeXueLi(req), new ResponseSubscriber<XueLiModel>(callback), false);
    }

    /**
     * Both pageNum and pageSize come from the caller, unlike the fixed size of 10 used by most
     * list calls here.
     */
    public void selectHotClassList(int pageNum, int pageSize, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        req.data = params;
        subscribe2(getApiService().selectHotClassList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * No map is attached, so req.data stays at whatever BaseModelReq initialises it to.
     */
    public void getAddressItem(ResultCallback<AddressItemModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        subscribe2(getApiService().addressList(req), new ResponseSubscriber<AddressItemModel>(callback), false);
    }

    public void getFirstDictionary(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getFirstDictionary(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * type is fixed at 0 and the province and city ids are read from AccountPrefs at the moment of
     * the call, so a region change saved earlier affects the next request.
     */
    public void getAppUpdateData(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 0);
        params.put("provinceId", AccountPrefs.getShengId());
        params.put("cityId", AccountPrefs.getShiId());
        req.data = params;
        subscribe2(getApiService().getAppUpdateData(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * upPlanId is sent under upId with a capital I, matching getCheckCourse and submitSaveLook
     * rather than the lowercase upid used elsewhere.
     */
    public void getTypeItems(int upPlanId, int type, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upId", upPlanId);
        params.put("type", type);
        req.data = params;
        subscribe2(getApiService().getPlanPayType(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The course id is sent as id, not classId, to selectClassLibraryById.
     */
    public void getCourseDetail(int classId, ResultCallback<CourseDetailsModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", classId);
        req.data = params;
        subscribe2(getApiService().selectClassLibraryById(req), new ResponseSubscriber<CourseDetailsModel>(callback), false);
    }

    /**
     * Sends the bare map without an envelope, keyed by cid.
     */
    public void getCourseStartLevelByCid(int cid, ResultCallback<CourseStartLevel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        subscribe2(getApiService().getClassCommentOverall(params), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Only the address id is sent; which address becomes the default is decided by the server.
     */
    public void setDefaultAddress(int id, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        req.data = params;
        subscribe2(getApiService().setDefaultAddress(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends an envelope with an empty map; the class-hour counts come back untyped.
     */
    public void selectClassHourNumByType(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().selectClassHourNumByType(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Same request shape as setDefaultAddress, differing only in endpoint.
     */
    public void delAddress(int id, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        req.data = params;
        subscribe2(getApiService().delAddress(req), new ResponseSubscriber<>(callback), false);
    }

    public void selectHotClassSum(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().selectHotClassSum(req), new ResponseSubscriber<>(callback), false);
    }

    public void getTopList(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getTopList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Industries are read from the getSysDictionary endpoint with an empty map and parsed as
     * IndustryModel.
     */
    public void getIndustries(ResultCallback<IndustryModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getSysDictionary(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Shares the getAllDictionary endpoint with getDictionary; this one adds the emptyQueryAll
     * flag, while getDictionary sends an empty map.
     */
    public void getDictionaries(int emptyQueryAll, ResultCallback<DictionaryModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("emptyQueryAll", emptyQueryAll);
        req.data = params;
        subscribe2(getApiService().getAllDictionary(req), new ResponseSubscriber<DictionaryModel>(callback), false);
    }

    /**
     * Sends the bare map, keyed by model, with no envelope.
     */
    public void getAdVideoInfo(int model, ResultCallback<BaseBeanModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("model", model);
        subscribe2(getApiService().getAdVideoInfo(params), new ResponseSubscriber<>(callback), false);
    }

    /**
     * selectType is fixed at 1; queryMyFirstDictionaryForTeacher calls a separate endpoint with no
     * keys at all.
     */
    public void queryMyFirstDictionary(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("selectType", 1);
        req.data = params;
        subscribe2(getApiService().queryMyFirstDictionary(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    public void queryMyFirstDictionaryForTeacher(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().queryMyFirstDictionaryForTeacher(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The cart is fetched with an empty map and parsed as ShoppingCarListModel.
     */
    public void getShoppingCart(ResultCallback<ShoppingCarListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getShoppingList(req), new ResponseSubscriber<ShoppingCarListModel>(callback), false);
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context short-circuits to false without touching any system service.
        if (null != context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, which the next
            // check turns into false rather than a crash.
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * classId is the only key; the live class info comes back as a generic BaseBeanModel.
     */
    public void getLiveClassInfo(int classId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        req.data = params;
        subscribe2(getApiService().getLiveClassInfo(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * showPos is sent as given to selectLabelParentList and the reply is typed as ClassMarkModel.
     */
    public void getClassMark(int showPos, ResultCallback<ClassMarkModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("showPos", showPos);
        req.data = params;
        subscribe2(getApiService().selectLabelParentList(req), new ResponseSubscriber<ClassMarkModel>(callback), false);
    }

    /**
     * industryId 0 means no industry filter: the key is left out rather than sent as 0. The search
     * text goes under name, and a null search is stored as a null map value.
     */
    public void selectAuthorListByUser(String search, int pageNum, int industryId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", search);
        params.put("pageNum", pageNum);
        if (industryId != 0) {
            params.put("industryId", industryId);
        }
        params.put("pageSize", 10);
        req.data = params;
        subscribe2(getApiService().selectAuthorListByUser(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The three ids map to short keys: courseId to cid, planId to pid and userPlanId to upid.
     */
    public void getPlanCourses(int courseId, int planId, int userPlanId, ResultCallback<PlanCourseListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", courseId);
        params.put("pid", planId);
        params.put("upid", userPlanId);
        req.data = params;
        subscribe2(getApiService().selectMyPlanClassDetail(req), new ResponseSubscriber<PlanCourseListModel>(callback), false);
    }

    /**
     * Sends an envelope with an empty map; eligibility comes back in a generic BaseBeanModel.
     */
    public void isCanApplyCert(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().isCanApplyCert(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends the bare map with captchaType set to the literal blockPuzzle; checkBlockPuzzleCaptcha
     * must use the same literal.
     */
    public void getBlockPuzzleCaptcha(ResultCallback<BaseBeanModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("captchaType", "blockPuzzle");
        subscribe2(getApiService().getCaptcha(params), new ResponseSubscriber<>(callback), false);
    }

    /**
     * token and pointJson are passed through untouched beside the fixed captchaType; nothing here
     * checks or parses them.
     */
    public void checkBlockPuzzleCaptcha(String token, String pointJson, ResultCallback<BaseBeanModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("captchaType", "blockPuzzle");
        params.put("token", token);
        params.put("pointJson", pointJson);
        subscribe2(getApiService().checkCaptcha(params), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The same double-checked pattern as getApiService: the unlocked test keeps later calls
     * lock-free, and the inner test stops a second instance being made when two threads race on
     * first use.
     */
    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keyed by orderId; the reorderable classes come back untyped.
     */
    public void getOrderCanReOrderClassList(int orderId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        req.data = params;
        subscribe2(getApiService().getOrderCanReOrderClassList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Same request shape as getOrderCanReOrderClassList, differing only in endpoint.
     */
    public void getOrderCanRefundClassList(int orderId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        req.data = params;
        subscribe2(getApiService().getOrderCanRefundClassList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * pid is the only key; the reply is a generic BaseBeanModel.
     */
    public void getThisUserActiveType(int pid, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        req.data = params;
        subscribe2(getApiService().getThisUserActiveType(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Watch history is paged ten at a time; pageNum is sent as given.
     */
    public void userClassWatchHistoryList(int pageNum, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        req.data = params;
        subscribe2(getApiService().userClassWatchHistoryList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The order id goes out under the short key oid to isUnitChange.
     */
    public void getOrderUnitChange(int orderId, ResultCallback<OrderUnitChangeModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("oid", orderId);
        req.data = params;
        subscribe2(getApiService().isUnitChange(req), new ResponseSubscriber<>(callback), false);
    }


    /**
     * pid is the only key; the reply is a generic BaseBeanModel.
     */
    public void needComment(int pid, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        req.data = params;
        subscribe2(getApiService().needComment(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * type is sent beside the fixed page size of 10, so each list type is paged separately by
     * pageNum.
     */
    public void getMyCourseList(int pageNum, int type, ResultCallback<MyCourseListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("type", type);
        req.data = params;
        subscribe2(getApiService().selectMyClassList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends the bare map with no envelope; deletePlanComment uses the same shape against its own
     * endpoint.
     */
    public void deleteClassComment(int id, ResultCallback<BaseBeanModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        subscribe2(getApiService().deleteClassComment(params), new ResponseSubscriber<>(callback), false);
    }

    public void deletePlanComment(int id, ResultCallback<BaseBeanModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Bare map, same shape as deleteClassComment but a different endpoint.
        subscribe2(getApiService().deletePlanComment(params), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Keyed by planId in the usual envelope; the reply is a generic BaseBeanModel.
     */
    public void deleteUserClassForWebSite(int planId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("planId", planId);
        req.data = params;
        subscribe2(getApiService().deleteUserClassForWebSite(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * certId is the only key; the cert's classes come back untyped.
     */
    public void getCertClass(int certId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("certId", certId);
        req.data = params;
        subscribe2(getApiService().getCertClass(req), new ResponseSubscriber<>(callback), false);
    }

    public void getUserActivityAuthInfo(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getUserActivityAuthInfo(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Page size is fixed at 10; the endpoint is tranPlanList and the reply is parsed as
     * PXPlanModel.
     */
    public void getPxPlans(int pageNum, ResultCallback<PXPlanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        req.data = params;
        subscribe2(getApiService().tranPlanList(req), new ResponseSubscriber<PXPlanModel>(callback), false);
    }

    /**
     * Always asks for page 1 with 20 entries, so the caller gets no paging control and at most
     * what that single page returns.
     */
    public void selectHomeLiveClassList(ResultCallback<BaseBeanListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 20);
        req.data = params;
        subscribe2(getApiService().selectHomeLiveClassList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * No map is attached; the count arrives in an IntDataModel.
     */
    public void selectNotRemarkWebSite(ResultCallback<IntDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        subscribe2(getApiService().selectNotRemarkWebSite(req), new ResponseSubscriber<IntDataModel>(callback), false);
    }

    /**
     * type is fixed at 0; nothing from the caller is sent.
     */
    public void getStartImage(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 0);
        req.data = params;
        subscribe2(getApiService().getStartImg(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * No map is attached, as with getAddressItem.
     */
    public void getXinjiangWebsiteDetails(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        subscribe2(getApiService().getXinjiangWebsiteDetails(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * pid and upid are both sent as given.
     */
    public void getUserPlanClassOtherInfo(int pid, int upid, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("upid", upid);
        req.data = params;
        subscribe2(getApiService().getUserPlanClassOtherInfo(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Both ids are sent under their long names, userPlanId and planId, to getPlanClassList.
     */
    public void getUserPlanTrain(int userPlanId, int planId, ResultCallback<TrainPlanDetalModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userPlanId", userPlanId);
        params.put("planId", planId);
        req.data = params;
        subscribe2(getApiService().getPlanClassList(req), new ResponseSubscriber<TrainPlanDetalModel>(callback), false);
    }

    /**
     * No map is attached; the reply is a generic BaseBeanModel.
     */
    public void getLzDesignIndustryWithPlan(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        subscribe2(getApiService().getLzDesignIndustryWithPlan(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Page size is fixed at 10, and the reply is a BaseBeanListModel rather than a BaseBeanModel.
     */
    public void getAlreadyBuyOfLiveClassList(int pageNum, ResultCallback<BaseBeanListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        req.data = params;
        subscribe2(getApiService().getAlreadyBuyOfLiveClassList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends only type to selectLoginCouponList; getCouponList calls the same endpoint with many
     * more keys.
     */
    public void selectLoginCouponList(int type, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        req.data = params;
        subscribe2(getApiService().selectLoginCouponList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends an empty bare map with no envelope.
     */
    public void getSuppleInvoiceHistory(ResultCallback<BaseBeanModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        subscribe2(getApiService().getSuppleInvoiceHistory(params), new ResponseSubscriber<>(callback), false);
    }

    public void getUserWebSite(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getUserWebSite(req), new ResponseSubscriber<>(callback), false);
    }

    public void selectAdverBanner(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().selectAdverBanner(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The part is named file with the file's own name; file must be non-null because getName is
     * called here, and OkHttp reads the file's bytes only when the body is written.
     */
    public void uploadHeadImage(File file, ResultCallback<UserHeadImgModel> callback) {
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        subscribe2(getApiService().uploadHead(body), new ResponseSubscriber<>(callback), false);
    }

    /**
     * orderNum is sent as given; the result is parsed as a ResultIntDataModel.
     */
    public void isCouponValid(String orderNum, ResultCallback<ResultIntDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNum", orderNum);
        req.data = params;
        subscribe2(getApiService().isCouponValid(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * userPlanId travels under upId to checkActivePlanClass.
     */
    public void getCheckCourse(int userPlanId, ResultCallback<CheckCourseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upId", userPlanId);
        req.data = params;
        subscribe2(getApiService().checkActivePlanClass(req), new ResponseSubscriber<CheckCourseModel>(callback), false);
    }

    /**
     * No map is attached; the area data comes back as an AddressModel.
     */
    public void getAddressModel(ResultCallback<AddressModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        subscribe2(getApiService().chooseArea(req), new ResponseSubscriber<>(callback), false);
    }

    public void getAreaSettingClassStatus(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getAreaSettingClassStatus(req), new ResponseSubscriber<>(callback), false);
    }

    public void certConfList(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().certConfList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The dictionary code is fixed to express; the reply reuses the XueLiModel type that
     * getXueLiByCode also returns.
     */
    public void getExpressInfo(ResultCallback<XueLiModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", "express");
        req.data = params;
        subscribe2(getApiService().selectDictItemByCode(req), new ResponseSubscriber<XueLiModel>(callback), false);
    }

    public void getUserTestData(ResultCallback<TestDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        // When EmptyViewUtils.isEmpty reports the stored account id as empty, 0 is sent in its
        // place.
        params.put("userId", EmptyViewUtils.isEmpty(AccountPrefs.getAccountId()) ? 0 : AccountPrefs.getAccountId());
        req.data = params;
        subscribe2(getApiService().selectClassByUid(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * orderId is the only key; the reply is a plain BaseModel.
     */
    public void orderCancel(int orderId, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        req.data = params;
        subscribe2(getApiService().orderCancel(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The third region level is sent as area, matching getUnitList and newAddress.
     */
    public void selectTitleParentList(int province, int city, int area, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        req.data = params;
        subscribe2(getApiService().selectTitleParentList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * All three ints are sent as given, including the isBugAginst flag under its own spelling.
     */
    public void getCardSettle(int settleType, int cardId, int isBugAginst, ResultCallback<TestCardDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("settleType", settleType);
        params.put("cardId", cardId);
        params.put("isBugAginst", isBugAginst);
        req.data = params;
        subscribe2(getApiService().appSettleTestCardList(req), new ResponseSubscriber<TestCardDataModel>(callback), false);
    }

    /**
     * pid and upid are sent as given; see getUserPlanClassOtherInfo for the same pair against a
     * different endpoint.
     */
    public void getUserPlanInfo(int pid, int upid, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upid", upid);
        params.put("pid", pid);
        req.data = params;
        subscribe2(getApiService().getUserPlanInfo(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * planId is sent under the short key prid and upPlanId under userPlanId.
     */
    public void getStudyPlanDetail(int upPlanId, int planId, ResultCallback<StudyPlanDetailModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userPlanId", upPlanId);
        params.put("prid", planId);
        req.data = params;
        subscribe2(getApiService().getPlanDetail(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The caller's map becomes req.data unchanged, so the caller owns every key and value.
     */
    public void appRegistV2(HashMap<String, Object> postParams, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        req.data = postParams;
        subscribe2(getApiService().appRegistV2(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * Sends an envelope with an empty map.
     */
    public void getUserBingWebSite(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getUserBingWebSite(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * upid is the only key.
     */
    public void checkGxPlanCanActive(int upid, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upid", upid);
        req.data = params;
        subscribe2(getApiService().checkGxPlanCanActive(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * 为每个文件创建 multipart 文件 Part
     */
    public static List<MultipartBody.Part> buildParts(List<File> files) {
        // The list is presized to the file count, and parts keep the list's order, all sharing the
        // field name file.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            parts.add(part);
        }
        return parts;
    }

    /**
     * The ids array is stored as one value under ids, not expanded into separate keys.
     */
    public void updatePcMsg(Integer[] ids, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        req.data = params;
        subscribe2(getApiService().updatePcMsg(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * zucrId is sent only when positive, so 0 or a negative value leaves the key out; classId goes
     * under id.
     */
    public void selectMyClassDetail(int classId, int zucrId, ResultCallback<PlanCourseListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", classId);
        if (zucrId > 0) {
            params.put("zucrId", zucrId);
        }
        req.data = params;
        subscribe2(getApiService().selectMyClassDetail(req), new ResponseSubscriber<PlanCourseListModel>(callback), false);
    }

    /**
     * classId is sent under id, as in selectMyClassDetail.
     */
    public void continueStudyCheck(int classId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", classId);
        req.data = params;
        subscribe2(getApiService().continueStudyCheck(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Both ids are sent as given.
     */
    public void isCanIntoLiveClassRoom(int classId, int coursewareId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        params.put("coursewareId", coursewareId);
        req.data = params;
        subscribe2(getApiService().isCanIntoLiveClassRoom(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * phoneNum goes under phone and code under code, to the authSms endpoint.
     */
    public void verifyPhoneCode(String phoneNum, String code, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phoneNum);
        params.put("code", code);
        req.data = params;
        subscribe2(getApiService().authSms(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Same endpoint as getDictionaries, but with an empty map, so no emptyQueryAll key is sent.
     */
    public void getDictionary(ResultCallback<DictionaryModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getAllDictionary(req), new ResponseSubscriber<DictionaryModel>(callback), false);
    }

    /**
     * The three ids are sent as given under cuid, cid and pid.
     */
    public void selectPointTimeQuestionByCuid(int cuid, int cid, int pid, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("cuid", cuid);
        params.put("cid", cid);
        params.put("pid", pid);
        req.data = params;
        subscribe2(getApiService().selectPointTimeQuestionByCuid(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends an envelope with an empty map.
     */
    public void getAreaWebsiteSettingCommon(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getAreaWebsiteSettingCommon(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * classId is sent to delUserClassCheckWasBuy; the reply is a generic BaseBeanModel.
     */
    public void getCbBean(int classId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        req.data = params;
        subscribe2(getApiService().delUserClassCheckWasBuy(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * level and type are sent as given to getStarCommentList.
     */
    public void getCourseStartList(int level, int type, ResultCallback<CourseStartListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("level", level);
        params.put("type", type);
        req.data = params;
        subscribe2(getApiService().getStarCommentList(req), new ResponseSubscriber<CourseStartListModel>(callback), false);
    }

    /**
     * Both coupon ids are sent as given; the reply is a plain BaseModel.
     */
    public void getCouponBean(int couponId, int couponRuleId, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        params.put("couponRuleId", couponRuleId);
        req.data = params;
        subscribe2(getApiService().getCoupon(req), new ResponseSubscriber<BaseModel>(callback), false);
    }

    /**
     * The ids go under planId and userPlanId to getPlanUnAddClassList.
     */
    public void getPlanUnAddClass(int planId, int upPlanId, ResultCallback<PlanUnAddClassModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("planId", planId);
        params.put("userPlanId", upPlanId);
        req.data = params;
        subscribe2(getApiService().getPlanUnAddClassList(req), new ResponseSubscriber<PlanUnAddClassModel>(callback), false);
    }

    /**
     * idNumber and email are sent to findPasswordByEmail; verifyIdentity does the same with a
     * phone number.
     */
    public void verifyIdEmail(String idNumber, String email, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("idNumber", idNumber);
        params.put("email", email);
        req.data = params;
        subscribe2(getApiService().findPasswordByEmail(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The password goes into the map as given, with no hashing or encryption here.
     */
    public void userLogoff(String password, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("password", password);
        req.data = params;
        subscribe2(getApiService().userLogoff(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Builds the same single file part as uploadHeadImage but sends it to uploadFeedBack.
     */
    public void uploadFeedBack(File file, ResultCallback<UserHeadImgModel> callback) {
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        subscribe2(getApiService().uploadFeedBack(body), new ResponseSubscriber<>(callback), false);
    }

    /**
     * unionid and oauthType are the only keys.
     */
    public void oauthLogin(int oauthType, String unionid, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("oauthType", oauthType);
        req.data = params;
        subscribe2(getApiService().oauthLogin(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Page size is fixed at 10; a null planName is stored as a null map value.
     */
    public void getStudyPlanList(int pageNum, String planName, ResultCallback<StudyPlanListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("planName", planName);
        req.data = params;
        subscribe2(getApiService().getMyPlanList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * courseType is sent under type, beside the fixed page size of 10.
     */
    public void getUnuseCourseList(int pageNum, int courseType, ResultCallback<UnuseCourseListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("type", courseType);
        req.data = params;
        subscribe2(getApiService().classNullifyList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Writes into the caller's own map, so after the call it also holds code, id and idnumber, and
     * any values the caller set under those keys are replaced.
     */
    public void submitUserInfo(HashMap<String, Object> params, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        params.put("code", "1");
        // The account id is converted to a string before sending, unlike getUserTestData, which
        // sends it as read.
        params.put("id", String.valueOf(AccountPrefs.getAccountId()));
        params.put("idnumber", AppPrefs.getUserCode());
        req.data = params;
        subscribe2(getApiService().editUserInfoV2(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends the bare map, keyed by upid, with no envelope.
     */
    public void selectUserPlanIsQualified(int upid, ResultCallback<BaseBeanModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("upid", upid);
        subscribe2(getApiService().selectUserPlanIsQualified(params), new ResponseSubscriber<>(callback), false);
    }

    /**
     * All four ints are sent as given; compare getCardSettle, which has the same shape with cardId
     * in place of the plan ids.
     */
    public void appSettlePlanCourseList(int settleType, int userPlanId, int planId, int isBugAginst, ResultCallback<PlanCourseDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("settleType", settleType);
        params.put("userPlanId", userPlanId);
        params.put("planId", planId);
        params.put("isBugAginst", isBugAginst);
        req.data = params;
        subscribe2(getApiService().appSettlePlanCourseList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The search word is wrapped in a TestCardNameModel under criteria, so it is sent as a nested
     * object instead of a flat key.
     */
    public void getTestCardList(int pageNum, String searchWord, ResultCallback<TestCardListDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        TestCardNameModel searchModel = new TestCardNameModel();
        searchModel.setName(searchWord);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("criteria", searchModel);
        req.data = params;
        subscribe2(getApiService().getExamineCardList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * card and password are sent as given.
     */
    public void activateExamineCard(String card, String password, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("card", card);
        params.put("password", password);
        req.data = params;
        subscribe2(getApiService().activateExamineCard(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * reason is left out when null or empty; the cert id is sent as an int under id, while
     * submitApplyReason sends its id as a string.
     */
    public void applyExamineCert(int certId, String reason, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", certId);
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        req.data = params;
        subscribe2(getApiService().applyExamineCert(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * upid is the only key.
     */
    public void checkThisPlanCanExam(int upid, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upid", upid);
        req.data = params;
        subscribe2(getApiService().checkThisPlanCanExam(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends two parts: the file under field file and the type string as a plain form field named
     * fileUploadType.
     */
    public void uploadFileWithType(String fileUploadType, File file, ResultCallback<UserHeadImgModel> callback) {
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        MultipartBody.Part filetype = MultipartBody.Part.createFormData("fileUploadType", fileUploadType);
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(body);
        parts.add(filetype);
        subscribe2(getApiService().uploadPicture(parts), new ResponseSubscriber<>(callback), false);
    }

    public void getCourseComments(int planId, int pageNum, int pageSize, ResultCallback<CourseCommentModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", planId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Bare map; planId is sent under the pid key here, unlike getCommentsByCid.
        subscribe2(getApiService().getPlanCommentPage(params), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Page size is fixed at 10; search is sent as given, null included.
     */
    public void getBkList(int pageNum, String search, ResultCallback<BKListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("search", search);
        req.data = params;
        subscribe2(getApiService().supplementInvoiceList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * All three ints are sent as given to getLiveOrPointClassRecommend.
     */
    public void getRecommendCourses(int classId, int recommendType, int recommendNum, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        params.put("recommendType", recommendType);
        params.put("recommendNum", recommendNum);
        req.data = params;
        subscribe2(getApiService().getLiveOrPointClassRecommend(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * orderNum is sent as given and the reply is parsed as OrderPayDetails.
     */
    public void getOrderPayDetails(String orderNum, ResultCallback<OrderPayDetails> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNum", orderNum);
        req.data = params;
        subscribe2(getApiService().orderDetailByOrderNum(req), new ResponseSubscriber<OrderPayDetails>(callback), false);
    }

    /**
     * userWid is the only key.
     */
    public void checkoutUserWebSite(int userWid, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userWid", userWid);
        req.data = params;
        subscribe2(getApiService().checkoutUserWebSite(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * province 0 drops all three region keys, whatever city and area hold: province 0 with city 5
     * sends only name, while province 3 sends all three.
     */
    public void getUnitList(String search, int province, int city, int area, ResultCallback<UnitModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", search);
        if (province != 0) {
            params.put("province", province);
            params.put("city", city);
            params.put("area", area);
        }
        req.data = params;
        subscribe2(getApiService().checkUnit(req), new ResponseSubscriber<UnitModel>(callback), false);
    }

    /**
     * Sends an envelope with an empty map.
     */
    public void getAccOauthInfo(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getAccOauthInfo(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Takes no ResultCallback: the call is enqueued with a FileDownloadCallback holding this
     * manager, the target directory and the file name, so the outcome is handled there.
     */
    public void downloadFile(String url, File saveDir, String fileName) {
        getApiService().downloadFileByUrl(url).enqueue(new FileDownloadCallback(this, saveDir, fileName));
    }

    /**
     * The class id goes under id; pageNum and pageSize come from the caller.
     */
    public void getRecommendCourseList(int classId, int pageNum, int pageSize, ResultCallback<CourseRecommendModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", classId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        req.data = params;
        subscribe2(getApiService().selectClassRecommend(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * orderNum goes under orderNo and tradeType is fixed to APP; submitPayOrder builds the same
     * two keys for a different endpoint.
     */
    public void getWxOrderInfo(String orderNum, ResultCallback<WXOrderInfoDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNum);
        params.put("tradeType", "APP");
        req.data = params;
        subscribe2(getApiService().wxPay(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * classType goes under planClassType beside the fixed page size of 10.
     */
    public void getPaidUsers(int planId, int pageNum, int classType, ResultCallback<FindUserPaidModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("planId", planId);
        params.put("planClassType", classType);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        req.data = params;
        subscribe2(getApiService().findUserPaidClass(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * certId is the only key.
     */
    public void certConfByCertId(int certId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("certId", certId);
        req.data = params;
        subscribe2(getApiService().certConfByCertId(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Copies the response body into a file named fileName inside the directory saveDir. A file
     * that already exists is overwritten, not appended to. Returns false if the directory is
     * missing or if a read or write throws, and a partly written file is left on disk. Because the
     * finally block can return, an exception while closing either stream also turns a completed
     * copy into false.
     */
    boolean writeResponseToFile(ResponseBody response, File saveDir, String fileName) {
        File file = new File(saveDir, fileName);
        InputStream is = null;
        // Copies in 4096-byte chunks, so memory use stays the same whatever the size of the
        // download.
        byte[] buf = new byte[4096];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.byteStream();
            fos = new FileOutputStream(file);
            // read returns -1 at end of stream; each pass writes only len bytes, so a short last
            // read of 100 bytes writes 100 bytes, not 4096.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            // The stream is flushed before true is returned, so a flush failure surfaces as the
            // IOException branch.
            fos.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                return false;
            }
        }
    }

    /**
     * codeId and codeAnswer are sent as given to sendCodeAnswer.
     */
    public void checkCodeAnswer(String codeId, String codeAnswer, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("codeId", codeId);
        params.put("codeAnswer", codeAnswer);
        req.data = params;
        subscribe2(getApiService().sendCodeAnswer(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The three ids are sent as given to liveCertApply.
     */
    public void bindCertClass(int certId, int classId, int ulId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("certId", certId);
        params.put("classId", classId);
        params.put("ulId", ulId);
        req.data = params;
        subscribe2(getApiService().liveCertApply(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * idnumber goes under idNumber with the face URL; the reply is parsed as a LoginModel.
     */
    public void verifyFace(String idnumber, String faceUrl, ResultCallback<LoginModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("idNumber", idnumber);
        params.put("faceUrl", faceUrl);
        req.data = params;
        subscribe2(getApiService().userFaceMatch(req), new ResponseSubscriber<>(callback), false);
    }


    public void getTeacherList(String search, int industryId, int pageNum, ResultCallback<TeacherListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", search);
        params.put("pageNum", pageNum);
        // As in selectAuthorListByUser, industryId 0 leaves the industry filter out entirely.
        if (industryId != 0) {
            params.put("industryId", industryId);
        }
        params.put("pageSize", 10);
        req.data = params;
        subscribe2(getApiService().selectAuthorList(req), new ResponseSubscriber<TeacherListModel>(callback), false);
    }

    /**
     * Both ints are sent as given to chooseClassActive.
     */
    public void submitSaveLook(int upId, int isSaveLookInfo, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upId", upId);
        params.put("isSaveLookInfo", isSaveLookInfo);
        req.data = params;
        subscribe2(getApiService().chooseClassActive(req), new ResponseSubscriber<BaseModel>(callback), false);
    }

    /**
     * As with getExamList, pageSize comes before pageNum, and searchWord is sent as planName.
     */
    public void getTrainPlans(int pageSize, int pageNum, String searchWord, ResultCallback<TrainPlanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("address", "");
        params.put("planName", searchWord);
        req.data = params;
        subscribe2(getApiService().getTrainPlanList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * orderId is the only key.
     */
    public void cancelSelfClassOrderForUnitPay(int orderId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        req.data = params;
        subscribe2(getApiService().cancelSelfClassOrderForUnitPay(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * idnumber is the only key.
     */
    public void hasSetPwd(String idnumber, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("idnumber", idnumber);
        req.data = params;
        subscribe2(getApiService().hasSetPwd(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends an envelope with an empty map.
     */
    public void getPerCtg(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getPerCtg(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends an envelope with an empty map.
     */
    public void closeFaceLogin(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().closeFaceLogin(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The id list is sent as ucids, and the three have flags are fixed at 1 on every call.
     */
    public void getPlanCourseState(List<Integer> ids, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ucids", ids);
        params.put("haveIsExamine", 1);
        params.put("haveIsComment", 1);
        params.put("haveIsPopQuestion", 1);
        req.data = params;
        subscribe2(getApiService().watchHistoryInfoButtonParam(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The class name goes under name and searchType under type, with the page size fixed at 10.
     */
    public void getPlanCourseByName(int searchType, String className, int pageNum, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", className);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("type", searchType);
        req.data = params;
        subscribe2(getApiService().titleRecommendForClassLibrary(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The class id is sent as cid; the reply is a ResultIntDataModel.
     */
    public void addShopping(int cid, final ResultCallback<ResultIntDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        req.data = params;
        subscribe2(getApiService().addShopping(req), new ResponseSubscriber<ResultIntDataModel>(callback), false);
    }

    /**
     * type and orderNo are sent to the alipay endpoint, and the reply is parsed as a PayDataModel.
     */
    public void getPayData(int type, String orderNo, ResultCallback<PayDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("orderNo", orderNo);
        req.data = params;
        subscribe2(getApiService().alipay(req), new ResponseSubscriber<PayDataModel>(callback), false);
    }

    /**
     * wid is the only key.
     */
    public void bindingWebSite(int wid, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("wid", wid);
        req.data = params;
        subscribe2(getApiService().bindingWebSite(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends the bare map; cid, pageNum and pageSize all come from the caller.
     */
    public void getCommentsByCid(int cid, int pageNum, int pageSize, ResultCallback<CourseCommentModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        subscribe2(getApiService().getClassCommentPage(params), new ResponseSubscriber<>(callback), false);
    }

    /**
     * cid and pid are sent as given.
     */
    public void capturePicturesInfo(int cid, int pid, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("pid", pid);
        req.data = params;
        subscribe2(getApiService().capturePicturesInfo(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The id list is sent whole under ids.
     */
    public void userClassWatchHistoryPercentage(List<Integer> ids, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        req.data = params;
        subscribe2(getApiService().userClassWatchHistoryPercentage(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * type is the only key.
     */
    public void alterPrompt(int type, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        req.data = params;
        subscribe2(getApiService().alterPrompt(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * No map is attached; the result arrives as an IntDataModel.
     */
    public void checkUserXzExist(ResultCallback<IntDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        subscribe2(getApiService().checkUserXzExist(req), new ResponseSubscriber<IntDataModel>(callback), false);
    }

    /**
     * Sends an empty map to the same liveLookInfo endpoint that the liveLookInfo method fills with
     * watch data.
     */
    public void getLiveLookInfo(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().liveLookInfo(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The id list and both ints are sent as given.
     */
    public void addFirstDictionary(List<Integer> ids, int type, int insertType, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        params.put("type", type);
        params.put("insertType", insertType);
        req.data = params;
        subscribe2(getApiService().addFirstDictionary(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The caller's map is sent as the bare body, unchanged.
     */
    public void addPlanComment(HashMap<String, Object> reqParam, ResultCallback<BaseBeanModel> callback) {
        subscribe2(getApiService().addPlanComment(reqParam), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Same pass-through as addPlanComment, to the update endpoint.
     */
    public void updatePlanComment(HashMap<String, Object> reqParam, ResultCallback<BaseBeanModel> callback) {
        subscribe2(getApiService().updatePlanComment(reqParam), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Page size is fixed at 6 here, not the usual 10.
     */
    public void getTeacherCourseList(int teacherId, int pageNum, ResultCallback<CourseRecommendModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("teacherId", teacherId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 6);
        req.data = params;
        subscribe2(getApiService().authorRecommend(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Only null leaves industryIds out; an empty list is still sent, unlike getGoodClasses, which
     * also drops empty lists.
     */
    public void getClassListByIndustries(int classType, ArrayList<Integer> industryIds, int pageNum, int pageSize, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("classType", classType);
        if (industryIds != null) {
            params.put("industryIds", industryIds);
        }
        req.data = params;
        subscribe2(getApiService().titleRecommendForClass(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The four ids are sent as given to userDownFile, and the reply is parsed as ExamDownModel.
     */
    public void getExamDown(int ecid, int upid, int eid, int cid, ResultCallback<ExamDownModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ecid", ecid);
        params.put("upid", upid);
        params.put("eid", eid);
        params.put("cid", cid);
        req.data = params;
        subscribe2(getApiService().userDownFile(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * address is the only key.
     */
    public void getWebSiteInfo(String address, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("address", address);
        req.data = params;
        subscribe2(getApiService().getWebSiteInfo(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends an envelope with an empty map.
     */
    public void closeIndustryTips(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().closeIndustryTips(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * type and blankRecommend are fixed at 1; with a null model only those two and the three
     * paging keys are sent.
     */
    public void getGoodClasses(int classType, int pageNum, int pageSize, SearchModel model, ResultCallback<GoodClassBean> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("classType", classType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("blankRecommend", 1);
        // Each filter is added only when set: lists when non-empty, strings when TextUtils.isEmpty
        // is false. A model with minPrice "10", an empty maxPrice and sortType 2 adds priceBegin
        // "10" plus orderType 2 and isAsc, but no priceEnd.
        if (model != null) {
            List<Integer> industryIds = model.industryIds;
            if (industryIds != null && industryIds.size() > 0) {
                params.put("industryIds", model.industryIds);
            }
            List<Integer> titleIds = model.titleIds;
            if (titleIds != null && titleIds.size() > 0) {
                params.put("titleIds", model.titleIds);
            }
            // markIds goes out under the key classFyIds, and keyword below under name.
            List<Integer> classFyIds = model.markIds;
            if (classFyIds != null && classFyIds.size() > 0) {
                params.put("classFyIds", model.markIds);
            }
            if (!TextUtils.isEmpty(model.minPrice)) {
                params.put("priceBegin", model.minPrice);
            }
            if (!TextUtils.isEmpty(model.maxPrice)) {
                params.put("priceEnd", model.maxPrice);
            }
            if (!TextUtils.isEmpty(model.minClassHour)) {
                params.put("learnTimeBegin", model.minClassHour);
            }
            if (!TextUtils.isEmpty(model.maxClassHour)) {
                params.put("learnTimeEnd", model.maxClassHour);
            }
            if (!TextUtils.isEmpty(model.keyword)) {
                params.put("name", model.keyword);
            }
            int orderType = model.sortType;
            // sortType -1 turns sorting off and drops isAsc as well, so sortOrder is only read
            // when a sort is chosen.
            if (orderType != -1) {
                params.put("orderType", orderType);
                params.put("isAsc", model.sortOrder);
            }
        }
        req.data = params;
        subscribe2(getApiService().titleRecommendGoodClass(req), new ResponseSubscriber<>(callback), false);
    }

    public void submitApplyReason(String id, String reason, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Same rule as applyExamineCert: reason is sent only when non-empty, and id goes out as a
        // string.
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        req.data = params;
        subscribe2(getApiService().applyCertCard(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Builds the same keys for the same delUserPlanClassByPlan endpoint as delUserPlanClassByPlan,
     * so both methods send identical requests.
     */
    public void saveUserClassIds(int upId, String userClassIdStr, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upId", upId);
        params.put("userClassIdStr", userClassIdStr);
        req.data = params;
        subscribe2(getApiService().delUserPlanClassByPlan(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The same two keys as getWxOrderInfo, sent to unionPay.
     */
    public void submitPayOrder(String orderNo, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("tradeType", "APP");
        req.data = params;
        subscribe2(getApiService().unionPay(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The three passwords are sent as given; nothing here checks that password and passwordSure
     * match.
     */
    public void updatePassword(String pswd, String password, String passwordSure, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pswd", pswd);
        params.put("password", password);
        params.put("passwordSure", passwordSure);
        req.data = params;
        subscribe2(getApiService().modifyPassword(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * All four values are sent as given to uploadCapturePicturesInfo.
     */
    public void submitPicture(int pid, int cid, String pictureUrl, int type, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("pid", pid);
        params.put("pictureUrl", pictureUrl);
        params.put("type", type);
        req.data = params;
        subscribe2(getApiService().uploadCapturePicturesInfo(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * model must be non-null because its fields are read directly; null fields are stored as null
     * map values, while excludeIndustryIds is added only when non-empty.
     */
    public void getTrainAddCourses(int pageNum, TrainAddCourseModel model, ResultCallback<TrainPlanAddCourseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);
        params.put("planId", model.planId);
        params.put("planClassType", model.planClassType);
        params.put("priceBegin", model.priceBegin);
        params.put("priceEnd", model.priceEnd);
        params.put("learnTimeBegin", model.learnTimeBegin);
        params.put("learnTimeEnd", model.learnTimeEnd);
        params.put("titleStr", model.titleStr);
        params.put("classFyStr", model.classFyStr);
        params.put("search", model.search);
        params.put("industryStr", model.industryStr);
        params.put("isBuy", model.isBuy);
        ArrayList<Integer> excludeIndustryIds = model.excludeIndustryIds;
        if (excludeIndustryIds != null && excludeIndustryIds.size() > 0) {
            params.put("excludeIndustryIds", model.excludeIndustryIds);
        }
        params.put("isBuy", model.isBuy);
        // orderType -1 leaves out both isAsc and orderType, the same rule getGoodClasses applies
        // to sortType.
        if (model.orderType != -1) {
            params.put("isAsc", model.isAsc);
            params.put("orderType", model.orderType);
        }
        req.data = params;
        subscribe2(getApiService().userPlanAddClassList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * All three values are sent as given.
     */
    public void getTrainSupervision(int pid, int courseId, String courseName, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("courseId", courseId);
        params.put("courseName", courseName);
        req.data = params;
        subscribe2(getApiService().getTrainSupervision(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * configKey and playTime are sent as given.
     */
    public void getVerificationCode(String configKey, int playTime, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("configKey", configKey);
        params.put("playTime", playTime);
        req.data = params;
        subscribe2(getApiService().getVerificationCode(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The id list is sent whole under ids.
     */
    public void userClassWatchHistoryButtonShow(List<Integer> ids, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        req.data = params;
        subscribe2(getApiService().userClassWatchHistoryButtonShow(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The identity number goes under idnumberEncrypt. The three keys are serialized to JSON with a
     * new Gson, encrypted with AESUtils.sKey, and the result becomes req.data. If encryption
     * throws, the stack trace is printed and the request still goes out with data unset.
     */
    public void appLogin(String userName, String idnumber, String password, ResultCallback<LoginModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", userName);
        params.put("idnumberEncrypt", idnumber);
        params.put("password", password);
        // 请求数据整体加密后发送
        try {
            req.data = AESUtils.encrypt(AESUtils.sKey, new Gson().toJson(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        subscribe2(getApiService().appLogin(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * major is sent under engageMajor; the other four values use their own names.
     */
    public void updateUserIndustry(int titlef, int industryId, int sindustryId, int isNotFoundMajor, String major, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("titlef", titlef);
        params.put("industryId", industryId);
        params.put("sindustryId", sindustryId);
        params.put("isNotFoundMajor", isNotFoundMajor);
        params.put("engageMajor", major);
        req.data = params;
        subscribe2(getApiService().updateUserIndustry(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The ten fields map to keys of the same names; updateAddressFull sends the same set plus id.
     */
    public void newAddress(String name, String phone, String tel, String address, String provinceName, String cityName, String areaName, int province, int city, int area, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("tel", tel);
        params.put("address", address);
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("areaName", areaName);
        req.data = params;
        subscribe2(getApiService().newAddress(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends the bare map: upPlanId goes under upid and the list under exIds.
     */
    public void quickSelectPlanClass(int upPlanId, List<Integer> ids, ResultCallback<BaseBeanModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("upid", upPlanId);
        params.put("exIds", ids);
        subscribe2(getApiService().quickSelectPlanClass(params), new ResponseSubscriber<>(callback), false);
    }

    /**
     * isAnonymity is sent under isAnonymous in a bare map, keyed by the comment's id.
     */
    public void updateClassComment(int commentId, int level, int classType, String[] contents, String definedContent, int isAnonymity, ResultCallback<BaseBeanModel> callback) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("id", commentId);
        params.put("level", level);
        params.put("contents", contents);
        params.put("definedContent", definedContent);
        params.put("isAnonymous", isAnonymity);
        subscribe2(getApiService().updateClassComment(params), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends an envelope with an empty map.
     */
    public void getCourseUnitList(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().getCourseUnitList(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * The same keys as newAddress plus id, which tells the server which address to change.
     */
    public void updateAddressFull(String name, String phone, String tel, String address, String provinceName, String cityName, String areaName, int province, int city, int area, int id, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("tel", tel);
        params.put("address", address);
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("areaName", areaName);
        params.put("id", id);
        req.data = params;
        subscribe2(getApiService().updateAddress(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * classIds goes under classIdStr and isBuyFlags under typeStr, both as the caller's strings.
     */
    public void addUserPlanClass(int upId, String classIds, String isBuyFlags, int isFirst, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upId", upId);
        params.put("classIdStr", classIds);
        params.put("typeStr", isBuyFlags);
        params.put("isFirst", isFirst);
        req.data = params;
        subscribe2(getApiService().addUserPlanClass(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The list goes under classIds to checkClassIsBuy.
     */
    public void getClassBeansByIds(List<Integer> ids, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("classIds", ids);
        req.data = params;
        subscribe2(getApiService().checkClassIsBuy(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * userPlanId travels under upId.
     */
    public void activeTheLearn(int userPlanId, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upId", userPlanId);
        req.data = params;
        subscribe2(getApiService().activeTheLearnBySelf(req), new ResponseSubscriber<BaseModel>(callback), false);
    }

    /**
     * captchaVerification is sent as given beside phone and type.
     */
    public void sendSmsCode(String phone, int type, String captchaVerification, ResultCallback<LoginModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        params.put("captchaVerification", captchaVerification);
        req.data = params;
        subscribe2(getApiService().appSendSms(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * type is sent only when positive; code, cid and the paging keys are always sent.
     */
    public void getHelpCenterList(int type, String code, int cid, int pageNum, ResultCallback<HelperCenterListModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        if (type > 0) {
            params.put("type", type);
        }
        params.put("code", code);
        params.put("cid", cid);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        req.data = params;
        subscribe2(getApiService().selectHelpCoreList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The ids array is stored whole under ids.
     */
    public void deleteShopping(Integer[] ids, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        req.data = params;
        subscribe2(getApiService().deleteShopping(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * classIds must be non-null because its length is read; an empty array leaves out the classIds
     * key.
     */
    public void getCourseOrder(int settleType, Integer[] classIds, int userClassId, int isBugAginst, int isPlanBuyClass, int planId, ResultCallback<CourseOrderModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("settleType", settleType);
        params.put("isPlanBuyClass", isPlanBuyClass);
        // 去重后的课程 id
        if (classIds.length > 0) {
            // Duplicates collapse in the set: {5, 3, 5} gives two ids. Each pass replaces the
            // classIds entry, so after the last pass it holds every distinct id as an Object
            // array, in the set's iteration order rather than the input order.
            Set<Integer> set = new HashSet<>();
            for (int index = 0; index < classIds.length; index++) {
                set.add(classIds[index]);
                params.put("classIds", set.toArray());
            }
        }
        params.put("planId", planId);
        params.put("userClassId", userClassId);
        params.put("isBugAginst", isBugAginst);
        req.data = params;
        subscribe2(getApiService().appSettleCourseOrderList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * classIds is sent as given, without removing duplicates, unlike getCourseOrder.
     */
    public void getCouponPrice(int settleType, int coupon, int orderId, int buyAgainst, int userPlanId, int cardId, Integer[] classIds, ResultCallback<CouponPriceDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("settleType", settleType);
        params.put("coupon", coupon);
        params.put("buyAgainst", buyAgainst);
        params.put("userPlanId", userPlanId);
        params.put("cardId", cardId);
        params.put("orderId", orderId);
        params.put("classIds", classIds);
        req.data = params;
        subscribe2(getApiService().thisCouponBindOrderPrice(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Invoice fields come from model only when isOpen is 1, so model may be null otherwise.
     */
    public void createOrder(int isOpen, int settleType, int userPlanId, int planId, int userClassId, int cardId, int buyAgainst, Integer[] classIds, Integer[] shoppingIds, int coupon, int needDeleteShopping, int isPlanBuyClass, OrderInvoiceModel model, ResultCallback<OrderNumberDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("isOpen", isOpen);
        params.put("settleType", settleType);
        params.put("userPlanId", userPlanId);
        params.put("planId", planId);
        params.put("userClassId", userClassId);
        params.put("cardId", cardId);
        // When userPlanId is 0, planId is sent a second time as userCardId; with userPlanId 7 and
        // planId 12, userCardId is left out.
        if (userPlanId == 0) {
            params.put("userCardId", planId);
        }
        params.put("buyAgainst", buyAgainst);
        params.put("classIds", classIds);
        params.put("shoppingIds", shoppingIds);
        params.put("coupon", coupon);
        params.put("isPlanBuyClass", isPlanBuyClass);
        params.put("needDeleteShopping", needDeleteShopping);
        if (isOpen == 1) {
            params.put("invoName", model.getInvoName());
            params.put("invoiceType", model.getInvoiceType());
            params.put("openType", model.getOpenType());
            params.put("payerNumber", model.getPayerNumber());
            // Invoice types 0 and 1 add the same four keys; type 2 adds only isInfo fixed at 0,
            // and any other type adds nothing beyond the four base keys.
            if (model.getInvoiceType() == 0) {
                params.put("serviceType", model.getServiceType());
                params.put("isInfo", model.getIsInfo());
                params.put("email", model.getEmail());
                params.put("mark", model.getMark());
            } else if (model.getInvoiceType() == 1) {
                params.put("serviceType", model.getServiceType());
                params.put("isInfo", model.getIsInfo());
                params.put("email", model.getEmail());
                params.put("mark", model.getMark());
            } else if (model.getInvoiceType() == 2) {
                params.put("isInfo", 0);
            }
            // openType 1 adds the mailing block of contact, express and region fields; other open
            // types send none of them.
            if (model.getOpenType() == 1) {
                params.put("address", model.getAddress());
                params.put("contacts", model.getContacts());
                params.put("tel", model.getTel());
                params.put("expressName", model.getExpressName());
                params.put("expressId", model.getExpressId());
                params.put("expressPayType", model.getExpressPayType());
                params.put("provinceName", model.getProvinceName());
                params.put("cityName", model.getCityName());
                params.put("areaName", model.getAreaName());
                params.put("provinceId", model.getProvinceId());
                params.put("cityId", model.getCityId());
                params.put("areaId", model.getAreaId());
            }
        }
        req.data = params;
        subscribe2(getApiService().appSettle(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * model is read unconditionally, so it must be non-null; type 1 adds the company registration
     * and bank fields on top of the four that type 0 sends.
     */
    public void applyInvoice(List<Integer> orderIds, OrderInvoiceModel model, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderIds", orderIds);
        params.put("invoName", model.getInvoName());
        params.put("invoiceType", model.getInvoiceType());
        params.put("openType", model.getOpenType());
        params.put("payerNumber", model.getPayerNumber());
        if (model.getInvoiceType() == 0) {
            params.put("serviceType", model.getServiceType());
            params.put("isInfo", model.getIsInfo());
            params.put("email", model.getEmail());
            params.put("mark", model.getMark());
        } else if (model.getInvoiceType() == 1) {
            params.put("serviceType", model.getServiceType());
            params.put("isInfo", model.getIsInfo());
            params.put("email", model.getEmail());
            params.put("mark", model.getMark());
            params.put("registerAddress", model.getRegisterAddress());
            params.put("registerTel", model.getRegisterTel());
            params.put("companyBank", model.getCompanyBank());
            params.put("companyNumber", model.getCompanyNumber());
        } else {
            model.getInvoiceType();
        }
        // As in createOrder, openType 1 adds the mailing block.
        if (model.getOpenType() == 1) {
            params.put("address", model.getAddress());
            params.put("contacts", model.getContacts());
            params.put("tel", model.getTel());
            params.put("expressName", model.getExpressName());
            params.put("expressId", model.getExpressId());
            params.put("expressPayType", model.getExpressPayType());
            params.put("provinceName", model.getProvinceName());
            params.put("cityName", model.getCityName());
            params.put("areaName", model.getAreaName());
            params.put("provinceId", model.getProvinceId());
            params.put("cityId", model.getCityId());
            params.put("areaId", model.getAreaId());
        }
        req.data = params;
        subscribe2(getApiService().insertSuppleInvoice(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * planId and prId are sent as given.
     */
    public void addUserPlan(int planId, int prId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("planId", planId);
        params.put("prId", prId);
        req.data = params;
        subscribe2(getApiService().addUserPlan(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Same request as saveUserClassIds: upId plus the comma string the caller supplies.
     */
    public void delUserPlanClassByPlan(int upId, String userClassIdStr, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upId", upId);
        params.put("userClassIdStr", userClassIdStr);
        req.data = params;
        subscribe2(getApiService().delUserPlanClassByPlan(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The date key here is lowercase zedate and pid is included; updateExamDate uses zeDate and
     * sends no pid.
     */
    public void saveExamDate(int ecid, int upid, int eid, int cid, int pid, String zedate, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ecid", ecid);
        params.put("upid", upid);
        params.put("eid", eid);
        params.put("cid", cid);
        params.put("pid", pid);
        params.put("zedate", zedate);
        req.data = params;
        subscribe2(getApiService().userApplyExroom(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The date goes under zeDate to userEscApplyExroom.
     */
    public void updateExamDate(int ecid, int upid, int eid, int cid, String zeDate, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ecid", ecid);
        params.put("upid", upid);
        params.put("eid", eid);
        params.put("cid", cid);
        params.put("zeDate", zeDate);
        req.data = params;
        subscribe2(getApiService().userEscApplyExroom(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Same four ids as saveExamDate, without pid or a date.
     */
    public void userAgainApplyExroom(int ecid, int upid, int eid, int cid, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ecid", ecid);
        params.put("upid", upid);
        params.put("eid", eid);
        params.put("cid", cid);
        req.data = params;
        subscribe2(getApiService().userAgainApplyExroom(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * account and password go to cardActivate with planId.
     */
    public void bindPlanAccount(String account, String password, int planId, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        params.put("planId", planId);
        req.data = params;
        subscribe2(getApiService().cardActivate(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Shares the selectLoginCouponList endpoint with the one-key selectLoginCouponList method; the
     * buy-again flag is keyed mBuyAgainst, and cids is sent as given.
     */
    public void getCouponList(int type, int orderId, int thistype, int planId, Integer[] cids, int userPlanId, int eid, int mBuyAgainst, int isFromPlan, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("thistype", thistype);
        params.put("planId", planId);
        params.put("mBuyAgainst", mBuyAgainst);
        params.put("orderId", orderId);
        params.put("isFromPlan", isFromPlan);
        params.put("cids", cids);
        params.put("eid", eid);
        params.put("userPlanId", userPlanId);
        req.data = params;
        subscribe2(getApiService().selectLoginCouponList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * payStatus -1 leaves the key out; other values, 0 included, are sent.
     */
    public void getOrderList(int invoiceType, int pageNum, String search, int payStatus, ResultCallback<Order> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("invoiceType", invoiceType);
        params.put("search", search);
        params.put("pageSize", 10);
        if (payStatus != -1) {
            params.put("payStatus", payStatus);
        }
        req.data = params;
        subscribe2(getApiService().getMyOrderList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The untyped list is stored whole under orderInfoIds.
     */
    public void applyRefund(int orderId, List orderInfoIds, String reason, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("orderInfoIds", orderInfoIds);
        params.put("reason", reason);
        req.data = params;
        subscribe2(getApiService().orderRefund(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * All four values are sent as given.
     */
    public void submitExpress(int orderInfoId, int expressId, String expressName, String expressNo, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderInfoId", orderInfoId);
        params.put("expressId", expressId);
        params.put("expressName", expressName);
        params.put("expressNo", expressNo);
        req.data = params;
        subscribe2(getApiService().submitExpress(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Sends an envelope with an empty map; the reply is parsed as CanMendInvoiceModel.
     */
    public void getCanMendInvoice(ResultCallback<CanMendInvoiceModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().canSupplementInvoiceList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * code and password are sent as given.
     */
    public void resetPassword(String code, String password, ResultCallback<BaseModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("password", password);
        req.data = params;
        subscribe2(getApiService().resetPassword(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The untyped list is sent whole under ids.
     */
    public void getBkDetails(ArrayList ids, ResultCallback<BKDetailsModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        req.data = params;
        subscribe2(getApiService().supplementInvoiceInfoList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Follows createOrder for the base keys, but adds orderId and suppleInvoiceId, never
     * userCardId, and its invoice branches match applyInvoice.
     */
    public void createSuppleOrder(int orderId, int suppleInvoiceId, int isOpen, int settleType, int userPlanId, int planId, int buyAgainst, Integer[] classIds, Integer[] shoppingIds, int coupon, OrderInvoiceModel model, ResultCallback<OrderNumberDataModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("isOpen", isOpen);
        params.put("settleType", settleType);
        params.put("userPlanId", userPlanId);
        params.put("planId", planId);
        params.put("buyAgainst", buyAgainst);
        params.put("classIds", classIds);
        params.put("shoppingIds", shoppingIds);
        params.put("coupon", coupon);
        params.put("suppleInvoiceId", suppleInvoiceId);
        if (isOpen == 1) {
            params.put("invoName", model.getInvoName());
            params.put("invoiceType", model.getInvoiceType());
            params.put("openType", model.getOpenType());
            params.put("payerNumber", model.getPayerNumber());
            if (model.getInvoiceType() == 0) {
                params.put("serviceType", model.getServiceType());
                params.put("isInfo", model.getIsInfo());
                params.put("email", model.getEmail());
                params.put("mark", model.getMark());
            } else if (model.getInvoiceType() == 1) {
                params.put("serviceType", model.getServiceType());
                params.put("isInfo", model.getIsInfo());
                params.put("email", model.getEmail());
                params.put("mark", model.getMark());
                params.put("registerAddress", model.getRegisterAddress());
                params.put("registerTel", model.getRegisterTel());
                params.put("companyBank", model.getCompanyBank());
                params.put("companyNumber", model.getCompanyNumber());
            } else {
                model.getInvoiceType();
            }
            if (model.getOpenType() == 1) {
                params.put("address", model.getAddress());
                params.put("contacts", model.getContacts());
                params.put("tel", model.getTel());
                params.put("expressName", model.getExpressName());
                params.put("expressId", model.getExpressId());
                params.put("expressPayType", model.getExpressPayType());
                params.put("provinceName", model.getProvinceName());
                params.put("cityName", model.getCityName());
                params.put("areaName", model.getAreaName());
                params.put("provinceId", model.getProvinceId());
                params.put("cityId", model.getCityId());
                params.put("areaId", model.getAreaId());
            }
        }
        req.data = params;
        subscribe2(getApiService().updateOrderInfo(req), new ResponseSubscriber<>(callback), false);
    }

    public void submitFeedback(int returnNum, String model, String content, String suggestAuthor, String username, String tel, String email, int industry, String industryName, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        // returnNum is sent only when at least 0, and industry is dropped only for exactly -1:
        // returnNum -1 is omitted, while industry -2 is still sent.
        if (returnNum > -1) {
            params.put("returnNum", returnNum);
        }
        params.put("model", model);
        params.put("content", content);
        params.put("suggestAuthor", suggestAuthor);
        params.put("username", username);
        params.put("tel", tel);
        params.put("email", email);
        if (industry != -1) {
            params.put("industry", industry);
        }
        params.put("industryName", industryName);
        req.data = params;
        subscribe2(getApiService().addFeedbackUser(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * year is sent only when positive; the two dates are sent only as a pair.
     */
    public void getCertClassList(int pageNum, int year, List<Integer> classTypes, String startDate, String endDate, int classCertConfId, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);
        params.put("classTypes", classTypes);
        params.put("classCertConfId", classCertConfId);
        if (year > 0) {
            params.put("year", year);
        }
        // The dates are widened to the whole day: a startDate value X is sent as X plus "
        // 00:00:00", and endDate gets " 23:59:59".
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            params.put("startDate", startDate + " 00:00:00");
            params.put("endDate", endDate + " 23:59:59");
        }
        req.data = params;
        subscribe2(getApiService().getCertClassList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * certId and certYear are sent only when positive; the dates go only as a pair and, unlike
     * getCertClassList, without time suffixes.
     */
    public void applyCert(int certId, int certConfId, int certYear, String certStartDate, String certEndDate, int certCodeYear, ArrayList<Integer> ucids, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("certConfId", certConfId);
        if (certId > 0) {
            params.put("certId", certId);
        }
        if (certYear > 0) {
            params.put("certYear", certYear);
        }
        if (!TextUtils.isEmpty(certStartDate) && !TextUtils.isEmpty(certEndDate)) {
            params.put("certStartDate", certStartDate);
            params.put("certEndDate", certEndDate);
        }
        params.put("certCodeYear", certCodeYear);
        params.put("ucids", ucids);
        req.data = params;
        subscribe2(getApiService().certApply(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * reason is left out when null or empty.
     */
    public void appendCertClass(int certId, int appendClass, String reason, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("certId", certId);
        params.put("appendClass", appendClass);
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        req.data = params;
        subscribe2(getApiService().certReApply(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * code goes under inviteCode and county under areaId, beside provinceId and cityId.
     */
    public void submitInviteCode(String code, int province, int city, int county, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("inviteCode", code);
        params.put("provinceId", province);
        params.put("cityId", city);
        params.put("areaId", county);
        req.data = params;
        subscribe2(getApiService().checkInviteCodeIsAlive(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * All nine values are sent as given under keys of the same names.
     */
    public void oauthBind(int oauthType, String unionid, String idnumber, String username, String phone, String nickname, String password, String openId, String avatar, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("oauthType", oauthType);
        params.put("unionid", unionid);
        params.put("idnumber", idnumber);
        params.put("password", password);
        params.put("username", username);
        params.put("phone", phone);
        params.put("nickname", nickname);
        params.put("openId", openId);
        params.put("avatar", avatar);
        req.data = params;
        subscribe2(getApiService().oauthBind(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * Same fields as oauthBind except openId.
     */
    public void oauthRegister(int oauthType, String unionid, String idnumber, String username, String phone, String nickname, String avatar, String password, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("oauthType", oauthType);
        params.put("unionid", unionid);
        params.put("idnumber", idnumber);
        params.put("phone", phone);
        params.put("username", username);
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("password", password);
        req.data = params;
        subscribe2(getApiService().oauthRegist(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    public void submitTelEmail(int type, String tel, String email, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("tel", tel);
        params.put("email", email);
        // 请求数据整体加密后发送
        try {
            // Same scheme as appLogin: Gson JSON of the three keys, encrypted as a whole.
            // An encryption exception is printed and the request still goes out.
            req.data = AESUtils.encrypt(AESUtils.sKey, new Gson().toJson(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        subscribe2(getApiService().modifyTelAndEmail(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * The teacher id goes under tid with the caller's paging values.
     */
    public void authorClass(int tid, int pageNum, int pageSize, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", tid);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        req.data = params;
        subscribe2(getApiService().authorClass(req), new ResponseSubscriber<>(callback), false);
    }


    public void getLiveCourses(int pageNum, int pageSize, List<Integer> payTypes, List<Integer> liveStatuses
            , List<Integer> classTypes, List<Integer> liveTypes, int learnHourValid, ResultCallback<BaseBeanListModel> callback) {
        // Each call first logs the live_filtrate event through AnalyticsHelper with a one-entry
        // map, using the application object ZJApp.app, before the request is built.
        Map<String, String> classifyIdMap = new HashMap<>();
        classifyIdMap.put("\u76f4\u64ad\u641c\u7d22", "\u641c\u7d22\u76f4\u64ad");
        AnalyticsHelper.logEventObject(ZJApp.app, "live_filtrate", classifyIdMap);

        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // learnHourValid -1 skips this filter. Each list filter below is sent only when non-null and
        // non-empty.
        if(learnHourValid != -1){
            params.put("learnHourValid", learnHourValid);
        }
        if(payTypes != null && payTypes.size() > 0){
            params.put("payType", payTypes);
        }
        if(liveStatuses != null && liveStatuses.size() > 0){
            params.put("liveStatus", liveStatuses);
        }
        if(classTypes != null && classTypes.size() > 0){
            params.put("classType", classTypes);
        }
        if(liveTypes != null && liveTypes.size() > 0){
            params.put("liveType", liveTypes);
        }
        req.data = params;
        subscribe2(getApiService().selectSecondStationLiveClassList(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * tel, classId and isRemind are sent as given to liveClassRemind.
     */
    public void bindTelRemind(String tel, int classId, int isRemind, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("tel", tel);
        params.put("classId", classId);
        params.put("isRemind", isRemind);
        req.data = params;
        subscribe2(getApiService().liveClassRemind(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * username goes under userName and phone under tel.
     */
    public void createAccountFull(String username, String pass, String idNumber, String phone, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userName", username);
        params.put("password", pass);
        params.put("idnumber", idNumber);
        params.put("tel", phone);
        req.data = params;
        subscribe2(getApiService().registUser(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * bean must be non-null; its fields are copied one by one, and isPlayAD is added only when
     * positive.
     */
    public void submitFeedbackBean(FeedBackReqBean bean, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("model", bean.model);
        params.put("content", bean.content);
        params.put("suggestAuthor", bean.suggestAuthor);
        params.put("industry", bean.industry);
        params.put("industryName", bean.industryName);
        params.put("username", bean.username);
        params.put("tel", bean.tel);
        params.put("email", bean.email);
        params.put("returnNum", bean.returnNum);
        params.put("feedbackType", bean.feedbackType);
        params.put("imageUrls", bean.imageUrls);
        params.put("dictionId", bean.dictionId);
        if (bean.isPlayAD > 0) {
            params.put("isPlayAD", bean.isPlayAD);
        }
        req.data = params;
        subscribe2(getApiService().addFeedback(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * The request object is passed to the service as is, with no map or envelope.
     */
    public void submitPlanComment(APPPlanCommentDialog.PlanCommentRequest request, ResultCallback<BaseBeanModel> callback) {
        subscribe2(getApiService().qingYangComment(request), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * Sends the bare map; alipayAccount goes under the key name.
     */
    public void queryOrderRefund(int orderId, ArrayList<Integer> orderInfoIds, String alipayAccount, ResultCallback<BaseBeanModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("orderInfoIds", orderInfoIds);
        params.put("name", alipayAccount);
        subscribe2(getApiService().queryOrderRefund(params), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * Same bare shape as queryOrderRefund, without the account.
     */
    public void cancelOrderRefund(int orderId, ArrayList<Integer> orderInfoIds, ResultCallback<BaseBeanModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("orderInfoIds", orderInfoIds);
        subscribe2(getApiService().cancelOrderRefund(params), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * Page size is fixed at 10; search is sent as given.
     */
    public void getRefundOrderList(String search, int pageNum, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("search", search);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        req.data = params;
        subscribe2(getApiService().getRefundOrderList(req), new ResponseSubscriber<>(callback), false);
    }

    public void addClassComment(int cid, int level, int classType, String[] contents, String definedContent, int isAnonymity, ResultCallback<BaseBeanModel> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("level", level);
        params.put("contents", contents);
        params.put("definedContent", definedContent);
        params.put("isAnonymous", isAnonymity);
        // Bare map with the same keys as updateClassComment, except that cid replaces id.
        subscribe2(getApiService().addClassComment(params), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The two long timestamps are formatted by DateUtils.formatDate before sending, and classId
     * goes under cid.
     */
    public void liveLookInfo(int classId, int ulId, int csid, int time, long startTime, long endTime, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", classId);
        params.put("ulId", ulId);
        params.put("csid", csid);
        params.put("time", time);
        params.put("startTime", DateUtils.formatDate(startTime));
        params.put("endTime", DateUtils.formatDate(endTime));
        req.data = params;
        subscribe2(getApiService().liveLookInfo(req), new ResponseSubscriber<>(callback), false);
    }

    /**
     * The caller's map is the bare body, unchanged.
     */
    public void submitForm(HashMap<String, Object> params, ResultCallback<BaseBeanModel> callback) {
        subscribe2(getApiService().submitForm(params), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * orderNumber is sent to buySelfClassByUnitPay.
     */
    public void getOrderByNumber(String orderNumber, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNumber", orderNumber);
        req.data = params;
        subscribe2(getApiService().buySelfClassByUnitPay(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * Sends an envelope with an empty map to checkUserCanPayWithUnit.
     */
    public void getKcBean(ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        req.data = params;
        subscribe2(getApiService().checkUserCanPayWithUnit(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }

    /**
     * The answer list is stored whole under answers beside pid.
     */
    public void submitAnswers(int pid, List postAnswerList, ResultCallback<BaseBeanModel> callback) {
        final BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("answers", postAnswerList);
        req.data = params;
        subscribe2(getApiService().addCommentPl(req), new ResponseSubscriber<BaseBeanModel>(callback), false);
    }
}
