/*
 * Connects a course watch detail screen to DataRepository: each public method starts one
 * asynchronous repository call, and its callback turns the reply's untyped data into beans and
 * passes them to the view inherited from BasePresenter. Most callbacks check that view is still
 * non-null before using it. uploadImgAndRecordInfo and uploadCapturePicturesInfo form a chain: the
 * image file is uploaded first, then the returned URL is recorded against the course. Failures
 * reach the view only from the course detail, detail status and capture record calls.
 */
package com.alratix.studyhistory.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CapturePicInfo;
import com.alratix.bean.CourseQuestionModel;
import com.alratix.bean.HistoryCourseDetailBean;
import com.alratix.bean.PlanRulerBean;
import com.alratix.bean.TrainSupervisionRulerModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.UserHeadImgModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.studyhistory.view.CourseWatchDetailView;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourseWatchDetailPresenter extends BasePresenter<CourseWatchDetailView> {

    private DataRepository mDataRepository;

    public CourseWatchDetailPresenter(CourseWatchDetailView mvpView) {
        super(mvpView);
        // This presenter builds its own repository instance, unlike HistoryListPresenter, which
        // uses DataRepository.getInstance().
        mDataRepository = new DataRepository();
    }

    /**
     * Only errcode 200 counts as success: the data is converted to TrainSupervisionRulerModel and
     * handed to the view. Any other code shows the server's errinfo as a short toast, and the view
     * is not called.
     */
    public void getTrainSupervision(int planId, int courseId, String pcaId) {
        mDataRepository.getTrainSupervision(planId, courseId, pcaId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (view != null) {
                    if (model.message.getErrcode() == 200) {
                        // If conversion throws, the exception is caught and the view receives
                        // nothing.
                        try {
                            TrainSupervisionRulerModel trainSupervisionRulerModel = ZJApp.toJavaBean(model.getData(), TrainSupervisionRulerModel.class);
                            view.getTrainSupervisionSuccess(trainSupervisionRulerModel);
                        } catch (Exception e) {

                        }
                    } else {
                        ToastUtils.showShortToast(model.message.getErrinfo());
                    }
                }
            }

            @Override
            public void onError(String msg, int errno) {

            }
        });
    }

    public void getVerificationCode(String planId, int type) {
        mDataRepository.getVerificationCode(planId,type,new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (view != null) {
                }
            }

            @Override
            public void onError(String msg, int errno) {

            }
        });
    }

    /**
     * Reports no errcode check: whatever data arrives is parsed as a list of
     * HistoryCourseDetailBean.
     */
    public void getCourseDetail(int planCourseId){
        mDataRepository.watchHistoryInfoList(planCourseId,new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (view != null) {
                    Gson gson = ZJApp.getGson();
                    // The data is serialized back to JSON and parsed again with a TypeToken so
                    // Gson builds typed HistoryCourseDetailBean elements; without the TypeToken,
                    // the list elements would be generic maps.
                    String json = gson.toJson(model.getData());
                    Type listType = new TypeToken<List<HistoryCourseDetailBean>>(){}.getType();
                    List<HistoryCourseDetailBean> dataList = gson.fromJson(json,listType);
                    view.getCourseDetail(dataList);
                }
            }

            @Override
            public void onError(String msg, int errno) {
                if (view != null){
                    view.getCourseDetailFail(msg);
                }
            }
        });
    }

    /**
     * Uses the same list conversion as getCourseDetail for the given cwhId list. showDialog is not
     * read here; it is only forwarded to getCourseDetailStatus.
     */
    public void watchHistoryInfoButtonParam(List<Integer> cwhId, boolean showDialog){
        mDataRepository.watchHistoryInfoButtonParam(cwhId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (view != null) {
                    Gson gson = ZJApp.getGson();
                    String json = gson.toJson(model.getData());
                    Type listType = new TypeToken<List<HistoryCourseDetailBean>>(){}.getType();
                    List<HistoryCourseDetailBean> dataList = gson.fromJson(json,listType);
                    view.getCourseDetailStatus(dataList,showDialog);
                }
            }

            @Override
            public void onError(String msg, int errno) {
                if (view != null){
                    // Errors are reported through the same getCourseDetailFail callback that
                    // getCourseDetail uses.
                    view.getCourseDetailFail(msg);
                }
            }
        });
    }

    /**
     * 获取截图和答题信息
     * @param planCourseId
     * @param courseId
     */
    public void capturePicturesInfo(int planCourseId, int courseId){
        mDataRepository.capturePicturesInfo(planCourseId,courseId,new DataSource.GetDataCallBack<BaseBeanModel>(){
            @Override
            public void onResult(BaseBeanModel model) {
                // Requires a non-null model with errcode 200; otherwise the view gets nothing.
                if (view != null && model  != null && model.getMessage().getErrcode() == 200) {
                    CapturePicInfo capturePicInfo = ZJApp.toJavaBean(model.getData(),CapturePicInfo.class);
                    view.capturePicturesInfo(capturePicInfo);
                }
            }

            @Override
            public void onError(String msg, int errno) {
            }
        });
    }

    /**
     * 上传截图
     */
    public void uploadImgAndRecordInfo(int planCourseId, int courseId, File fileImg, int uploadType){
        // uploadType 0 selects the VIDEO_CAPTURE category and any other value selects
        // TAKE_EXAMINATION; the same uploadType is carried into the record step.
        mDataRepository.uploadPicture(uploadType == 0?"VIDEO_CAPTURE":"TAKE_EXAMINATION",fileImg,new DataSource.GetDataCallBack<UserHeadImgModel>() {
            @Override
            public void onResult(UserHeadImgModel model) {
                // The local file is deleted only after a successful upload. On error it stays on
                // disk and no record is made.
                fileImg.delete();
                // The uploaded image's URL from the reply is what gets recorded with the course
                // ids.
                uploadCapturePicturesInfo(planCourseId, courseId,model.getData().getUrl(),uploadType);
            }

            @Override
            public void onError(String msg, int errno) {
            }
        });
    }
    /**
     * 保存答题信息截图
     */
    public void uploadCapturePicturesInfo(int planCourseId, int courseId,String imgUrl,int uploadType){
        mDataRepository.uploadCapturePicturesInfo(planCourseId,courseId,imgUrl,uploadType,new DataSource.GetDataCallBack<BaseBeanModel>(){
            @Override
            public void onResult(BaseBeanModel model) {
                if (view != null) {
                    // The view receives the errcode on success or the errno on failure, together
                    // with uploadType, so one callback covers both outcomes.
                    view.captureResult(model.getMessage().getErrcode(),uploadType);
                }
            }

            @Override
            public void onError(String msg, int errno) {
                if (view != null) {
                    view.captureResult(errno,uploadType);
                }
            }
        });
    }

    /**
     * 根据视频ID查题目
     */
    public void selectPointTmeQuestionByCuid(int uid, int courseId, int cid){
        mDataRepository.selectPointTmeQuestionByCuid(uid, courseId,cid,new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (view != null && model  != null && model.getMessage().getErrcode() == 200) {
                    Gson gson = ZJApp.getGson();
                    String json = gson.toJson(model.getData());
                    Type listType = new TypeToken<List<CourseQuestionModel>>(){}.getType();
                    // Assigning to ArrayList works because Gson builds an ArrayList by default for
                    // a List type.
                    ArrayList<CourseQuestionModel> dataList = gson.fromJson(json,listType);
                    if (view != null){
                        view.getCourseQuestionData(dataList);
                    }
                }
            }

            @Override
            public void onError(String msg, int errno) {
            }
        });
    }

    /**
     * 根据课程id或上级id查询学习规则
     */
    public void selectPlanRuleByIdOrUpid(int courseId){
        // Only a non-null bean's data reaches selectCanStudyPlan; errors are dropped.
        // HistoryListPresenter repeats this method.
        mDataRepository.selectPlanRuleByIdOrUpid(courseId,new DataSource.GetDataCallBack<PlanRulerBean>() {
            @Override
            public void onResult(PlanRulerBean planRulerBean) {
                if (view != null && planRulerBean != null) {
                    view.selectCanStudyPlan(planRulerBean.getData());
                }
            }

            @Override
            public void onError(String msg, int errno) {
            }
        });
    }
}
