/*
 * Acts as the app's gateway to the business HTTP API. Each request method packs its arguments into
 * a map, usually set as the data of a BaseModelReq envelope, gets the matching Observable from the
 * lazily built BusinessApiService, and passes it to the inherited executeRequest. It passes it
 * with a DefaultObserver that wraps the caller's GetDataCallBack, so results reach callers only
 * through those callbacks. A few calls AES-encrypt the JSON payload first, and some send a bare
 * map or object. The file helpers build multipart parts or write a downloaded body to disk on a
 * worker thread. The singleton and one cached service are the only static state.
 */
package com.alratix.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.baidu.idl.face.platform.utils.DeviceUtils;
import com.google.gson.Gson;
import com.alratix.UmengUtils;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanListModel;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.bean.GoodClassBean;
import com.alratix.bean.HelperCenterListModel;
import com.alratix.bean.PlanRulerBean;
import com.alratix.common.manager.SharedPreferencesManager;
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
import com.alratix.common.session.AppPrefs;
import com.alratix.common.util.AESUtils;
import com.alratix.common.util.EmptyUtils;
import com.alratix.common.util.MD5Utils;
import com.alratix.common.util.SearchModel;
import com.alratix.common.util.TimeUtils;
import com.alratix.data.net.ApiServiceGenerator;
import com.alratix.data.net.DefaultObserver;
import com.alratix.data.net.HttpHostUtil;
import com.alratix.data.net.service.BusinessApiService;
import com.alratix.feedback.FeedBackReqBean;
import com.alratix.studyplan.APPPlanCommentDialog;
import com.alratix.utils.WriteLogToFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends DataSource, whose executeRequest receives each Observable and observer built here. This
 * class only shapes the request payload, picks the endpoint and chooses the callback type.
 */
public class DataRepository extends DataSource {
	/**
	 * The single shared instance. It is volatile so that a thread skipping the lock in getInstance
	 * still sees a fully constructed object, not a half-initialised one.
	 */
	private static volatile DataRepository sInstance;
	/**
	 * Cached service proxy created on first use by getApiService against HttpHostUtil.BASE_URL and
	 * then reused by every request method in this class.
	 */
	private static volatile BusinessApiService sApiService;

	/**
	 * Reports whether an active network is available. A null context gives false, and so does a
	 * device with no active network. Otherwise the answer is whatever NetworkInfo.isAvailable says
	 * for the active network.
	 */
	public static boolean isNetworkConnected(Context context) {
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}

	/**
	 * Lazily creates the singleton with double-checked locking. The unlocked null test keeps later
	 * calls cheap, and the second test inside the lock stops two racing threads from each building
	 * their own instance.
	 */
	public static DataRepository getInstance() {
		if (sInstance == null) {
			synchronized (DataRepository.class) {
				if (sInstance == null) {
					sInstance = new DataRepository();
				}
			}
		}
		return sInstance;
	}

	/**
	 * Uses the same double-checked pattern as getInstance and locks on the same class object. The
	 * service is built once and never reassigned, so every later call reuses the one bound to the
	 * BASE_URL read at that first call.
	 */
	private static BusinessApiService getApiService() {
		if (null == sApiService) {
			synchronized (DataRepository.class) {
				if (sApiService == null) {
					sApiService = ApiServiceGenerator.createService(HttpHostUtil.BASE_URL, BusinessApiService.class);
				}
			}
		}
		return sApiService;
	}

    /**
     * Unlike getApiService, this builds a fresh service on every call through createServiceTest,
     * against HttpHostUtil.BASE_URL_WEB, and caches nothing.
     */
    private static BusinessApiService getApiServiceWeb() {
        return  ApiServiceGenerator.createServiceTest(HttpHostUtil.BASE_URL_WEB, BusinessApiService.class);
    }

	/**
	 * Turns each file into a multipart part under the form field name "file", with the file's own
	 * name as the filename and multipart/form-data as the body type. Input order is kept and an
	 * empty list gives an empty list. A null list throws on files.size().
	 */
	public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
		List<MultipartBody.Part> parts = new ArrayList<>(files.size());
		for (File file : files) {
			RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
			MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
			parts.add(part);
		}
		return parts;
	}

	/**
	 * 上传图片
	 *
	 * @param file
	 * @param getDataCallBack
	 */
	public void uploadImg(File file, final GetDataCallBack<UserHeadImgModel> getDataCallBack) {
		// OkHttp reads the file body when the request is written, not here. The part is named
		// "file" and carries the file's own name, the same shape filesToMultipartBodyParts builds
		// for lists.
		RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
		MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
		// Gets the upload call from the shared service and hands it to executeRequest.
		// executeRequest reports back through getDataCallBack, wrapped in a DefaultObserver; every
		// request method below follows this same final step.
		Observable observable = getApiService().uploadImage(body);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 意见反馈上传图片
	 *
	 * @param file
	 * @param getDataCallBack
	 */
	public void uploadImageFeedBack(File file, final GetDataCallBack<UserHeadImgModel> getDataCallBack) {
		// Uses the same single-file multipart shape as uploadImg, with the same callback type.
		// Only the service endpoint differs: uploadImageFeedBack.
		RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
		MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
		Observable observable = getApiService().uploadImageFeedBack(body);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 上传图片--新接口
	 *
	 * @param uploadType 文件上传方式
	 * @param file            上传文件
	 * @param getDataCallBack
	 */
	public void uploadPicture(String uploadType, File file, final GetDataCallBack<UserHeadImgModel>
			getDataCallBack) {
		// Sends two parts in one list: the file under "file" and the uploadType string as a plain
		// form field named "fileUploadType". The server therefore receives the upload mode
		// alongside the file in the same request.
		RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
		MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
		MultipartBody.Part fileUploadType = MultipartBody.Part.createFormData("fileUploadType", uploadType);
		List<MultipartBody.Part> parts = new ArrayList<>();
		parts.add(body);
		parts.add(fileUploadType);
		Observable observable = getApiService().uploadPicture(parts);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * Uploads several files in one multipart request and reports the outcome through a
	 * BaseBeanModel callback rather than the UserHeadImgModel used by the single-file uploads.
	 */
	public void uploadfiles(List<File> files, final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		MultipartBody.Builder builder = new MultipartBody.Builder();
		for (int i = 0; i < files.size(); i++) {
			builder.addFormDataPart("file", System.currentTimeMillis() + "_" + i + ".png", RequestBody.create(MultipartBody.FORM, files.get(i)));
		}
		// Each file becomes a "file" part named after the file itself, in list order.
		List<MultipartBody.Part> parts = filesToMultipartBodyParts(files);
		Observable observable = getApiService().uploadFilesImage(parts);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * Uses the same multipart shape as uploadfiles, with one "file" part per file named after that
	 * file, but targets the insertFaceDatabase endpoint.
	 */
	public void insertFaceDatabase(List<File> files, final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		List<MultipartBody.Part> parts = filesToMultipartBodyParts(files);
		Observable observable = getApiService().insertFaceDatabase(parts);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * Starts an asynchronous download of fileUrl and, on a successful HTTP status, saves the body
	 * as fileName inside filePath. The method returns at once and gives the caller no callback,
	 * progress or result.
	 */
	public void downLoad(final String fileUrl, final File filePath, final String fileName) {
		Call<ResponseBody> call = DataRepository.getApiService().downloadFile(fileUrl);
		// enqueue runs the call off the caller's thread. Retrofit on Android delivers onResponse
		// on the main thread, which is why the disk write below gets its own thread.
		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// Only a 2xx response is saved; any other status leaves no file behind.
				if (response.isSuccessful()) {
					// A plain new Thread per download keeps the byte copy off the callback thread,
					// so a large body does not block the main thread while it is written.
					new Thread(new Runnable() {
						@Override
						public void run() {
							writeFileToSDCard(response.body(), filePath, fileName);
						}
					}).start();
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
			}
		});

	}

	/**
	 * Copies the response stream into fileDirec/fileName and returns true once every byte is
	 * written and flushed. It returns false on any IOException from opening, reading, writing or
	 * closing. FileOutputStream truncates an existing file of that name, and a missing directory
	 * makes its constructor throw, which also yields false.
	 */
	private boolean writeFileToSDCard(ResponseBody body, File fileDirec, String fileName) {
		try {
			File targetFile = new File(fileDirec, fileName);
			InputStream is = null;
			OutputStream os = null;
			try {
				is = body.byteStream();
				os = new FileOutputStream(targetFile);
				byte data[] = new byte[4096];
				int count;
				// read returns -1 at the end of the stream. Each pass writes only count bytes,
				// since the last chunk is usually shorter than the buffer. Example: a 10000-byte
				// body is written as 4096, 4096 and then 1808 bytes.
				while ((count = is.read(data)) != -1) {
					os.write(data, 0, count);
				}
				os.flush();
				return true;
			} catch (IOException e) {
				return false;
			} finally {
				if (is != null) is.close();
				if (os != null) os.close();
			}
		} catch (IOException e) {
			return false;
		}
	}

    /**
     * 触发appChangeList接口
     */
	public void appChangeList(final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// Sends a fixed type of 0 in the envelope. No caller input goes into the request, so every
		// call asks the server the same question.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("type",0);
		baseModel.data = hashMap;
		Observable observable = getApiService().appChangeList(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 更新接口
	 *
	 */
	public void getAppUpdateData(GetDataCallBack<BaseBeanModel> callBack) {
		// The province and city ids come from SharedPreferencesManager at call time, so the update
		// check follows whatever region is stored at that moment. type is fixed at 0.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String,Object> map = new HashMap<>();
		map.put("type",0);
		map.put("provinceId", SharedPreferencesManager.getShengId());
		map.put("cityId", SharedPreferencesManager.getShiId());
		baseModel.data = map;
		Observable observable = DataRepository.getApiService().getAppUpdateData(baseModel);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取外接包付费方式
	 */
	public void getPlanPayType(int userPlanId, int type, final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// The userPlanId argument is sent under the key upId, with type passed through unchanged.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("upId",userPlanId);
		hashMap.put("type",type);
		baseModel.data = hashMap;
		Observable observable = getApiService().getPlanPayType(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	public void getCertList(int pageNum, int type, final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// Pages are fixed at 10 items and the type argument is sent as certType. Example: pageNum
		// 3 with the fixed size 10 requests the third block of ten certificates.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", 10);
		hashMap.put("certType", type);
		baseModel.data = hashMap;
		Observable observable = getApiService().getCertList(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	//============================课程搜索start=====================================
	/**
	 * 获取搜索热点关键字
	 *
	 * @param getDataCallBack
	 */
	public void selectHotKeyWordList(final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// An empty map is still set as data, so the envelope carries a data object even though
		// this request has no filters.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object>hashMap = new HashMap<>();
		baseModelReq.data = hashMap;
		Observable observable =  getApiService().selectHotKeyWordList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

    /**
     * 获取搜索热点课程
     *
     * @param getDataCallBack
     */
	public void getHotCourseSearch(final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// Uses the same empty-data envelope as selectHotKeyWordList, aimed at getHotCourseSearch.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object>map = new HashMap<>();
		baseModelReq.data = map;
		Observable ob = getApiService().getHotCourseSearch(baseModelReq);
		executeRequest(ob, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 全站课程搜索
	 *
	 * @param recommendType 未使用
	 * @param name   关键字搜索
	 * @param pageNum       页数
	 */
	public void searchCourse(final int recommendType, String name, int pageNum, final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// Calls the titleRecommend endpoint with name as the keyword, a fixed page size of 10 and
		// type 0. name is sent even when null or empty.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("name", name);
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", 10);
		hashMap.put("type", 0);
		baseModel.data = hashMap;
		Observable observable = DataRepository.getApiService().titleRecommend(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 行业汇总
	 *
	 */
	public void getAllIndustry(final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// Empty-data request. The industry list comes back as a BaseBeanModel through the
		// callback.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModel.data = hashMap;
		Observable observable = getApiService().getAllIndustry(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}
	//============================课程搜索end=====================================


	/**
	 * 获取热门课程分类数量
	 *
	 */
	public void getHotCourseNum(final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// Empty-data request for the hot course counts, sent through the same envelope as the
		// other lookups.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String,Object>hashMap = new HashMap<>();
		baseModel.data = hashMap;
		Observable observable = DataRepository.getApiService().getHotCourseNum(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 保存用户关注的行业
	 * @param ids
	 * @param type
	 * @param insertType
	 * @param getDataCallBack
	 */
	public void addMyIndustry(List<Integer> ids, int type, int insertType, final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// Sends the ids list as one list-valued field together with type and insertType. All three
		// are always included; the method does no check for an empty list.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("ids", ids);
		hashMap.put("type", type);
		hashMap.put("insertType", insertType);
		baseModel.data = hashMap;
		Observable observable = DataRepository.getApiService().addMyIndustry(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取我关注的行业列表
	 *
	 */
	public void getMyIndustry(final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// selectType is fixed at 1, so callers cannot ask for another selection type through this
		// method.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String,Object>hashMap = new HashMap<>();
		hashMap.put("selectType", 1);
		baseModelReq.data = hashMap;
		Observable observable =  DataRepository.getApiService().getMyIndustry(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 根据用户关注的行业获取推荐教师
	 *
	 */
	public void getMyTeacherIndustry(final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// Sends no parameters. The teacher recommendations come back as a BaseBeanModel through
		// the callback.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModel.data = hashMap;
		Observable observable = getApiService().getMyTeacherIndustry(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取课程列表
	 */
	public void getHomeCourseList(int classType,ArrayList<Integer> industryIds, int pageNum, int pageSize, final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// industryIds is omitted only when null, so an empty list is still sent as an empty list.
		// Paging and classType are always sent. Example: classType 2, page 1, size 10 and null
		// industryIds send just those three keys.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String, Object>hashMap = new HashMap<>();
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", pageSize);
		hashMap.put("classType", classType);
		if (industryIds != null) {
			hashMap.put("industryIds", industryIds);
		}
		baseModel.data = hashMap;
		Observable observable = getApiService().getHomeCourseList(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取热门课程列表
	 *
	 */
	public void getHotCourseList(int pageNum,int pageSize,final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// Passes the service's Observable straight into executeRequest, the same flow as elsewhere
		// without the local variable. The caller chooses both page number and page size.
		BaseModelReq hotListBean = new BaseModelReq();
		HashMap<String, Object> map = new HashMap<>();
		map.put("pageNum", pageNum);
		map.put("pageSize", pageSize);
		hotListBean.data = map;
		executeRequest(getApiService().getHotCourseList(hotListBean), new DefaultObserver<>(getDataCallBack), false);
	}


	/**
	 * 课程数量
	 *
	 */
	public void getCourseCount(final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// No parameters. The count arrives inside a BaseBeanModel.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModel.data = hashMap;
		Observable observable = DataRepository.getApiService().getCourseCount(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取个人学习学时信息
	 *
	 */
	public void getPersonStudyInfo(int dayType,final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// The dayType argument is sent under the key type; nothing else is added.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("type",dayType);
		baseModel.data = hashMap;
		Observable observable = DataRepository.getApiService().getPersonStudyInfo(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}


	/**
	 * 获取首页Banner列表
	 *
	 */
	public void homeBannerNew(final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// Empty-data request for the newer banner endpoint. homeBanner below calls the older
		// homeBanner endpoint and types its result as HomeBannerModel instead.
		BaseModelReq baseBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		baseBean.data = params;
		Observable observable = DataRepository.getApiService().homeBannerNew(baseBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取行业接口
	 * @param getDataCallBack
	 */
	public void getIndustryNew( final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// No parameters. getIndustry and getAllIndustry send the same empty envelope to their own
		// separate endpoints.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModel.data = hashMap;
		Observable observable = DataRepository.getApiService().getIndustryNew(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取师资列表
	 *
	 * @param name
	 * @param pageNum
	 */
	public void teacherListNew(String name, int pageNum,int industryId, final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// industryId 0 means no industry filter, so the key is left out; any other value, say 5,
		// is sent as industryId 5. name is always sent, even when null or empty, and the page size
		// is fixed at 10.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("name", name);
		hashMap.put("pageNum", pageNum);
		if (industryId != 0){
			hashMap.put("industryId",industryId);
		}
		hashMap.put("pageSize", 10);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().teacherListNew(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}


	public void homeBanner(final GetDataCallBack<HomeBannerModel> getDataCallBack) {
		// Empty-data envelope. The result is typed as HomeBannerModel rather than BaseBeanModel,
		// unlike homeBannerNew.
		BaseModelReq baseModel = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModel.data = hashMap;
		Observable observable = getApiService().homeBanner(baseModel);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 *
	 * @param classType
	 * @param pageNum
	 * @param pageSize
	 * @param searchModel
	 * @param getDataCallBack
	 */
	public void getClass(final int classType, int pageNum, int pageSize,SearchModel searchModel, final GetDataCallBack<GoodClassBean> getDataCallBack) {
		// type and blankRecommend are fixed at 1, while classType and both paging values always go
		// out. The filters below are added only when searchModel is not null; a null searchModel
		// sends just these five keys.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> map = new HashMap<>();
		map.put("type", 1);
		map.put("classType", classType);
		map.put("pageNum", pageNum);
		map.put("pageSize", pageSize);
		map.put("blankRecommend", 1);
		if (searchModel != null){

			// Each list filter is sent only when non-empty, so an empty selection means no filter
			// rather than an empty match set. hyList goes out as industryIds, zclist as titleIds
			// and marklist as classFyIds.
			if (searchModel.hyList != null && searchModel.hyList.size() > 0 ){
				map.put("industryIds",searchModel.hyList);
			}

			if (searchModel.zclist != null && searchModel.zclist.size() > 0){
				map.put("titleIds",searchModel.zclist);
			}
			if (searchModel.marklist != null && searchModel.marklist.size() > 0){
				map.put("classFyIds",searchModel.marklist);
			}

			// Price and learning-time bounds are strings sent only when non-empty, so either end
			// of a range can stay open. Example: money "10" with money1 empty sends priceBegin
			// "10" and no priceEnd.
			if (!TextUtils.isEmpty(searchModel.money)){

				map.put("priceBegin",searchModel.money);

			}

			if (!TextUtils.isEmpty(searchModel.money1)){

				map.put("priceEnd",searchModel.money1);

			}

			if (!TextUtils.isEmpty(searchModel.classHour)){

				map.put("learnTimeBegin",searchModel.classHour);

			}

			if (!TextUtils.isEmpty(searchModel.classHour1)){

				map.put("learnTimeEnd",searchModel.classHour1);

			}

			// A null or empty name leaves the keyword out entirely.
			if (!TextUtils.isEmpty(searchModel.name)){
				map.put("name",searchModel.name);
			}

			// orderType -1 means no sorting. Any other value sends orderType together with its
			// isAsc direction, so isAsc is never sent on its own.
			if (searchModel.orderType != -1){

				map.put("orderType",searchModel.orderType);
				map.put("isAsc",searchModel.isAsc);

			}

		}
		baseModelReq.data = map;
		Observable observable = DataRepository.getApiService().getClass(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 添加课程
	 *
	 */
	public void TrainAddCourse(final int page, TrainAddCourseModel model, final GetDataCallBack<TrainPlanAddCourseModel> getDataCallBack) {
		// Every TrainAddCourseModel field is copied under the same key name, so model must not be
		// null. Only the sort pair depends on orderType, and the page size is fixed at 10.
		BaseModelReq addCourseBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("pageSize", 10);
		params.put("pageNum", page);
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
		// As in getClass, orderType -1 drops both sort keys. Any other value sends isAsc and
		// orderType together.
		if (model.orderType != -1) {
			params.put("isAsc", model.isAsc);
			params.put("orderType", model.orderType);
		}
		addCourseBean.data = params;
		Observable observable = DataRepository.getApiService().TrainAddCourse(addCourseBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	public void getHomeList(final GetDataCallBack<HomeListModel> getDataCallBack) {
		// No parameters. The whole home list comes back as one HomeListModel.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object>hashMap = new HashMap<>();
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().getHomeList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取首页消息
	 */
	public void getHomeMessage(int type,GetDataCallBack<HomeMessageListModel> callBack) {
		// isLook is fixed at 0 for every call; only type varies.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String,Object>hashMap = new HashMap<>();
		hashMap.put("type",type);
		hashMap.put("isLook",0);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().getHomeMessage(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 标记消息已读
	 */
	public void readMessage(Integer[] ids,GetDataCallBack<BaseModel> callBack) {
		// The ids array goes under ids. This overload calls readMessage, while readMessage(int)
		// further down calls readMyMessage with a single id.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String,Object>hashMap = new HashMap<>();
		hashMap.put("ids",ids);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().readMessage(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 登录接口
	 */
	public void login(String username, String idnumberEncrypt, String password, final GetDataCallBack<LoginModel> getDataCallBack) {
		// The three fields are turned into JSON with Gson and AES-encrypted with AESUtils.sKey,
		// and the encrypted value replaces the map as data. loginUnencrypted sends a plain map to
		// the same login endpoint.
		BaseModelReq loginRequestBean = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("username", username);
		hashMap.put("idnumberEncrypt", idnumberEncrypt);
		hashMap.put("password", password);
		// If encryption throws, the stack trace is printed, data is not assigned by this method,
		// and the request is still sent.
		try {
			loginRequestBean.data = AESUtils.encrypt(AESUtils.sKey, new Gson().toJson(hashMap));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Observable observable = getApiService().login(loginRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取用户信息
	 */
	public void getUserInfo(final GetDataCallBack<UserInfoModel> getDataCallBack) {
		// The envelope goes out with no data assigned by this method, and no argument identifies
		// the user.
		BaseModelReq userInfoRequestBean = new BaseModelReq();
		Observable observable = DataRepository.getApiService().getUserInfo(userInfoRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 注册前获取配置信息
	 */
	public void findRegConfs(int province, int city, int county, final GetDataCallBack<RegistConfigModel>
			getDataCallBack) {
		// province, city and county ids are sent exactly as given, so the registration
		// configuration is looked up for that region.
		BaseModelReq baseBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("province", province);
		params.put("city", city);
		params.put("county", county);
		baseBean.data = params;
		Observable observable = getApiService().findRegConfs(baseBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 注册接口
	 *
	 */
	public void register(HashMap<String, String> param, final GetDataCallBack<BaseModel> getDataCallBack) {
		BaseModelReq baseBean = new BaseModelReq();
		// Adds code "1" to the caller's map in place. The map passed in is therefore changed, a
		// reused map keeps that entry, and any existing code entry is overwritten.
		param.put("code", "1");
		baseBean.data = param;
		Observable observable = getApiService().register(baseBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}
	/**
	 * 注册接口
	 *
	 */
	public void registerNew(HashMap<String, Object> param, final GetDataCallBack<BaseModel> getDataCallBack) {
		// Unlike register, the map is sent as given with no code added, and its values may be of
		// any type.
		BaseModelReq baseBean = new BaseModelReq();
		baseBean.data = param;
		Observable observable = getApiService().registerNew(baseBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 注册接口
	 */
	public void gansuRegister(HashMap<String, String> param, final GetDataCallBack<BaseModel> getDataCallBack) {
		BaseModelReq baseBean = new BaseModelReq();
		// Performs the same in-place code "1" insertion as register, then sends the result to the
		// gansuRegister endpoint.
		param.put("code", "1");
		baseBean.data = param;
		Observable observable = getApiService().gansuRegister(baseBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 更改用户信息
	 */
	public void changeUserInfo(HashMap<String, String> param, final GetDataCallBack<BaseModel> getDataCallBack) {
		BaseModelReq baseBean = new BaseModelReq();
		// Writes code "1", the stored user id as a string and the user code from AppPrefs into the
		// caller's map. These overwrite any values the caller put under code, id or idnumber.
		param.put("code", "1");
		param.put("id", String.valueOf(SharedPreferencesManager.getId()));
		param.put("idnumber", AppPrefs.getUserCode());
		baseBean.data = param;
		Observable observable = getApiService().changeUserInfo(baseBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	public void changeUserInfoNew(HashMap<String, Object> param, final GetDataCallBack<BaseModel> getDataCallBack) {
		// Makes the same three insertions as changeUserInfo into an Object-valued map and sends it
		// to changeUserInfo2. id is still stored as a string here.
		BaseModelReq baseBean = new BaseModelReq();
		param.put("code", "1");
		param.put("id", String.valueOf(SharedPreferencesManager.getId()));
		param.put("idnumber", AppPrefs.getUserCode());
		baseBean.data = param;
		Observable observable = getApiService().changeUserInfo2(baseBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}
	public void selectDictitemByCode(String code,
									 final GetDataCallBack<XueLiModel> getDataCallBack) {
		// Looks up dictionary items for one code. getExpressList below sends the fixed code
		// "express" to getEducation, which is also typed as XueLiModel.
		BaseModelReq baseBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("code", code);
		baseBean.data = params;
		Observable observable = getApiService().selectDictitemByCode(baseBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取省市区地址
	 */
	public void getAddress(final GetDataCallBack<AddressModel> getDataCallBack) {
		// No data assigned. The province, city and area data comes back in AddressModel.
		BaseModelReq addressRequestBean = new BaseModelReq();
		Observable observable = DataRepository.getApiService().getAddress(addressRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);

	}

	/**
	 * 获取收货地址列表
	 */
	public void getAddressList(final GetDataCallBack<AddressItemModel> getDataCallBack) {
		// No data assigned. The user's saved addresses arrive as AddressItemModel.
		BaseModelReq addressBean = new BaseModelReq();
		Observable observable = getApiService().addressList(addressBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 新增地址
	 *
	 */
	public void addAddress(String contactName, String phone, String tel, String address, String p_name, String c_name, String a_name, int p_id, int c_id, int a_id, final GetDataCallBack<BaseModel> getDataCallBack) {
		// Region ids and region names are both sent: ids under province, city and area, and
		// display names under provinceName, cityName and areaName. Callers must pass the ids and
		// the names for the same place.
		BaseModelReq addAddressBean = new BaseModelReq();

		HashMap<String, Object> params = new HashMap<>();
		params.put("name", contactName);
		params.put("phone", phone);

		params.put("province", p_id);
		params.put("city", c_id);
		params.put("area", a_id);

		params.put("tel", tel);
		params.put("address", address);

		params.put("provinceName", p_name);
		params.put("cityName", c_name);
		params.put("areaName", a_name);

		addAddressBean.data = params;
		Observable observable = getApiService().addAddress(addAddressBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 删除地址
	 */
	public void deleteAddress(int id, final GetDataCallBack<BaseModel> getDataCallBack) {
		// Deletes by address id alone; no other field is sent.
		BaseModelReq deleteBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("id", id);
		deleteBean.data = params;
		Observable observable = getApiService().deleteAddress(deleteBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 设置默认地址
	 */
	public void defaultAddress(int id, final GetDataCallBack<BaseModel>
			getDataCallBack) {
		// Sends only the address id to defaultAddress.
		BaseModelReq addressBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("id", id);
		addressBean.data = params;
		Observable observable = getApiService().defaultAddress(addressBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 更改地址
	 *
	 */
	public void changeAddress(String contactName, String phone, String tel, String address, String p_name, String c_name, String a_name, int p_id, int c_id, int a_id, int id, final GetDataCallBack<BaseModel> getDataCallBack) {
		// Sends the same fields under the same keys as addAddress, plus the id of the address
		// being changed.
		BaseModelReq addressBean = new BaseModelReq();

		HashMap<String, Object> params = new HashMap<>();
		params.put("name", contactName);
		params.put("phone", phone);

		params.put("province", p_id);
		params.put("city", c_id);
		params.put("area", a_id);

		params.put("tel", tel);
		params.put("address", address);

		params.put("provinceName", p_name);
		params.put("cityName", c_name);
		params.put("areaName", a_name);

		params.put("id", id);

		addressBean.data = params;
		Observable observable = getApiService().changeAddress(addressBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取证书\头衔等
	 *  @param provinceId
	 * @param cityId
	 * @param areaId
	 */
	public void getTitle(int provinceId, int cityId, int areaId, final GetDataCallBack<BaseBeanModel>
			getDataCallBack) {
		// provinceId, cityId and areaId go out under province, city and area, the same region keys
		// that addAddress uses.
		BaseModelReq baseBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("province", provinceId);
		params.put("city", cityId);
		params.put("area", areaId);
		baseBean.data = params;
		Observable observable = getApiService().getTitle(baseBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取课程大分类
	 *
	 */
	public void getMark(int showPos, final GetDataCallBack<ClassMarkModel>
			getDataCallBack) {
		// Sends only showPos, unchanged, to getMark.
		BaseModelReq markBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("showPos", showPos);
		markBean.data = params;
		Observable observable = getApiService().getMark(markBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * Adds classes to a user plan by sending upId, the class id string in classIdStr, and typeStr.
	 * The isLearnTogether flag is sent under the key isFirst.
	 */
	public void addUserPlanClass(int upId, String ids, String typeStr, int isLearnTogether, final
	GetDataCallBack<BaseModel> getDataCallBack) {
		BaseModelReq addClassBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("upId", upId);
		params.put("classIdStr", ids);
		params.put("typeStr", typeStr);
		params.put("isFirst", isLearnTogether);
		addClassBean.data = params;
		Observable observable = getApiService().addUserPlanClass(addClassBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 查询课程是否已购买
	 *
	 */
	public void checkClassIsBuy(List<Integer> ids, final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// The whole id list is sent as classIds in one request.
		BaseModelReq checkBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("classIds", ids);
		checkBean.data = params;
		Observable observable = getApiService().checkClassIsBuy(checkBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 激活自主学习
	 */
	public void activeTheLearnBySelf(int upId, GetDataCallBack<BaseModel> getDataCallBack) {
		// Sends only upId to activeTheLearnBySelf.
		BaseModelReq checkBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("upId", upId);
		checkBean.data = params;
		Observable observable = getApiService().activeTheLearnBySelf(checkBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 外接包激活前课程检查
	 *
	 */
	public void checkActivePlanClass(int upId, final GetDataCallBack<CheckCourseModel> getDataCallBack) {
		// Sends only upId. The result type is CheckCourseModel rather than the BaseModel used by
		// activeTheLearnBySelf.
		BaseModelReq checkBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("upId", upId);
		checkBean.data = params;
		Observable observable = getApiService().checkActivePlanClass(checkBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取验证码
	 */
	public void sendCode(String phone, GetDataCallBack<LoginModel> getDataCallBack) {
		// Sends only phone. sendCodeWithType uses the same sendCode endpoint and adds a type.
		BaseModelReq sendCodeRequestBean = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("phone", phone);
		sendCodeRequestBean.data = hashMap;
		Observable observable = getApiService().sendCode(sendCodeRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取验证码 参数包括type
	 *
	 */
	public void sendCodeWithType(String phone, int type, final GetDataCallBack<LoginModel> getDataCallBack) {
		// Uses the same endpoint and result type as sendCode, with the extra type key included.
		BaseModelReq sendCodeRequestBean = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("phone", phone);
		hashMap.put("type", type);
		sendCodeRequestBean.data = hashMap;
		Observable observable = getApiService().sendCode(sendCodeRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 更改手机号
	 */
	public void changPhone(String phone, String code, GetDataCallBack<BaseModel> getDataCallBack) {
		// The stored user id from SharedPreferencesManager goes in as id without conversion,
		// whereas changeUserInfo turns it into a string. phone and code come from the caller.
		BaseModelReq checkPhoneBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("id", SharedPreferencesManager.getId());
		params.put("phone", phone);
		params.put("code", code);
		checkPhoneBean.data = params;
		Observable observable = getApiService().changePhone(checkPhoneBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 检查手机号码
	 *
	 * @param phone
	 */
	public void checkPhone(String phone, String code, GetDataCallBack<BaseModel> getDataCallBack) {
		// Sends phone and code without the stored user id, to checkPhone.
		BaseModelReq checkPhoneBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("phone", phone);
		params.put("code", code);
		checkPhoneBean.data = params;
		Observable observable = getApiService().checkPhone(checkPhoneBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 选择单位
	 *
	 * @param name
	 * @param p_id
	 * @param c_id
	 * @param a_id
	 */
	public void choseUnit(String name, int p_id, int c_id, int a_id, final GetDataCallBack<UnitModel> getDataCallBack) {
		// p_id 0 means no region filter, so all three region keys are dropped. Any non-zero p_id
		// sends c_id and a_id as well, even when those are 0. Example: p_id 3, c_id 0, a_id 0
		// sends province 3, city 0 and area 0.
		BaseModelReq unitRequestBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("name", name);

		if (p_id != 0) {
			params.put("province", p_id);
			params.put("city", c_id);
			params.put("area", a_id);
		}
		unitRequestBean.data = params;
		Observable observable = getApiService().choseUnit(unitRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}


	/**
	 * 手机找回密码
	 */
	public void phoneFind(String phone, String idNumber, final GetDataCallBack<BaseModel> getDataCallBack) {
		// Sends idNumber and phone to phoneFind.
		BaseModelReq phoneRequestBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("idNumber", idNumber);
		params.put("phone", phone);
		phoneRequestBean.data = params;
		Observable observable = getApiService().phoneFind(phoneRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 邮箱找回密码
	 */
	public void emaliFind(String idNumber, String email, final GetDataCallBack<BaseModel> getDataCallBack) {
		// Sends idNumber and email to the emailFind endpoint.
		BaseModelReq emailRequestBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		params.put("idNumber", idNumber);
		params.put("email", email);
		emailRequestBean.data = params;
		Observable observable = getApiService().emailFind(emailRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 帮助中心   分类
	 */
	public void helperCenterClassifyList(final GetDataCallBack<HelperClassifyListModel> getDataCallBack) {
		// Empty-data request. The categories come back as HelperClassifyListModel.
		BaseModelReq helperRequestBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		helperRequestBean.data = params;
		Observable observable = getApiService().helperCenterClassifyList(helperRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 帮助中心   列表
	 */
	public void helperCenterList(final GetDataCallBack<BaseBeanModel> getDataCallBack) {
		// This no-argument overload calls helperList. The overload below calls helperCenterList
		// with paging and filters.
		BaseModelReq helperRequestBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		helperRequestBean.data = params;
		Observable observable = getApiService().helperList(helperRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 帮助中心   列表
	 *
	 */
	public void helperCenterList(int type, String code, int cid, int pageNum, final GetDataCallBack<HelperCenterListModel> getDataCallBack) {
		// type is sent only when greater than 0, so 0 or a negative type means no type filter.
		// code and cid are always sent, even if code is null, and the page size is fixed at 10.
		BaseModelReq helperRequestBean = new BaseModelReq();
		HashMap<String, Object> params = new HashMap<>();
		if (type > 0)
			params.put("type", type);
		params.put("code", code);
		params.put("cid", cid);
		params.put("pageNum", pageNum);
		params.put("pageSize", 10);
		helperRequestBean.data = params;
		Observable observable = getApiService().helperCenterList(helperRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 获取购物车
	 */
	public void getShoppingList(final GetDataCallBack<ShoppingCarListModel> getDataCallBack) {
		// Empty-data request that returns the cart as ShoppingCarListModel.
		BaseModelReq bean = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		bean.data = hashMap;
		Observable observable = getApiService().getShoppingList(bean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 删除购物车
	 *
	 */
	public void deleteShopping(Integer[] ids, final GetDataCallBack<BaseModel> getDataCallBack) {
		// Cart entry ids go out as one array under ids, so several entries can be removed in a
		// single call.
		BaseModelReq deleteBean = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("ids", ids);
		deleteBean.data = hashMap;
		Observable observable = getApiService().deleteShopping(deleteBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 生成课程订单
	 *
	 */
	public void courseOrder(int settleType, Integer[] classIds, int planClassId, int buyAgainst,
							int isPlanBuyClass, int planId, final
							GetDataCallBack<CourseOrderModel> getDataCallBack) {
		// settleType and isPlanBuyClass are always sent. classIds is sent only when the array has
		// at least one element, so an empty array leaves the key out.
		BaseModelReq courseOrderRequestBean = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("settleType", settleType);
		hashMap.put("isPlanBuyClass", isPlanBuyClass);
		if (classIds.length > 0) {
			// The HashSet drops repeated ids, and the array sent follows the set's iteration order
			// rather than the input order. Example: classIds {4, 7, 4} is sent as two ids, 4 and
			// 7.
			Set<Object> set = new HashSet<>();
			for (int i = 0; i < classIds.length; i++) {
				set.add(classIds[i]);
				hashMap.put("classIds", set.toArray());
			}
		}
		// planClassId goes under userClassId and buyAgainst under isBugAginst.
		hashMap.put("planId", planId);
		hashMap.put("userClassId", planClassId);
		hashMap.put("isBugAginst", buyAgainst);
		courseOrderRequestBean.data = hashMap;
		Observable observable = getApiService().courseOrder(courseOrderRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 生成外接包课程订单
	 *
	 */
	public void planCourseOrder(int settleType, int planId, int detailPlanId, int buyAgainst, final GetDataCallBack<PlanCourseDataModel> getDataCallBack) {
		// The planId argument is sent as userPlanId and detailPlanId as planId; buyAgainst goes
		// under isBugAginst.
		BaseModelReq courseOrderRequestBean = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("settleType", settleType);
		hashMap.put("userPlanId", planId);
		hashMap.put("planId", detailPlanId);
		hashMap.put("isBugAginst", buyAgainst);
		courseOrderRequestBean.data = hashMap;
		Observable observable = getApiService().planCourseOrder(courseOrderRequestBean);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 生成考证名卡订单
	 *
	 */
	public void testCardOrder(int settleType, int cardId, int isBugAginst, final
	GetDataCallBack<TestCardDataModel> getDataCallBack) {
		// Sends settleType, cardId and isBugAginst. The order comes back as TestCardDataModel.
		BaseModelReq testCardOrderRequest = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("settleType", settleType);
		hashMap.put("cardId", cardId);
		hashMap.put("isBugAginst", isBugAginst);
		testCardOrderRequest.data = hashMap;
		Observable observable = getApiService().testCardOrder(testCardOrderRequest);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 优惠后价格
	 *
	 */
	public void couponPrice(int settleType, int couponId, int orderId, int buyAgainst, int detailPlanId,
							int cardId, Integer[] classIds, final
							GetDataCallBack<CouponPriceDataModel> getDataCallBack) {
		// Collects every context the discounted price is computed from. couponId goes under
		// coupon, detailPlanId under userPlanId, and classIds is placed in the map as given.
		BaseModelReq couponPriceRequest = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("settleType", settleType);
		hashMap.put("coupon", couponId);
		hashMap.put("buyAgainst", buyAgainst);
		hashMap.put("userPlanId", detailPlanId);
		hashMap.put("cardId", cardId);
		hashMap.put("orderId", orderId);
		hashMap.put("classIds", classIds);
		couponPriceRequest.data = hashMap;
		Observable observable = getApiService().couponPrice(couponPriceRequest);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 提交订单
	 *
	 */
	public void submitOrder(int isInvoice, int type, int detailPlanId, int planId, int orderId, int
							testId, int buyAgainst, Integer[] classIds, Integer[] cartIds, int couponId, int
									fromShopping,
							int planOrCourseToSubmit, OrderInvoiceModel orderInvoiceModel, final
							GetDataCallBack<OrderNumberDataModel> getDataCallBack) {
		// The base keys are always sent: isInvoice as isOpen, type as settleType, detailPlanId as
		// userPlanId, orderId as userClassId, testId as cardId, cartIds as shoppingIds, couponId
		// as coupon, planOrCourseToSubmit as isPlanBuyClass and fromShopping as
		// needDeleteShopping.
		BaseModelReq submitOrderRequest = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("isOpen", isInvoice);
		hashMap.put("settleType", type);
		hashMap.put("userPlanId", detailPlanId);
		hashMap.put("planId", planId);
		hashMap.put("userClassId", orderId);
		hashMap.put("cardId", testId);
		// When detailPlanId is 0, the planId value is also sent as userCardId. Example:
		// detailPlanId 0 and planId 12 send planId 12 and userCardId 12, while detailPlanId 5
		// sends no userCardId.
		if (detailPlanId == 0){
			hashMap.put("userCardId", planId);
		}
		hashMap.put("buyAgainst", buyAgainst);
		hashMap.put("classIds", classIds);
		hashMap.put("shoppingIds", cartIds);
		hashMap.put("coupon", couponId);
		hashMap.put("isPlanBuyClass", planOrCourseToSubmit);
		hashMap.put("needDeleteShopping", fromShopping);

		// Invoice fields are read only when isInvoice is 1. orderInvoiceModel may be null for any
		// other value but must be non-null for 1.
		if (isInvoice == 1) {
			hashMap.put("invoName", orderInvoiceModel.getInvoName());
			hashMap.put("invoiceType", orderInvoiceModel.getInvoiceType());
			hashMap.put("openType", orderInvoiceModel.getOpenType());

			// invoiceType 0 sends the basic service, info, email and mark fields. 1 sends those
			// plus the payer number and the registered company details, 2 sends only payerNumber,
			// and any other type sends none of these.
			if (orderInvoiceModel.getInvoiceType() == 0) {
				hashMap.put("serviceType", orderInvoiceModel.getServiceType());
				hashMap.put("isInfo", orderInvoiceModel.getIsInfo());
				hashMap.put("email", orderInvoiceModel.getEmail());
				hashMap.put("mark", orderInvoiceModel.getMark());
			} else if (orderInvoiceModel.getInvoiceType() == 1) {
				hashMap.put("serviceType", orderInvoiceModel.getServiceType());
				hashMap.put("isInfo", orderInvoiceModel.getIsInfo());
				hashMap.put("email", orderInvoiceModel.getEmail());
				hashMap.put("mark", orderInvoiceModel.getMark());
				hashMap.put("payerNumber", orderInvoiceModel.getPayerNumber());
				hashMap.put("registerAddress", orderInvoiceModel.getRegisterAddress());
				hashMap.put("registerTel", orderInvoiceModel.getRegisterTel());
				hashMap.put("companyBank", orderInvoiceModel.getCompanyBank());
				hashMap.put("companyNumber", orderInvoiceModel.getCompanyNumber());
			} else if (orderInvoiceModel.getInvoiceType() == 2) {
				hashMap.put("payerNumber", orderInvoiceModel.getPayerNumber());
			}

			// openType 1 adds the postal contact, express and region fields; any other openType
			// leaves them all out.
			if (orderInvoiceModel.getOpenType() == 1) {
				hashMap.put("address", orderInvoiceModel.getAddress());
				hashMap.put("contacts", orderInvoiceModel.getContacts());
				hashMap.put("tel", orderInvoiceModel.getTel());
				hashMap.put("expressName", orderInvoiceModel.getExpressName());
				hashMap.put("expressId", orderInvoiceModel.getExpressId());
				hashMap.put("expressPayType", orderInvoiceModel.getExpressPayType());
				hashMap.put("provinceName", orderInvoiceModel.getProvinceName());
				hashMap.put("cityName", orderInvoiceModel.getCityName());
				hashMap.put("areaName", orderInvoiceModel.getAreaName());
				hashMap.put("provinceId", orderInvoiceModel.getProvinceId());
				hashMap.put("cityId", orderInvoiceModel.getCityId());
				hashMap.put("areaId", orderInvoiceModel.getAreaId());
			}
		}

		submitOrderRequest.data = hashMap;
		Observable observable = getApiService().submitOrder(submitOrderRequest);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 补开发票记录
	 *
	 */
	public void insertSuppleInvoice(List<Integer> classIds, OrderInvoiceModel orderInvoiceModel, final
	GetDataCallBack<BaseModel> getDataCallBack) {
		// Unlike submitOrder, the invoice fields are always read here, so orderInvoiceModel must
		// not be null. The classIds list is sent under orderIds.
		BaseModelReq submitOrderRequest = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("orderIds", classIds);
		hashMap.put("invoName", orderInvoiceModel.getInvoName());
		hashMap.put("invoiceType", orderInvoiceModel.getInvoiceType());
		hashMap.put("openType", orderInvoiceModel.getOpenType());

		// Uses the same invoiceType branches as submitOrder: 0 sends the basic fields, 1 the basic
		// fields plus company details, and 2 payerNumber only.
		if (orderInvoiceModel.getInvoiceType() == 0) {
			hashMap.put("serviceType", orderInvoiceModel.getServiceType());
			hashMap.put("isInfo", orderInvoiceModel.getIsInfo());
			hashMap.put("email", orderInvoiceModel.getEmail());
			hashMap.put("mark", orderInvoiceModel.getMark());
		} else if (orderInvoiceModel.getInvoiceType() == 1) {
			hashMap.put("serviceType", orderInvoiceModel.getServiceType());
			hashMap.put("isInfo", orderInvoiceModel.getIsInfo());
			hashMap.put("email", orderInvoiceModel.getEmail());
			hashMap.put("mark", orderInvoiceModel.getMark());
			hashMap.put("payerNumber", orderInvoiceModel.getPayerNumber());
			hashMap.put("registerAddress", orderInvoiceModel.getRegisterAddress());
			hashMap.put("registerTel", orderInvoiceModel.getRegisterTel());
			hashMap.put("companyBank", orderInvoiceModel.getCompanyBank());
			hashMap.put("companyNumber", orderInvoiceModel.getCompanyNumber());
		} else if (orderInvoiceModel.getInvoiceType() == 2) {
			hashMap.put("payerNumber", orderInvoiceModel.getPayerNumber());
		}

		// openType 1 adds the same postal, express and region fields as in submitOrder.
		if (orderInvoiceModel.getOpenType() == 1) {
			hashMap.put("address", orderInvoiceModel.getAddress());
			hashMap.put("contacts", orderInvoiceModel.getContacts());
			hashMap.put("tel", orderInvoiceModel.getTel());
			hashMap.put("expressName", orderInvoiceModel.getExpressName());
			hashMap.put("expressId", orderInvoiceModel.getExpressId());
			hashMap.put("expressPayType", orderInvoiceModel.getExpressPayType());
			hashMap.put("provinceName", orderInvoiceModel.getProvinceName());
			hashMap.put("cityName", orderInvoiceModel.getCityName());
			hashMap.put("areaName", orderInvoiceModel.getAreaName());
			hashMap.put("provinceId", orderInvoiceModel.getProvinceId());
			hashMap.put("cityId", orderInvoiceModel.getCityId());
			hashMap.put("areaId", orderInvoiceModel.getAreaId());
		}

		submitOrderRequest.data = hashMap;
		Observable observable = getApiService().insertSuppleInvoice(submitOrderRequest);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 师资列表
	 *
	 * @param name
	 * @param industryId
	 * @param pageNum
	 */
	public void teacherList(String name, int industryId, int pageNum, final GetDataCallBack<TeacherListModel> getDataCallBack) {
		// Builds the same request as teacherListNew, with industryId 0 omitted and a page size of
		// 10, but sends it to teacherList and types the result as TeacherListModel.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("name", name);
		hashMap.put("pageNum", pageNum);
		if (industryId != 0){
			hashMap.put("industryId",industryId);
		}
		hashMap.put("pageSize", 10);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().teacherList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 老师详情
	 *
	 */
	public void teacherDetailData(int tid, final GetDataCallBack<TeacherDetailModel> getDataCallBack) {
		// The teacher id is sent under id.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("id", tid);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().teacherDetail(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 老师详情  相关推荐课程
	 */
	public void teacherRecommendData(int tid, final GetDataCallBack<BaseBeanModel> callBack) {
		// Always asks for page 1 with 6 items, so only the first six recommendations can be
		// fetched here. authorRecommendList uses the same size with a chosen page.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("tid", tid);
		hashMap.put("pageNum", 1);
		hashMap.put("pageSize", 6);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().teacherRecommendList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 登录(参数不加密)
	 *
	 */
	public void loginUnencrypted(String username, String password, GetDataCallBack<LoginModel> callBack) {
		// Sends username and password as a plain map to the same login endpoint that login uses
		// with an AES-encrypted payload.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("username", username);
		hashMap.put("password", password);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().login(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	public void haveMessage(GetDataCallBack<BaseBeanModel> callBack){

		// Empty-data request. The message flag comes back as a BaseBeanModel.
		BaseModelReq baseModelReq = new BaseModelReq();

		HashMap<String, Object> hashMap = new HashMap<>();

		baseModelReq.data = hashMap;

		Observable observable = getApiService().haveMessage(baseModelReq);

		executeRequest(observable, new DefaultObserver<>(callBack), false);

	}

	/**
	 * 课程  详情
	 *
	 */
	public void courseDetails(int cid, final GetDataCallBack<CourseDetailsModel> getDataCallBack) {
		// The course id is sent under id.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("id", cid);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().courseDetails(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 添加购物车
	 */
	public void addShoppingCar(int cid, final GetDataCallBack<ResultIntDataModel> getDataCallBack) {
		// The course id goes under cid here, whereas courseDetails sends it as id.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("cid", cid);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().addShoppingCar(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 课程评分统计列表
	 *
	 */
	public void courseStartLevel(int cid, final GetDataCallBack<CourseStartLevel> getDataCallBack) {
		// Sends the bare map with no BaseModelReq envelope, so cid sits at the top level of the
		// request.
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("cid", cid);
		Observable observable = getApiService().courseStartLevel(hashMap);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 课程评论列表
	 *
	 */
	public void courseCommentList(int cid, int pageNum, int pageSize, final GetDataCallBack<CourseCommentModel> getDataCallBack) {
		// Uses a bare map, as courseStartLevel does. pageNum and pageSize come from the caller
		// unchanged.
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("cid", cid);
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", pageSize);
		Observable observable = getApiService().courseCommentList(hashMap);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

    /**
     * 删除评论
     */
    public void deleteClassComment(int id, final GetDataCallBack<BaseBeanModel> getDataCallBack) {
        // Bare map holding only the comment id.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        Observable observable = getApiService().deleteClassComment(hashMap);
        executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
    }

	/**
	 * 课程 相关推荐
	 *
	 * @param cid
	 */
	public void courseRecommendList(int cid, int pageNum, int pageSize, GetDataCallBack<CourseRecommendModel> callBack) {
		// The course id goes under id, with caller-chosen paging, inside an envelope.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("id", cid);
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", pageSize);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().courseRecommendList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取老师的推荐课程
	 * @param tid
	 * @param pageNum
	 */
	public void authorRecommendList(int tid, int pageNum, GetDataCallBack<CourseRecommendModel> callBack) {
		// tid goes under teacherId and the page size is fixed at 6.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("teacherId", tid);
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", 6);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().authorRecommendList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 学习计划列表数据
	 *
	 * @param pageNum
	 */
	public void studyPlanListData(int pageNum, String planName, final GetDataCallBack<StudyPlanListModel> getDataCallBack) {
		// planName is always sent, even when null or empty, with a page size of 10.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", 10);
		hashMap.put("planName", planName);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().studyPlanList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 学习计划详情
	 *
	 * @param userPlanId
	 * @param planId
	 */
	public void studyPlanDetailData(int userPlanId, int planId, final GetDataCallBack<StudyPlanDetailModel> getDataCallBack) {
		// Sends userPlanId alongside prid.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("userPlanId", userPlanId);
		// The planId argument is sent as prid.
		hashMap.put("prid", planId);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().studyPlanDetail(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 学习计划详情列表
	 *
	 * @param userPlanId
	 * @param planId
	 */
	public void planClassList(int userPlanId, int planId, GetDataCallBack<TrainPlanDetalModel> callBack) {
		// Unlike studyPlanDetailData, planId is sent here under its own name.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("userPlanId", userPlanId);
		hashMap.put("planId", planId);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().planClassList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 添加外接包
	 *
	 */
	public void addUserPlan(int pId, int prId, GetDataCallBack<BaseBeanModel> callBack) {
		// pId goes under planId and prId under prId.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("planId", pId);
		hashMap.put("prId", prId);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().addUserPlan(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 删除接口
	 *
	 */
	public void delUserPlanClass(int userPlanId, String ids, GetDataCallBack<BaseModel> callBack) {
		// userPlanId is sent as upId and the ids string as userClassIdStr, the same keys
		// deletePlanCourse uses on its own endpoint.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("upId", userPlanId);
		hashMap.put("userClassIdStr", ids);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().delUserPlanClass(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 查询该课程是否买过
	 *
	 */
	public void delUserClassCheckWasBuy(int classId, GetDataCallBack<BaseBeanModel> callBack) {
		// Sends only classId.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("classId", classId);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().delUserClassCheckWasBuy(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 外接包课程培训类型列表
	 *
	 * @param pageSize
	 * @param pageNum
	 */
	public void trainPlan(int pageSize, final int pageNum, String planName, final GetDataCallBack<TrainPlanModel> callBack) {
		// address is always an empty string; pageSize, pageNum and planName come from the caller.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", pageSize);
		hashMap.put("address", "");
		hashMap.put("planName", planName);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().trainPlan(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * 考试场次列表
     *
     * @param pageSize
     * @param pageNum
     */
	public void examList(int pageSize, final int pageNum, final GetDataCallBack<ExamModel> callBack) {
		// Sends paging only, with both values supplied by the caller.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", pageSize);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().examList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * 报名考场
     *
     * @param ecid
     * @param upid
     * @param eid
     * @param cid
     * @param pid
     * @param zedate
     */
	public void joinexam(int ecid, int upid, int eid, int cid, int pid, String zedate, GetDataCallBack<BaseModel> callBack) {
		// All five identifiers and the zedate string are sent under their argument names.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("ecid", ecid);
		hashMap.put("upid", upid);
		hashMap.put("eid", eid);
		hashMap.put("cid", cid);
		hashMap.put("pid", pid);
		hashMap.put("zedate", zedate);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().joinexam(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 报考前展示信息
	 *
	 * @param ecid
	 * @param upid
	 * @param eid
	 * @param cid
	 */
	public void downexam(int ecid, int upid, int eid, int cid, final GetDataCallBack<ExamDownModel> callBack) {
		// Sends the same four identifiers as joinexam, without zedate.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("ecid", ecid);
		hashMap.put("upid", upid);
		hashMap.put("eid", eid);
		hashMap.put("cid", cid);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().downexam(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 取消报名
	 *
	 */
	public void cancleexam(int ecid, int upid, int eid, int cid, String zeDate, final GetDataCallBack<BaseModel> callBack) {
		// Sends the same identifiers plus the date string, here under the key zeDate rather than
		// the zedate key used by joinexam.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("ecid", ecid);
		hashMap.put("upid", upid);
		hashMap.put("eid", eid);
		hashMap.put("cid", cid);
		hashMap.put("zeDate", zeDate);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().cancleexam(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 重新报名
	 *
	 */
	public void againexam(int ecid, int upid, int eid, int cid, final GetDataCallBack<BaseModel> callBack) {
		// Sends the same four identifiers as downexam, to againexam.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("ecid", ecid);
		hashMap.put("upid", upid);
		hashMap.put("eid", eid);
		hashMap.put("cid", cid);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().againexam(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 名卡支付
	 *
	 * @param account
	 * @param password
	 * @param pid
	 */
	public void cardpayment(String account, String password, int pid, final GetDataCallBack<BaseModel> callBack) {
		// account and password go into a plain map, with pid under planId.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("account", account);
		hashMap.put("password", password);
		hashMap.put("planId", pid);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().cardpayment(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 按用户计划支付
	 *
	 * @param jiId 用户计划id
	 */
	public void jitipayment(int jiId, GetDataCallBack<BaseModel> callBack) {
		// jiId is sent as userPlanId; nothing else goes in the request.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("userPlanId", jiId);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().jitipayment(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * 获取优惠券列表
     *
     * @param canUse
     */
	public void getCouponListData(int canUse, GetDataCallBack<BaseBeanModel> callBack) {
		// canUse is sent under type.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("type", canUse);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().couponList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取可以使用的优惠券
	 *
	 * @param canUse
	 * @param orderId
	 * @param thistype
	 * @param planId
	 * @param courseIds
	 * @param userPlanId
	 * @param eid
	 * @param mBuyAgainst 是否是再学
	 * @param isFromPlan 是课程还是计划
	 */
	public void getCanUseCouponListData(int canUse, int orderId, int thistype, int planId, Integer[]
			courseIds, int userPlanId, int eid, int mBuyAgainst, int isFromPlan, GetDataCallBack<BaseBeanModel> callBack) {
		// canUse goes under type, and mBuyAgainst keeps its own name as the key. The other ids are
		// sent even when 0.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("type", canUse);
		hashMap.put("thistype", thistype);
		hashMap.put("planId", planId);
		hashMap.put("mBuyAgainst", mBuyAgainst);
		hashMap.put("orderId", orderId);
		hashMap.put("isFromPlan", isFromPlan);
		hashMap.put("cids", courseIds);
		hashMap.put("eid",eid);
		hashMap.put("userPlanId",userPlanId);
		baseModelReq.data = hashMap;
		// Shares the couponList endpoint with getCouponListData. This version adds order and plan
		// context, and the courseIds array is sent under cids.
		Observable observable = DataRepository.getApiService().couponList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * 领取优惠券
     * @param couponId
     */
	public void getCoupon(int couponId, int couponRuleId, GetDataCallBack<BaseModel> callBack) {
		// Sends both couponId and couponRuleId.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("couponId", couponId);
		hashMap.put("couponRuleId", couponRuleId);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().getCoupon(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * 订单列表数据
     */
    public void getOrderListData(int invoiceType, int pageNum, String search, int payStatus, GetDataCallBack<Order>
            callBack) {
        // search is always sent, even when null, and the page size is fixed at 10.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("invoiceType", invoiceType);
        hashMap.put("search", search);
        hashMap.put("pageSize", 10);
        // A payStatus of -1 means all payment statuses, so the key is left out.
        if (payStatus != -1){
            hashMap.put("payStatus", payStatus);
        }
        baseModelReq.data = hashMap;
        Observable observable = DataRepository.getApiService().getOrderListData(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

	/**
	 * 获取BK订单列表
	 *
	 * @param pageNum
	 * @param search
	 * @param callBack
	 */
	public void getOrderBKListData(int pageNum, String search, GetDataCallBack<BKListModel>
			callBack) {
		// Paging with a size of 10 plus the search string, which is sent even when empty.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", 10);
		hashMap.put("search", search);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().getOrderBKListData(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * 判断是否提交外接包
     * @param orderId 订单详情ID
     * @param callBack
     */
    public void isBuyClassBindPlan(int orderId, GetDataCallBack<ResultIntDataModel>
    		callBack) {
        // orderId is sent as orderInfoId.
        BaseModelReq reqBean = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderInfoId", orderId);
        reqBean.data = hashMap;
        Observable observable = getApiService().isBuyClassBindPlan(reqBean);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

	/**
	 * 单位是否有改动
	 *
	 */
	public void isUnitChange(int orderId, GetDataCallBack<OrderUnitChangeModel>
			callBack) {
		// orderId is sent as oid.
		BaseModelReq reqBean = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("oid", orderId);
		reqBean.data = hashMap;
		Observable observable = getApiService().isUnitChange(reqBean);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * 取消订单
     * @param id
     * @param callBack
     */
    public void cancelOrder(int id, final GetDataCallBack<BaseModel> callBack) {
        // id is sent as orderId.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", id);
        baseModelReq.data = hashMap;
        Observable observable = DataRepository.getApiService().cancelOrder(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

	/**
	 * 退款 订单细项
	 *
	 * @param id 订单id
	 * @param orderInfoIds 订单细项id
	 * @param callBack
	 */
	public void refund(int id,List orderInfoIds,String reason, final GetDataCallBack<BaseBeanModel>
			callBack) {
		// orderInfoIds is a raw List sent as given; reason is always included, even when empty.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("orderId", id);
		hashMap.put("orderInfoIds", orderInfoIds);
		hashMap.put("reason",reason);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().refund(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 外接包学习详情
	 *
	 * @param cid
	 * @param pid
	 * @param upid
	 * @param callBack
	 */
	public void planCourseDetail(int cid, int pid, int upid, GetDataCallBack<PlanCourseListModel> callBack) {
        // cid, pid and upid are sent under their own names.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object>hashMap = new HashMap<>();

        hashMap.put("cid",cid);
        hashMap.put("pid",pid);
        hashMap.put("upid",upid);

        baseModelReq.data = hashMap;

        Observable observable = DataRepository.getApiService().planCourseDetail(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取计划消息
     * @param id
     */
    public void planBindMessage(int id, GetDataCallBack<PlanMessageModel> callBack) {
        // Calls getPlanMessage with only the id.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        baseModelReq.data = hashMap;
        Observable observable = DataRepository.getApiService().getPlanMessage(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 更改状态
     * @param id
     * @param callBack
     */
    public void updatePlanMessage(int id, GetDataCallBack<BaseModel> callBack) {
        // id is sent as userPlanId to updatePlanState.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userPlanId", id);
        baseModelReq.data = hashMap;
        Observable observable = DataRepository.getApiService().updatePlanState(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取用户可以参与的课程开课申请列表
     *
     * @param level
     * @param type
     * @param callBack
     */
    public void courseStartList(int level, int type, GetDataCallBack<CourseStartListModel> callBack) {
        // level and type are sent as given.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("level", level);
        hashMap.put("type", type);
        baseModelReq.data = hashMap;
        Observable observable = DataRepository.getApiService().courseStartList(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 提交开课申请
     *
     * @param cid
     * @param level
     * @param type
     * @param tag
     * @param callBack
     */
    public void courseStartSubmit(int cid, int level, int type, String[] tag, GetDataCallBack<BaseModel> callBack) {
        // The tag array is sent under content, alongside cid, level and type.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cid", cid);
        hashMap.put("level", level);
        hashMap.put("type", type);
        hashMap.put("content", tag);
        baseModelReq.data = hashMap;
        Observable observable = DataRepository.getApiService().courseStartSubmit(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 申请证书
     *
     * @param certId
     * @param reason
     * @param callBack
     */
    public void applyCertificate(String certId, String reason, GetDataCallBack<BaseModel> callBack) {
        // The certificate id is a string here, whereas testCardApplyCertificate takes an int.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", certId);
		// A null or empty reason leaves the field out.
		if (!TextUtils.isEmpty(reason)) {
			hashMap.put("reason", reason);
		}
        baseModelReq.data = hashMap;
        Observable observable = DataRepository.getApiService().applyCertificate(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 订单支付详情
     *
     * @param orderNum
     * @param callBack
     */
    public void orderDetailPay(String orderNum, GetDataCallBack<OrderPayDetails> callBack) {
        // Sends the order number string to orderDetailsPay.
        BaseModelReq reqBean = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderNum", orderNum);
        reqBean.data = hashMap;
        Observable observable = getApiService().orderDetailsPay(reqBean);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 快递列表
     *
     * @param callBack
     */
    public void getExpressList(GetDataCallBack<XueLiModel> callBack) {
        // Reuses the dictionary lookup by code with the fixed code "express", on the getEducation
        // endpoint.
        BaseModelReq reqBean = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("code", "express");
        reqBean.data = hashMap;
        Observable observable = getApiService().getEducation(reqBean);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 提交寄送发票
     *
     * @param orderInfoId
     * @param expressId
     * @param expressName
     * @param expressNo
     * @param callBack
     */
    public void postInovice(int orderInfoId, int expressId, String expressName, String expressNo, GetDataCallBack<BaseModel>
            callBack) {
        // All four express details are sent under their argument names.
        BaseModelReq reqBean = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderInfoId", orderInfoId);
        hashMap.put("expressId", expressId);
        hashMap.put("expressName", expressName);
        hashMap.put("expressNo", expressNo);
        reqBean.data = hashMap;
        Observable observable = getApiService().postInovice(reqBean);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 外接包删除课程
     * @param upId
     * @param ids
     * @param callBack
     */
    public void deletePlanCourse(int upId, String ids, GetDataCallBack<BaseModel>
            callBack) {
        // Uses the same keys as delUserPlanClass, upId and userClassIdStr, on the deletePlanCourse
        // endpoint.
        BaseModelReq reqBean = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("upId", upId);
        hashMap.put("userClassIdStr", ids);
        reqBean.data = hashMap;
        Observable observable = getApiService().deletePlanCourse(reqBean);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 上传课程学习时长
     *
     * @param cid
     * @param csid
     * @param upid
     * @param callBack
     */
    public void recordCourseTime(int cid, int csid,
                                 int upid, int pid, int costTime, long startTime,
                                 long endTime, int lookTime,
                                 GetDataCallBack<BaseModel> callBack) {
        // costTime goes out as time, while startTime and endTime stay raw long values.
        // updateLiveLookTime, by contrast, formats its times as strings.
        BaseModelReq reqBean = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cid", cid);
        hashMap.put("csid", csid);
        hashMap.put("upid", upid);
		hashMap.put("pid", pid);
        hashMap.put("time", costTime);
        hashMap.put("startTime", startTime);
        hashMap.put("endTime", endTime);
        hashMap.put("lookTime", lookTime);
		// The map is turned into JSON with Gson and AES-encrypted with AESUtils.sKey. If that
		// throws, data is not assigned by this method and the request is still sent.
		try {
			reqBean.data = AESUtils.encrypt(AESUtils.sKey, new Gson().toJson(hashMap));
		} catch (Exception e) {
			e.printStackTrace();
		}
        // Writes the data value through WriteLogToFile before sending. When encryption succeeded,
        // that value is the encrypted string.
        WriteLogToFile.writeFile("NET_record_course_time ={" + reqBean.data +"}");
        Observable observable = getApiService().recordCourseTime(reqBean);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

	public void recordCourseTimeOutAccount(int cid, int csid, int upid,
								 int pid, int costTime, long startTime,
								 long endTime, int lookTime, String key,
								 GetDataCallBack<BaseModel> callBack) {
		// Uses the same fields and encryption as recordCourseTime plus key, sent to
		// recordCourseTimeOutAccount, and writes no file log.
		BaseModelReq reqBean = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("cid", cid);
		hashMap.put("csid", csid);
		hashMap.put("upid", upid);
		hashMap.put("pid", pid);
		hashMap.put("time", costTime);
		hashMap.put("startTime", startTime);
		hashMap.put("endTime", endTime);
		hashMap.put("lookTime", lookTime);
		hashMap.put("key",key);
		try {
			reqBean.data = AESUtils.encrypt(AESUtils.sKey, new Gson().toJson(hashMap));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Observable observable = getApiService().recordCourseTimeOutAccount(reqBean);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}


	/**
     * 可开票的单据
     *
     * @param callBack
     */
    public void canMendInvoiceList(final GetDataCallBack<CanMendInvoiceModel> callBack) {
        // Empty-data request.
        BaseModelReq reqBean = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        reqBean.data = hashMap;
        Observable observable = getApiService().canMendInvoiceList(reqBean);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 消息中心
     * @param currentPage
     * @param callBack
     */
    public void getMessageList(int currentPage, GetDataCallBack<MessageModel> callBack) {
        // currentPage is sent as pageNum with a page size of 10.
        BaseModelReq reqBean = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", currentPage);
        hashMap.put("pageSize", 10);
        reqBean.data = hashMap;
        Observable observable = getApiService().getMessageList(reqBean);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 消息标记
     * @param id
     * @param callBack
     */
    public void readMessage(int id, final GetDataCallBack<BaseModel> callBack) {
        // Single-id overload, which sends to readMyMessage.
        BaseModelReq reqBean = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        reqBean.data = hashMap;
        Observable observable = getApiService().readMyMessage(reqBean);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

	/**
	 * 名片列表
	 *
	 * @param pageNum
	 * @param name
	 * @param callBack
	 */
	public void getTestCardList(int pageNum, String name, GetDataCallBack<TestCardListDataModel>
			callBack) {
		// name is wrapped in a TestCardNameModel placed under criteria, so it travels as a nested
		// object rather than as a top-level name.
		BaseModelReq baseModelReq = new BaseModelReq();

		TestCardNameModel cardNameModel = new TestCardNameModel();

		cardNameModel.setName(name);

		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", 10);
		hashMap.put("criteria", cardNameModel);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().getTestCardList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 激活名片
	 *
	 */
	public void activationTestCard(String code, String password, GetDataCallBack<BaseModel>
			callBack) {
		// Sends the card code and password.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("code", code);
		hashMap.put("password", password);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().activationTestCard(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 	名片申请证书
	 * @param certId
	 * @param reason
	 * @param callBack
	 */
	public void testCardApplyCertificate(int certId, String reason, GetDataCallBack<BaseModel>
			callBack) {
		// Omits reason when it is null or empty, as applyCertificate does.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("id", certId);
		if (!TextUtils.isEmpty(reason))
			hashMap.put("reason", reason);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().testCardApplyCertificate(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * 在线测试列表
     */
    public void getTestList(GetDataCallBack<TestDataModel>callBack){
        // userId is 0 when EmptyUtils reports the stored id as empty, otherwise the stored id
        // itself.
        BaseModelReq baseModelReq =  new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("userId", EmptyUtils.isEmpty(SharedPreferencesManager.getId()) ? 0 : SharedPreferencesManager.getId());

        baseModelReq.data = hashMap;

        Observable observable = getApiService().getTestList(baseModelReq);

        executeRequest(observable,new DefaultObserver<>(callBack),false);
    }

    /**
     * 获取支付宝支付加密串
     */
	public void getAliOrderInfo(int type, String num, GetDataCallBack<PayDataModel>callBack){

		// type and the order number are sent, with num under orderNo.
		BaseModelReq payDataModelReq =  new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("type", type);
		hashMap.put("orderNo", num);
		payDataModelReq.data = hashMap;
		Observable observable = getApiService().getAliOrderInfo(payDataModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);

	}

    /**
     * 获取微信支付加密串
     */
	public void getWxOrderInfo(String num, GetDataCallBack<WXOrderInfoDataModel>callBack) {

		// tradeType is fixed to "APP", and num goes under orderNo.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("orderNo", num);
		hashMap.put("tradeType", "APP");
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getWxOrderInfo(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * Sends the id list under ids.
     */
    public void getBkDetails(ArrayList<Integer> ids, final GetDataCallBack<BKDetailsModel> callBack) {

        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ids", ids);
        baseModelReq.data = hashMap;
        Observable observable = getApiService().getBKDetails(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取我的课程
     * @param pageNum
     * @param type
     */
	public void getMyCourseList(int pageNum, int type, GetDataCallBack<MyCourseListModel>callBack) {

		// Paging with a size of 10, plus type.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize",10);
        hashMap.put("type",type);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getMyCourseList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * 获取待开课的课程
     * @param pageNum
     * @param type
     * @param callBack
     */
    public void getMyUnuseCourseList(int pageNum, int type, GetDataCallBack<UnuseCourseListModel>callBack) {

        // Same shape as getMyCourseList, sent to getMyUnUseCourseList.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize",10);
        hashMap.put("type",type);
        baseModelReq.data = hashMap;
        Observable observable = getApiService().getMyUnUseCourseList(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

	/**
	 * 获取我的课程详情
	 *
	 * @param cid
	 * @param callBack
	 */
	public void getMyCourseDetail2(int cid,int zucrId, GetDataCallBack<PlanCourseListModel> callBack) {
		// The course id goes under id. zucrId is sent only when greater than 0, so 0 or a negative
		// value drops it.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("id", cid);
		if (zucrId > 0){
			hashMap.put("zucrId",zucrId);
		}
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getMyCourseDetail2(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取我的课程详情
	 *
	 * @param cid
	 * @param callBack
	 */
	public void getMyCourseDetail(int cid, GetDataCallBack<MyCourseDetailModel> callBack) {
		// Sends only the course id, as id.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("id", cid);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getMyCourseDetail(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取培训计划列表
	 *
	 * @param pageNum 页码
	 * @param callBack
	 */
	public void getPXPlanList(int pageNum, GetDataCallBack<PXPlanModel> callBack) {
		// Paging with a size of 10.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize",10);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getPXPlanList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取考试名卡列表
	 *
	 * @param pageNum 页码
	 * @param callBack
	 */
	public void getExamCardList(int pageNum, GetDataCallBack<ExamCardModel> callBack) {
		// Paging with a size of 10.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize",10);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getExamCardList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 计划详情
	 *
	 * @param planId
	 * @param callBack
	 */
	public void tranPlanDetail(int planId, GetDataCallBack<ExamPlanDetailsModel> callBack) {
		// Sends only planId.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("planId", planId);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().tranPlanDetail(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 点击列表时增加考试课程或加载计划判读
	 *
	 * @param planId
	 * @param userPlanId
	 * @param callBack
	 */
	public void planUnAddClass(int planId, int userPlanId, GetDataCallBack<PlanUnAddClassModel> callBack) {
		// Sends both planId and userPlanId.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("planId", planId);
		hashMap.put("userPlanId", userPlanId);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().planUnAddClass(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取计划购买选类的课程列表
	 *
	 * @param planId
	 * @param pageNum
	 * @param callBack
	 */
	public void findUserPaidClass(int planId, int pageNum, int planClassType, GetDataCallBack<FindUserPaidModel>callBack) {
		// Sends planId and planClassType, with paging fixed at 10 items.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("planId", planId);
		hashMap.put("planClassType", planClassType);
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", 10);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().findUserPaidClass(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 重设密码
	 *
	 * @param pswd
	 * @param password
	 * @param passwordSure
	 * @param callBack
	 */
	public void resetPwd(String pswd, String password, String passwordSure, GetDataCallBack<BaseModel>callBack) {
		// All three password strings are sent in a plain map.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pswd", pswd);
		hashMap.put("password", password);
		hashMap.put("passwordSure", passwordSure);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().resetPwd(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 修改订单
	 *
	 * @param isInvoice
	 * @param type
	 */
	public void updateOrder(int orderId,int repeatInvoiceId,int isInvoice, int type, int detailPlanId, int planId, int buyAgainst, Integer[] classIds, Integer[] cartIds, int couponId, OrderInvoiceModel model, final GetDataCallBack<OrderNumberDataModel> getDataCallBack) {
		// Builds the same order and invoice fields as submitOrder for an existing order, adding
		// orderId and sending repeatInvoiceId as suppleInvoiceId. It sends no userClassId, cardId,
		// userCardId, isPlanBuyClass or needDeleteShopping.
		BaseModelReq submitOrderRequest = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("orderId",orderId);
		hashMap.put("isOpen", isInvoice);
		hashMap.put("settleType", type);
		hashMap.put("userPlanId", detailPlanId);
		hashMap.put("planId", planId);
		hashMap.put("buyAgainst", buyAgainst);
		hashMap.put("classIds", classIds);
		hashMap.put("shoppingIds", cartIds);
		hashMap.put("coupon", couponId);
		hashMap.put("suppleInvoiceId",repeatInvoiceId);

		// model is read only when isInvoice is 1, and the invoiceType and openType branches match
		// submitOrder.
		if (isInvoice == 1) {
			hashMap.put("invoName", model.getInvoName());
			hashMap.put("invoiceType", model.getInvoiceType());
			hashMap.put("openType", model.getOpenType());

			if (model.getInvoiceType() == 0) {
				hashMap.put("serviceType", model.getServiceType());
				hashMap.put("isInfo", model.getIsInfo());
				hashMap.put("email", model.getEmail());
				hashMap.put("mark", model.getMark());
			} else if (model.getInvoiceType() == 1) {
				hashMap.put("serviceType", model.getServiceType());
				hashMap.put("isInfo", model.getIsInfo());
				hashMap.put("email", model.getEmail());
				hashMap.put("mark", model.getMark());
				hashMap.put("payerNumber", model.getPayerNumber());
				hashMap.put("registerAddress", model.getRegisterAddress());
				hashMap.put("registerTel", model.getRegisterTel());
				hashMap.put("companyBank", model.getCompanyBank());
				hashMap.put("companyNumber", model.getCompanyNumber());
			} else if (model.getInvoiceType() == 2) {
				hashMap.put("payerNumber", model.getPayerNumber());
			}

			if (model.getOpenType() == 1) {
				hashMap.put("address", model.getAddress());
				hashMap.put("contacts", model.getContacts());
				hashMap.put("tel", model.getTel());
				hashMap.put("expressName", model.getExpressName());
				hashMap.put("expressId", model.getExpressId());
				hashMap.put("expressPayType", model.getExpressPayType());
				hashMap.put("provinceName", model.getProvinceName());
				hashMap.put("cityName", model.getCityName());
				hashMap.put("areaName", model.getAreaName());
				hashMap.put("provinceId", model.getProvinceId());
				hashMap.put("cityId", model.getCityId());
				hashMap.put("areaId", model.getAreaId());
			}
		}

		submitOrderRequest.data = hashMap;
		Observable observable = getApiService().updateOrder(submitOrderRequest);
		executeRequest(observable, new DefaultObserver<>(getDataCallBack), false);
	}

	/**
	 * 按地区获取价格
	 *
	 */
	public void requestPrice(int province, int city, int area, GetDataCallBack<RequestPriceModel> callBack) {
		// Sends the province, city and area ids for a regional price lookup.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("province", province);
		hashMap.put("city", city);
		hashMap.put("area", area);
		baseModelReq.data = hashMap;
		Observable observable = DataRepository.getApiService().requestPrice(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 激活选类
	 *
	 */
	public void chooseClassActive(int upId, int isLearnTogether, GetDataCallBack<BaseModel>callBack) {
		// isLearnTogether is sent under isSaveLookInfo.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("upId", upId);
		hashMap.put("isSaveLookInfo", isLearnTogether);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().chooseClassActive(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 判断单位是否属于河北
	 *
	 */
	public void userIsHeBei(int id, GetDataCallBack<IsHeBeiModel>callBack) {
		// id is sent as unitId to UserIsHeBei.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("unitId", id);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().UserIsHeBei(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取行业分类字典表
	 *
	 */
	public void getIndustryInfo(GetDataCallBack<IndustryModel>callBack) {
		// Calls getsysDictionary with an empty map.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getsysDictionary(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取行业分类
	 */
	public void getIndustry(GetDataCallBack<BaseBeanModel> callBack) {
		// Empty-data request to getIndustry.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getIndustry(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	public void findAllDictionary(GetDataCallBack<DictionaryModel>callBack) {
		// Sends empty data. findAllDictionaryNew uses the same endpoint with emptyQueryAll set.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModelReq.data = hashMap;
		Observable observable = getApiService().findAllDictionary(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 加载字典数据
	 * @param emptyQueryAll
	 * @param callBack
	 */
	public void findAllDictionaryNew(int emptyQueryAll,GetDataCallBack<DictionaryModel>callBack) {
		// Adds emptyQueryAll to the otherwise empty request that findAllDictionary sends.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("emptyQueryAll", emptyQueryAll);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().findAllDictionary(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}


	/**
	 * 意见反馈提交, industID 为 -1 时不传 returnNum, topicID 为 -1 时不传 industry
	 *
	 */
	public void feedBackCourse(int returnNum,String model,String content,String suggestAuthor,String username,String tel,String email,int industry,String industryName,GetDataCallBack<BaseBeanModel>callBack) {
		// returnNum is sent when it is 0 or more, so any negative value drops it, while industry
		// is dropped only for exactly -1. The other text fields are always sent. Example:
		// returnNum -1 and industry -1 send neither key.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		// industryName is sent even when industry is -1 and the industry id is left out.
		if (returnNum > -1)
		hashMap.put("returnNum", returnNum);
		hashMap.put("model",model);
		hashMap.put("content", content);
		hashMap.put("suggestAuthor", suggestAuthor);
		hashMap.put("username", username);
		hashMap.put("tel", tel);
		hashMap.put("email", email);
		if (industry != -1)
		hashMap.put("industry", industry);
		hashMap.put("industryName", industryName);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().feedBackCourse(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取证书认定单位信息
	 *
	 */
	public void getCourseCertInfo(GetDataCallBack<BaseBeanModel>callBack) {
		// Empty-data request.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getCourseCertInfo(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 证书认定认领课程列表
	 *
	 */
	public void getCourseCertList(GetDataCallBack<BaseBeanModel>callBack) {
		// Empty-data request.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getCourseCertList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * 	自选课程列表
     *
     * @param pageNum 页码
     * @param year 所属年度
     * @param classType 课程类型
     * @param classCertConfId 认定基本信息id
     * @param callBack
     */
    public void finishSelfClass(int pageNum, int year, List<Integer> classType, String startDate, String endDate, int classCertConfId,GetDataCallBack<BaseBeanModel>callBack) {
		// Page size is 10 and the classType list goes under classTypes. year is sent only when
		// positive, and classCertConfId always.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pageSize",10);
		hashMap.put("pageNum",pageNum);
        hashMap.put("classTypes", classType);
        hashMap.put("classCertConfId", classCertConfId);
		if (year > 0){
			hashMap.put("year", year);
		}
		// Both dates must be non-empty, or neither is sent. They are widened to whole days: a
		// start day d goes out as d + " 00:00:00", and the end day gets " 23:59:59" appended.
		if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)){
			hashMap.put("startDate", startDate + " 00:00:00");
			hashMap.put("endDate", endDate + " 23:59:59");
		}
		baseModelReq.data = hashMap;
		Observable observable = getApiService().finishSelfClass(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     *
     * @param certConfId
     * @param callBack
     */
	public void applyCertCheckInfo(int certConfId, ArrayList<Integer> ucids, GetDataCallBack<BaseBeanModel>callBack) {
		// Sends the config id and the ucids list.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("certConfId",certConfId);
		hashMap.put("ucids",ucids);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().applyCertCheckInfo(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 *
	 * @param certId 证书申请记录id
	 * @param certConfId
	 * @param certYear 证书时间 年份
	 * @param certStartDate 起始时间
	 * @param certEndDate 结束时间
	 * @param certCodeYear
	 * @param ucids ids
	 * @param callBack
	 */
	public void certApply(int certId, int certConfId, int certYear, String certStartDate, String certEndDate, int certCodeYear, ArrayList<Integer> ucids, GetDataCallBack<BaseBeanModel> callBack) {
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("certConfId",certConfId);
		// certId and certYear are sent only when positive. certCodeYear and ucids are
		// always sent.
		if (certId > 0){
			hashMap.put("certId",certId);
		}
		if (certYear > 0){
			hashMap.put("certYear",certYear);
		}

		// The date pair is sent only when both strings are non-empty, and then unchanged, unlike
		// finishSelfClass, which appends times.
		if (!TextUtils.isEmpty(certStartDate) && !TextUtils.isEmpty(certEndDate)){
			hashMap.put("certStartDate",certStartDate);
			hashMap.put("certEndDate",certEndDate);
		}
		hashMap.put("certCodeYear",certCodeYear);
		hashMap.put("ucids",ucids);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().certApply(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取副证已选择课程
	 * @param certId 证书申请记录id
	 * @param callBack
	 */
	public void getCertClass(int certId, GetDataCallBack<BaseBeanModel> callBack) {
		// Sends only certId.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("certId",certId);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getCertClass(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 申请证书
	 *
	 * @param certId 证书申请记录id
	 * @param appendClass 副证班数量
	 * @param reason
	 * @param callBack
	 */
	public void certReApply(int certId, int appendClass, String reason, GetDataCallBack<BaseBeanModel> callBack) {
		// appendClass is always sent, and reason only when non-empty.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("certId",certId);
		hashMap.put("appendClass",appendClass);
		if (!TextUtils.isEmpty(reason)) {
			hashMap.put("reason", reason);
		}
		baseModelReq.data = hashMap;
		Observable observable = getApiService().certReApply(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * 获取证书认定批次信息
     *
     * @param certId 证书申请记录id
     * @param callBack
     */
    public void certConfByCertId(int certId, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only certId.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("certId",certId);
        baseModelReq.data = hashMap;
        Observable observable = getApiService().certConfByCertId(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * 公司选择后提交校验激活码是否正确
     * @param code 激活码
     * @param province 省
     * @param city 市
     * @param area 县/区
     * @param callBack
     */
    public void checkInviteCodeIsAlive(String code,int province, int city, int area, GetDataCallBack<BaseBeanModel> callBack) {

        // code goes under inviteCode, and the region ids under provinceId, cityId and areaId.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("inviteCode", code);
        hashMap.put("provinceId", province);
        hashMap.put("cityId", city);
        hashMap.put("areaId", area);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().checkInviteCodeIsAlive(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);


    }

	/**
	 * 判断地区激活码是否需要
	 *
	 * @param callBack
	 */
	public void getAreaInviteCodeIsNeed(GetDataCallBack<BaseBeanModel> callBack) {

		// Empty-data request.
		BaseModelReq baseModelReq = new BaseModelReq();

		HashMap<String, Object> hashMap = new HashMap<>();

		baseModelReq.data = hashMap;

		Observable observable = getApiService().getAreaInviteCodeIsNeed(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);

	}

	/**
	 * 判断用户信息是否完整
	 *
	 */
    public void infoWholeChk(GetDataCallBack<BaseBeanModel> callBack){

        // Empty-data request.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        baseModelReq.data = hashMap;

        Observable observable = getApiService().infoWholeChk(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

	public void getAccOauthInfo(GetDataCallBack<BaseBeanModel> callBack){
		// Empty-data request to getAccOauthInfo.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getAccOauthInfo(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * Binds an oauth identity. name goes under username, pwd under password and openid under
	 * openId, while the other arguments keep their own names; all nine values are always sent.
	 */
	public void oauthBind(int oauthType, String unionid, String idnumber, String name, String phone, String nickname, String pwd, String openid, String avatar, GetDataCallBack<BaseBeanModel> callBack){
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("oauthType", oauthType);
		hashMap.put("unionid", unionid);
		hashMap.put("idnumber", idnumber);
		hashMap.put("password", pwd);
		hashMap.put("username", name);
		hashMap.put("phone", phone);
		hashMap.put("nickname", nickname);
		hashMap.put("openId", openid);
		hashMap.put("avatar", avatar);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().oauthBind(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 修改手机号或邮箱
	 *
	 * @param type
	 * @param tel      手机号
	 * @param email    邮箱
	 * @param callBack
	 */
	public void modifyTelAndEmail(int type, String tel, String email, GetDataCallBack<BaseBeanModel> callBack) {
		// Unlike most methods, the map here is AES-encrypted after Gson turns it into JSON. type,
		// tel and email are all included, even when one of them is null.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("type", type);
		hashMap.put("tel", tel);
		hashMap.put("email", email);
         // On an encryption exception, the trace is printed and the request still goes out, with
         // data not assigned by this method.
         try {
            baseModelReq.data = AESUtils.encrypt(AESUtils.sKey, new Gson().toJson(hashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
		Observable observable = getApiService().modifyTelAndEmail(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * type is sent as oauthType.
	 */
	public void  oauthUnBind(int type, GetDataCallBack<BaseBeanModel> callBack)  {
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("oauthType", type);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().oauthUnBind(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * unionId goes under unionid, with the type as oauthType.
	 */
	public void  oauthLogin(int type,String unionId, GetDataCallBack<BaseBeanModel> callBack)  {
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("unionid", unionId);
		hashMap.put("oauthType",type);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().oauthLogin(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * Uses the same keys as oauthBind apart from openId, which is not part of this request. pwd
	 * goes under password.
	 */
	public void  oauthRegist(int oauthType, String unionId, String idnumber, String username, String phone, String nickname, String avatar, String pwd, GetDataCallBack<BaseBeanModel> callBack)  {
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("oauthType", oauthType);
		hashMap.put("unionid", unionId);
		hashMap.put("idnumber", idnumber);
		hashMap.put("phone", phone);
		hashMap.put("username",username);
		hashMap.put("nickname",nickname);
		hashMap.put("avatar",avatar);
		hashMap.put("password", pwd);

		baseModelReq.data = hashMap;
		Observable observable = getApiService().oauthRegist(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	public void hasSetPwd(String idnumber, GetDataCallBack<BaseBeanModel> callBack){
		// Sends only idnumber.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("idnumber", idnumber);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().hasSetPwd(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * Caller-chosen paging plus tid.
	 */
	public void authorClass(int tid,int pageNum, int pageSize, GetDataCallBack<BaseBeanModel> callBack){
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("tid", tid);
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", pageSize);

		baseModelReq.data = hashMap;
		Observable observable = getApiService().authorClass(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取启动图
	 * @param callBack
	 */
	public void startImg(GetDataCallBack<BaseBeanModel> callBack){
		// type is fixed at 0.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("type", 0);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().startImg(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 判断计划是开课还是预开课
	 * @param pid 计划id
	 * @param callBack
	 */
	public void getThisUserActiveType(int pid, GetDataCallBack<BaseBeanModel> callBack) {
		// Sends only pid.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pid", pid);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getThisUserActiveType(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 刷脸登录
	 * @param idNumber
	 * @param faceUrl
	 * @param callBack
	 */
	public void userFaceMatch(String idNumber, String faceUrl, GetDataCallBack<LoginModel> callBack) {
		// Sends idNumber and faceUrl. The result is typed as LoginModel, like the password logins.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("idNumber", idNumber);
		hashMap.put("faceUrl", faceUrl);

		baseModelReq.data = hashMap;
		Observable observable = getApiService().userFaceMatch(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

    /**
     * 关闭刷脸登录开关
     * @param callBack
     */
	public void closeFaceLogin(GetDataCallBack<BaseBeanModel> callBack){
        // data is a fresh empty map.
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        Observable observable = getApiService().closeFaceLogin(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);
    }

    /**
     * Sends cid and pid to capturePicturesInfo.
     */
    public void capturePicturesInfo(int cid,int pid,GetDataCallBack<BaseBeanModel> callBack){

        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("cid", cid);
        hashMap.put("pid", pid);

        baseModelReq.data = hashMap;
        Observable observable = getApiService().capturePicturesInfo(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    /**
     * Sends pid, cid, the picture URL and type.
     */
    public void uploadCapturePicturesInfo(int pid,int cid,String pictureUrl,int type,GetDataCallBack<BaseBeanModel> callBack){

        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("pid", pid);

        hashMap.put("cid", cid);

        hashMap.put("pictureUrl", pictureUrl);

        hashMap.put("type", type);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().uploadCapturePicturesInfo(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    /**
     * Empty-data request.
     */
    public void getAreaSettingClassStatus(GetDataCallBack<BaseBeanModel> callBack){

        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        baseModelReq.data = hashMap;

        Observable observable = getApiService().getAreaSettingClassStatus(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    /**
     * 第二分站直播课列表
     */
    public void selectSecondStationLiveClassList(
            int pageNum, int pageSize,
            List<Integer> pay, List<Integer> onstatus,
            List<Integer> ismust, List<Integer> livetype,
            int hour, GetDataCallBack<BaseBeanListModel> callBack){

		// Logs a "live_filtrate" event through UmengUtils on ZJApp.application on every call. This
		// happens before the request is built, and independently of its outcome.
		Map<String, Object> eventParams = new HashMap<>();
		eventParams.put("直播搜索", "搜索直播");
		UmengUtils.onEventObject(ZJApp.application, "live_filtrate", eventParams);

        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("pageNum", pageNum);

        hashMap.put("pageSize", pageSize);

        // hour -1 means no hour filter. Each list below is added only when non-null and non-empty:
        // pay as payType, onstatus as liveStatus, ismust as classType and livetype as liveType.
        if (hour != -1){
            hashMap.put("learnHourValid", hour);
        }

        if (pay != null && pay.size() > 0){
            hashMap.put("payType", pay);
        }

        if (onstatus != null && onstatus.size() > 0){
            hashMap.put("liveStatus", onstatus);
        }

        if (ismust != null && ismust.size() > 0) {
            hashMap.put("classType", ismust);
        }

        if (livetype != null && livetype.size() > 0){
            hashMap.put("liveType", livetype);
        }

        baseModelReq.data = hashMap;

        Observable observable = getApiService().selectSecondStationLiveClassList(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);


    }

    /**
     * 首页直播列表
     */
    public void selectHomeLiveClassList(GetDataCallBack<BaseBeanListModel>callBack){

        // Fixed to page 1 with 20 items.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("pageNum", 1);
        hashMap.put("pageSize", 20);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().selectHomeLiveClassList(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    /**
     * phone goes under tel and cid under classId, together with isRemind.
     */
    public void liveClassRemind(String phone, int cid, int isRemind, GetDataCallBack<BaseBeanModel>callBack){

        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("tel", phone);
        hashMap.put("classId", cid);
        hashMap.put("isRemind", isRemind);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().liveClassRemind(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    //选课必看
    public void getLiveClassInfo(int cid, GetDataCallBack<BaseBeanModel>callBack){

        // cid is sent as classId.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("classId", cid);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().getLiveClassInfo(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    //推荐列表
    public void getLiveOrPointClassRecommend(int cid, int type, int num, GetDataCallBack<BaseBeanModel>callBack){

        // cid goes under classId, type under recommendType and num under recommendNum.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("classId", cid);
        hashMap.put("recommendType", type);
        hashMap.put("recommendNum", num);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().getLiveOrPointClassRecommend(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    //直播 录播 课程列表
    public void getLiveClassLessonList(int cid, GetDataCallBack<BaseBeanModel>callBack){

        // cid is sent as classId.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("classId", cid);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().getLiveClassLessonList(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    //查看当前直播课是否已经提交过电话
    public void liveClassRemindCheckTel(GetDataCallBack<BaseBeanModel>callBack){

        // Empty-data request.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        baseModelReq.data = hashMap;

        Observable observable = getApiService().liveClassRemindCheckTel(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    //查看当前课程是否可以评价
    public void whetherCanComment(int mClassId, GetDataCallBack<BaseBeanModel>callBack){

        // mClassId is sent as classId.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("classId", mClassId);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().whetherCanComment(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    public void getAlreadyBuyOfLiveClassList(int pageNum,GetDataCallBack<BaseBeanListModel> callBack){

        // Paging with a size of 10.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", 10);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().getAlreadyBuyOfLiveClassList(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    //判断是否可以进入直播间
    public void isCanIntoLiveClassRoom(int cid, int sid,GetDataCallBack<BaseBeanModel> callBack){

        // cid goes under classId and sid under coursewareId.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("classId", cid);
        hashMap.put("coursewareId", sid);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().isCanIntoLiveClassRoom(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    //获取连接直播间的url
    public void getLiveRoomUrl(int cid, GetDataCallBack<BaseBeanModel>callBack){

        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("classId", cid);
        // Signed-in users send only classId, and signed-out users also send stuId.
        if (!SharedPreferencesManager.isSignIn()) {
            //未登录时,stuId以DeviceToken做参数,没有则取设备唯一标识UUID
            if (TextUtils.isEmpty(SharedPreferencesManager.getDeviceToken())) {
                // Both possible sources pass through MD5Utils.encryptPassword, so stuId never
                // carries the raw token or UUID.
                hashMap.put("stuId", MD5Utils.encryptPassword(DeviceUtils.getUUID()));
            } else {
                hashMap.put("stuId", MD5Utils.encryptPassword(SharedPreferencesManager.getDeviceToken()));
            }
        }
        baseModelReq.data = hashMap;

        Observable observable = getApiService().getLiveRoomUrl(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    public void liveRegistUser(String name, String pwd, String idNumber, String tel,GetDataCallBack<BaseBeanModel>callBack){

        // name goes under userName and idNumber under idnumber.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("userName", name);
        hashMap.put("password", pwd);
        hashMap.put("idnumber", idNumber);
        hashMap.put("tel", tel);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().liveRegistUser(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    public void selectPopupZjAdvertisement(GetDataCallBack<BaseBeanModel>callBack){

        // Empty-data request.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        baseModelReq.data = hashMap;

        Observable observable = getApiService().selectPopupZjAdvertisement(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    /**
     * 意见反馈提交
     */
    public void feedbackSendEmail(String type, String content, String phone,String email, GetDataCallBack<BaseBeanModel>callBack){

        // phone is sent under tel, and type is a string here.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("type", type);
        hashMap.put("content", content);
        hashMap.put("tel", phone);
        hashMap.put("email", email);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().feedbackSendEmail(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    /**
     * 意见反馈新接口
     */
    public void addFeedback(FeedBackReqBean feedBackReqBean, GetDataCallBack<BaseBeanModel>callBack){
        // Copies the FeedBackReqBean fields under their own names, so feedBackReqBean must not be
        // null. imageUrls and dictionId are sent as they are.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("model", feedBackReqBean.model);
        hashMap.put("content", feedBackReqBean.content);
        hashMap.put("suggestAuthor", feedBackReqBean.suggestAuthor);

        hashMap.put("industry", feedBackReqBean.industry);
        hashMap.put("industryName", feedBackReqBean.industryName);

        hashMap.put("username", feedBackReqBean.username);
        hashMap.put("tel", feedBackReqBean.tel);
        hashMap.put("email", feedBackReqBean.email);

        hashMap.put("returnNum", feedBackReqBean.returnNum);
        hashMap.put("feedbackType", feedBackReqBean.feedbackType);
        hashMap.put("imageUrls",feedBackReqBean.imageUrls);
        hashMap.put("dictionId", feedBackReqBean.dictionId);

        //是否播放了广告, 仅大于0时上传
        if (feedBackReqBean.isPlayAD > 0){
            hashMap.put("isPlayAD", feedBackReqBean.isPlayAD);
        }

        baseModelReq.data = hashMap;
        Observable observable = getApiService().addFeedback(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    public void warmInfo(int type,GetDataCallBack<BaseBeanModel>callBack){

        // Sends only type, to warmInfo.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("type", type);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().warmInfo(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    public void alterInfo(int type,GetDataCallBack<BaseBeanModel>callBack){

        // Sends only type, to alterInfo.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("type", type);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().alterInfo(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    /**
     * 根据当前考试获取课程信息
     * @param mUpId    用户计划id
     * @param mClassId 当前课程id
     * @param mPlanId  计划id
     * @param callBack
     */
    public void selectPointTmeQuestionByCuid(int mUpId, int mClassId, int mPlanId, GetDataCallBack<BaseBeanModel>callBack){

        // mUpId goes under cuid, mClassId under cid and mPlanId under pid.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("cuid", mUpId);
        hashMap.put("cid", mClassId);
        hashMap.put("pid", mPlanId);

        baseModelReq.data = hashMap;

        Observable observable = getApiService().selectPointTmeQuestionByCuid(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

    /**
     * 获取学习轨迹分享相片地址
     */
    public void getUserActivityAuthInfo(GetDataCallBack<BaseBeanModel>callBack){

        // Empty-data request.
        BaseModelReq baseModelReq = new BaseModelReq();

        HashMap<String, Object> hashMap = new HashMap<>();

        baseModelReq.data = hashMap;

        Observable observable = getApiService().getUserActivityAuthInfo(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack), false);

    }

	/**
	 * 获取学习成果列表
	 *
	 */
	public void studyResultList(int pageNum,GetDataCallBack<BaseBeanModel>callBack){

		// Paging with a size of 10.
		BaseModelReq baseModelReq = new BaseModelReq();

		HashMap<String, Object> hashMap = new HashMap<>();

		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", 10);

		baseModelReq.data = hashMap;

		Observable observable = getApiService().studyResultList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);

	}

	/**
	 * 分享
	 *
	 * @param authKey
	 */
	public void studyShareCount(String authKey, GetDataCallBack<BaseBeanModel>callBack){
		// endType 2 and opType 8 are fixed, and only authKey varies.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("authKey", authKey);
		hashMap.put("endType", 2);
		hashMap.put("opType", 8);
		baseModelReq.data = hashMap;

		Observable observable = getApiService().studyShareCount(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取计划规则
	 * @param upid
	 */
	public void selectPlanRuleByIdOrUpid(int upid, GetDataCallBack<PlanRulerBean>callBack){
		// Sends only upid.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("upid", upid);
		baseModelReq.data = hashMap;

		Observable observable = getApiService().selectPlanRuleByIdOrUpid(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取用户计划信息
	 */
	public void getUserPlanInfo(int pid, int upid, GetDataCallBack<BaseBeanModel> callback) {
		// Sends upid and pid.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("upid", upid);
		hashMap.put("pid", pid);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getUserPlanInfo(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callback), false);
	}

	/**
	 * 获取培训监管信息
	 * */
	public void getTrainSupervision(int pid, int cid, String cname, GetDataCallBack<BaseBeanModel>callBack){
		// cid goes under courseId and cname under courseName, with pid unchanged.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pid", pid);
		hashMap.put("courseId", cid);
		hashMap.put("courseName", cname);
		baseModelReq.data = hashMap;

		Observable observable = getApiService().getTrainSupervision(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取随机验证码
	 *
	 * @param configKey 拼接字符串格式的配置值
	 * @param playTime  需要播放验证码的时间
	 * @param callBack
	 */
	public void getVerificationCode(String configKey, int playTime, GetDataCallBack<BaseBeanModel>callBack){
		// configKey and playTime are sent as given.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("configKey", configKey);
		hashMap.put("playTime", playTime);
		baseModelReq.data = hashMap;

		Observable observable = getApiService().getVerificationCode(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 验证码答案提交
	 *
	 * @param codeId      验证码id
	 * @param codeAnswer  验证码答案
	 * @param callBack
	 */
	public void sendCodeAnswer(String codeId, String codeAnswer, GetDataCallBack<BaseBeanModel>callBack){
		// Sends the codeId and codeAnswer strings.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("codeId", codeId);
		hashMap.put("codeAnswer", codeAnswer);
		baseModelReq.data = hashMap;

		Observable observable = getApiService().sendCodeAnswer(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 获取该用户所有可用网校
	 * @param callBack
	 */
	public void getUserWebSite(GetDataCallBack<BaseBeanModel> callBack){
		// Empty-data request.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getUserWebSite(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	public void getWebSiteInfo(String address, GetDataCallBack<BaseBeanModel> callBack){
		// Sends only address.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("address", address);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getWebSiteInfo(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 绑定网校
	 * @param wid  网校ID
	 * @param callBack
	 */
	public void bindingWebSite(int wid,GetDataCallBack<BaseBeanModel> callBack){
		// Sends only wid.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("wid", wid);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().bindingWebSite(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 查看已绑定网校列表
	 * @param callBack
	 */
	public void getUserBingWebSite(GetDataCallBack<BaseBeanModel> callBack){
		// Empty-data request.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getUserBingWebSite(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 切换用户网校
	 * @param userWid 用户绑定网校id
	 * @param callBack
	 */
	public void checkoutUserWebSite(int userWid,GetDataCallBack<BaseBeanModel> callBack){
		// Sends only userWid.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("userWid", userWid);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().checkoutUserWebSite(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 *删除用户在此网校的所有课程、考试卷
	 * @param planId
	 * @param callBack
	 */
	public void deleteUserClassForWebSite(int planId,GetDataCallBack<BaseBeanModel> callBack){
		// Sends only planId.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("planId", planId);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().deleteUserClassForWebSite(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 点激活时，检测这个工学计划是否可以激活
	 */
	public void checkGxPlanCanActive(int upid, GetDataCallBack<BaseBeanModel>callBack){
		// Sends only upid.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("upid", upid);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().checkGxPlanCanActive(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 注销账户
	 * @param pwd
	 */
	public void userLogoff(String pwd, GetDataCallBack<BaseBeanModel>callBack){
		// pwd goes under password, in a plain map.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("password", pwd);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().userLogoff(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 历史课程列表
	 * @param pageNum
	 */
	public void historyList(int pageNum, GetDataCallBack<BaseBeanModel>callBack){
		// Paging with a size of 10.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pageNum", pageNum);
		hashMap.put("pageSize", 10);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().historyList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 历史课程列表消失(不显示)
	 * @param ids
	 */
	public void historyListShow(List<Integer> ids, GetDataCallBack<BaseBeanModel>callBack){
		// Sends the id list under ids.
		BaseModelReq  baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("ids", ids);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().historyListShow(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack), false);
	}

	/**
	 * 在历史记录中继续学习再次检测这个历史记录之前的学习记录
	 * @param id
	 * @param callBack
	 */
	public void continueStudyCheck(int id,GetDataCallBack<BaseBeanModel>callBack){
		// Sends only id.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("id",id);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().continueStudyCheck(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

    /**
     * 获取历史课程的进度百分比
     * @param ids 学习记录id列表
     */
    public void userClassWatchHistoryPercentage(List<Integer> ids,GetDataCallBack<BaseBeanModel>callBack){
        // Sends the id list under ids.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ids",ids);
        baseModelReq.data = hashMap;
        Observable observable = getApiService().userClassWatchHistoryPercentage(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack),false);
    }

    /**
     * 历史课程弹框列表
     * @param id
     * @param callBack
     */
    public void watchHistoryInfoList(int id,GetDataCallBack<BaseBeanModel>callBack){
        // Sends only id.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id",id);
        baseModelReq.data = hashMap;
        Observable observable = getApiService().watchHistoryInfoList(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack),false);
    }

    /**
     * 历史课程弹框的按钮参数(考试、评论、弹题)
     * @param ids 学习记录id列表
     * @param callBack
     */
    public void watchHistoryInfoButtonParam(List<Integer> ids,GetDataCallBack<BaseBeanModel>callBack){
        // ids goes under ucids, and haveIsExamine, haveIsComment and haveIsPopQuestion are each
        // fixed at 1.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ucids",ids);
        hashMap.put("haveIsExamine",1);
        hashMap.put("haveIsComment",1);
        hashMap.put("haveIsPopQuestion",1);
        baseModelReq.data = hashMap;
        Observable observable = getApiService().watchHistoryInfoButtonParam(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack),false);
    }

	/**
	 * 获取用户学习状态的信息
	 * @param upid
	 */
	public void getUserPlanClassOtherInfo(int pid,int upid,GetDataCallBack<BaseBeanModel>callBack){
		// Sends pid and upid.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pid", pid);
		hashMap.put("upid",upid);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getUserPlanClassOtherInfo(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	/**
	 * 判断计划是否可以参加考试
	 * @param upid
	 */
	public void checkThisPlanCanExam(int upid,GetDataCallBack<BaseBeanModel>callBack){
		// Sends only upid.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("upid", upid);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().checkThisPlanCanExam(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	/**
	 * 根据title获取行业
	 * @param ftitleId
	 */
	public void selectDindustryListByTitle(int ftitleId,GetDataCallBack<BaseBeanModel>callBack){
		// Sends only ftitleId.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("ftitleId", ftitleId);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().selectDindustryListByTitle(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	/**
	 * 更新用户行业信息
	 * @param titlef 头衔id
	 * @param industryId  一级行业分类id
	 * @param sindustryId 二级行业分类id
	 * @param isNotFoundMajor
	 * @param callBack
	 */
	public void updateUserIndustry(int titlef, int industryId, int sindustryId, int isNotFoundMajor,String major,GetDataCallBack<BaseBeanModel>callBack){
		// All five values are always sent, even when major is null or empty.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		// The title id goes under titlef, and major under engageMajor.
		hashMap.put("titlef", titlef);
		hashMap.put("industryId", industryId);
		hashMap.put("sindustryId", sindustryId);
		hashMap.put("isNotFoundMajor", isNotFoundMajor);
		hashMap.put("engageMajor",major);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().updateUserIndustry(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	/**
	 * 关闭行业分类提醒
	 */
	public void closeIndustryTips(GetDataCallBack<BaseBeanModel>callBack){
		// Empty-data request.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String, Object> hashMap = new HashMap<>();
		baseModelReq.data =hashMap;
		Observable observable = getApiService().closeIndustryTips(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	/**
	 * 获取培训类型
	 * @param callBack
	 */
	public void findPersonType(GetDataCallBack<BaseBeanModel> callBack){
		// Empty-data request.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String,Object>hashMap = new HashMap<>();
		baseModelReq.data = hashMap;
		Observable observable = getApiService().findPersonType(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	public void getAdInfo(int model,GetDataCallBack<BaseBeanModel> callBack){
		// Bare map without an envelope, holding only model.
		HashMap<String,Object>map = new HashMap<>();
		map.put("model",model);
		Observable observable = getApiService().getAdInfo(map);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	/**
	 * @param callback
	 */
	public void getConfigSearch(GetDataCallBack<BaseBeanModel> callback) {
		// data is a fresh empty map.
		BaseModelReq baseModelReq = new BaseModelReq();
		baseModelReq.data = new HashMap<>();
		Observable observable = getApiService().getConfigSearch(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callback), false);
	}

	public void qingYangComment(APPPlanCommentDialog.PlanCommentRequest qingYangCommentReq, GetDataCallBack<BaseBeanModel> callBack){
		// The request object is handed to the service unchanged, with no envelope or map around
		// it.
		Observable observable = getApiService().qingYangComment(qingYangCommentReq);
		executeRequest(observable, new DefaultObserver<>(callBack),false);

	}

    /**
     *changeSelectClassType
     */
    public void changeSelectClassType(int upid,int selectType , GetDataCallBack<BaseBeanModel> callBack){
        // Bare map; selectType goes under selectClassType.
        HashMap<String,Object>hashMap = new HashMap<>();
        hashMap.put("upid", upid);
        hashMap.put("selectClassType", selectType);
        Observable observable = getApiService().changeSelectClassType(hashMap);
        executeRequest(observable, new DefaultObserver<>(callBack),false);
    }

	/**
	 *判断计划是否完成
	 */
	public void checkPlanIsSuccessByTime(int upid, GetDataCallBack<BaseBeanModel> callBack){
		// Bare map holding only upid.
		HashMap<String,Object>hashMap = new HashMap<>();
		hashMap.put("upid", upid);
		Observable observable = getApiService().checkPlanIsSuccessByTime(hashMap);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	/**
	 * 退单
	 * @param orderId
	 * @param orderInfoIds
	 * @param name
	 * @param callBack
	 */
	public void queryOrderRefund(int orderId, ArrayList<Integer> orderInfoIds, String name, GetDataCallBack<BaseBeanModel>callBack){
		// Bare map with orderId, the orderInfoIds list and name.
		HashMap<String,Object>hashMap = new HashMap<>();
		hashMap.put("orderId",orderId);
		hashMap.put("orderInfoIds",orderInfoIds);
		hashMap.put("name",name);
		Observable observable = getApiService().queryOrderRefund(hashMap);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

    /**
     * 撤销退款
     * @param orderId
     * @param orderInfoIds
     * @param callBack
     */
    public void cancelOrderRefund(int orderId, ArrayList<Integer> orderInfoIds, GetDataCallBack<BaseBeanModel>callBack){
        // Bare map with orderId and orderInfoIds.
        HashMap<String,Object>hashMap = new HashMap<>();
        hashMap.put("orderId",orderId);
        hashMap.put("orderInfoIds",orderInfoIds);
        Observable observable = getApiService().cancelOrderRefund(hashMap);
        executeRequest(observable, new DefaultObserver<>(callBack),false);
    }

	/**
	 * 订单可退费课程列表
	 * @param orderId
	 * @param callBack
	 */
	public void getOrderCanRefundClassList(int orderId, GetDataCallBack<BaseBeanModel>callBack) {
        // Envelope holding only orderId.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("orderId",orderId);
        baseModelReq.data = hashMap;
        Observable observable = getApiService().getOrderCanRefundClassList(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	/**
	 * 速成培训选课
	 * @param upid
	 * @param exIds
	 * @param callBack
	 */
	public void fastTrainAddCourse(int upid, List<Integer> exIds,GetDataCallBack<BaseBeanModel>callBack){
		// Bare map with upid and exIds.
		HashMap<String,Object> hashMap = new HashMap<>();
		hashMap.put("upid",upid);
		hashMap.put("exIds",exIds);
		Observable observable = getApiService().fastTrainAddCourse(hashMap);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	/**
	 * 获取补开发票历史记录
	 * @param callBack
	 */
	public void getSuppleInvoiceHistory(GetDataCallBack<BaseBeanModel>callBack){
		// Sends an empty bare map.
		HashMap<String,Object> hashMap = new HashMap<>();
		Observable observable = getApiService().getSuppleInvoiceHistory(hashMap);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	/**
	 * 退费订单列表
	 * @param search
	 * @param pageNum
	 * @param callBack
	 */
	public void getRefundOrderList(String search, int pageNum, GetDataCallBack<BaseBeanModel>callBack){
		// Sends search and pageNum with a fixed page size of 10.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String,Object>hashMap = new HashMap<>();
		hashMap.put("search",search);
		hashMap.put("pageNum",pageNum);
		hashMap.put("pageSize", 10);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().getRefundOrderList(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	/**
	 * 获取退费后可再购课程列表
	 * @param orderId
	 * @param callBack
	 */
	public void getOrderCanReOrderClassList(int orderId, GetDataCallBack<BaseBeanModel>callBack){
        // Envelope holding only orderId.
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("orderId",orderId);
        baseModelReq.data = hashMap;
        Observable observable = getApiService().getOrderCanReOrderClassList(baseModelReq);
        executeRequest(observable, new DefaultObserver<>(callBack),false);
    }

	/**
	 * app查看网校
	 * @param callBack
	 */
	public void userXJWebSiteDetails(GetDataCallBack<BaseBeanModel>callBack){
		// No data is assigned on the envelope.
		BaseModelReq baseModelReq = new BaseModelReq();
		Observable observable = getApiService().userXJWebSiteDetails(baseModelReq);
		executeRequest(observable, new DefaultObserver<>(callBack),false);
	}

	public void addClassComment(int mClassId,int starCount,int isLike,String[] label,String comment,int isAnonymity,GetDataCallBack<BaseBeanModel>callBack){
		// Bare map: mClassId goes under cid, starCount under level, the label array under
		// contents, comment under definedContent and isAnonymity under isAnonymous.
		HashMap<String,Object>hashMap = new HashMap<>();
		hashMap.put("cid",mClassId);
		hashMap.put("level",starCount);
		hashMap.put("contents", label);
		hashMap.put("definedContent",comment);
		hashMap.put("isAnonymous",isAnonymity);
		Observable observable = getApiService().addClassComment(hashMap);
		executeRequest(observable,new DefaultObserver<>(callBack),false);
	}

	/**
	 * 直播证书申请
	 * @param certId
	 * @param mClassId
	 * @param ulId
	 * @param callBack
	 */
	public void liveCertApply(int certId,int mClassId,int ulId,GetDataCallBack<BaseBeanModel>callBack){
		// mClassId goes under classId, with certId and ulId.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String,Object> hashMap = new HashMap<>();
		hashMap.put("certId",certId);
		hashMap.put("classId",mClassId);
		hashMap.put("ulId",ulId);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().liveCertApply(baseModelReq);
		executeRequest(observable,new DefaultObserver<>(callBack),false);
	}

	/**
	 * 学习时长上传
	 * @param mClassId
	 * @param ulId
	 * @param csid
	 * @param time
	 * @param startTime
	 * @param endTime
	 * @param callBack
	 */
	public void updateLiveLookTime(int mClassId,int ulId,int csid,int time,long startTime,long endTime,GetDataCallBack<BaseBeanModel>callBack){
		// mClassId goes under cid. The start and end millis are formatted by
		// TimeUtils.millis2String into strings, unlike recordCourseTime, which sends raw longs and
		// encrypts.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String,Object> hashMap = new HashMap<>();
		hashMap.put("cid",mClassId);
		hashMap.put("ulId",ulId);
		hashMap.put("csid",csid);
		hashMap.put("time",time);
		hashMap.put("startTime", TimeUtils.millis2String(startTime));
		hashMap.put("endTime",TimeUtils.millis2String(endTime));
		baseModelReq.data = hashMap;
		Observable observable = getApiService().updateLiveLookTime(baseModelReq);
		executeRequest(observable,new DefaultObserver<>(callBack),false);
	}

	/**
	 * 修改课程评价
	 * @param commentId
	 * @param starCount
	 * @param isLike
	 * @param label
	 * @param comment
	 * @param isAnonymity
	 * @param callBack
	 */
	public void updateClassComment(int commentId,int starCount,int isLike,String[] label,String comment,int isAnonymity,GetDataCallBack<BaseBeanModel>callBack){
		// Uses the same keys as addClassComment, except that the comment id under id replaces cid.
		HashMap<String,Object>hashMap = new HashMap<>();
		hashMap.put("id",commentId);
		hashMap.put("level",starCount);
		hashMap.put("contents", label);
		hashMap.put("definedContent",comment);
		hashMap.put("isAnonymous",isAnonymity);
		Observable observable = getApiService().updateClassComment(hashMap);
		executeRequest(observable,new DefaultObserver<>(callBack),false);
	}

	/**
	 * Sends the caller's map unchanged as the whole bare request.
	 */
	public void addPlanComment(HashMap<String, Object> map, GetDataCallBack<BaseBeanModel> callback) {
		Observable observable = getApiService().addPlanComment(map);
		executeRequest(observable, new DefaultObserver<>(callback), false);
	}

	/**
	 * Works like addPlanComment, but sends to updatePlanComment.
	 */
	public void updatePlanComment(HashMap<String, Object> map, GetDataCallBack<BaseBeanModel> callback) {
		Observable observable = getApiService().updatePlanComment(map);
		executeRequest(observable, new DefaultObserver<>(callback), false);

	}

	public void planCommentOverall(int planId, GetDataCallBack<CourseStartLevel> callback) {
		// planId goes under pid in a bare map.
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pid", planId);
		Observable observable = getApiService().planCommentOverall(hashMap);
		executeRequest(observable, new DefaultObserver<>(callback), false);
	}

	/**
	 * 计划评论列表
	 *
	 * @param planId
	 * @param pageNum
	 * @param pageSize
	 * @param callback
	 */
	public void planCommentList(int planId, int pageNum, int pageSize, GetDataCallBack<CourseCommentModel> callback) {
		// Bare map in which planId goes under pid, with caller paging.
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("pid",planId);
		hashMap.put("pageNum",pageNum);
		hashMap.put("pageSize",pageSize);
		Observable observable = getApiService().planCommentList(hashMap);
		executeRequest(observable, new DefaultObserver<>(callback), false);
	}

	/**
	 * 删除计划评论
	 *
	 * @param id
	 * @param callback
	 */
	public void deletePlanComment(int id, GetDataCallBack<BaseBeanModel> callback) {
		// Bare map holding only the comment id.
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("id", id);
		Observable observable = getApiService().deletePlanComment(hashMap);
		executeRequest(observable, new DefaultObserver<>(callback), false);
	}

	/**
	 * Empty-data envelope.
	 */
	public void checkUserCanPayWithUnit(GetDataCallBack<BaseBeanModel>callBack){
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String,Object> hashMap = new HashMap<>();
		baseModelReq.data = hashMap;
		Observable observable = getApiService().checkUserCanPayWithUnit(baseModelReq);
		executeRequest(observable,new DefaultObserver<>(callBack),false);
	}

	public void buySelfClassByUnitPay(String orderNumber,GetDataCallBack<BaseBeanModel>callBack){
		// Sends only orderNumber.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String,Object> hashMap = new HashMap<>();
		hashMap.put("orderNumber",orderNumber);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().buySelfClassByUnitPay(baseModelReq);
		executeRequest(observable,new DefaultObserver<>(callBack),false);
	}

	public void cancelSelfClassOrderForUnitPay(int orderId,GetDataCallBack<BaseBeanModel>callBack){
		// Sends only orderId.
		BaseModelReq baseModelReq = new BaseModelReq();
		HashMap<String,Object> hashMap = new HashMap<>();
		hashMap.put("orderId",orderId);
		baseModelReq.data = hashMap;
		Observable observable = getApiService().cancelSelfClassOrderForUnitPay(baseModelReq);
		executeRequest(observable,new DefaultObserver<>(callBack),false);
	}
}
