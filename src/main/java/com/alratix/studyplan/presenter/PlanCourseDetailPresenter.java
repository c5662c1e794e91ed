/*
 * Presenter for the plan course detail screen. It connects many DataRepository requests to the
 * PlanCourseDetailView: supervision rules, ratings, comments, recommendations, course detail,
 * capture pictures, point questions and plan rules. Most methods send one request and pass on the
 * converted response. Several responses arrive as a generic BaseBeanModel, whose data is turned
 * into a typed bean with ZJApp.toJavaBean or a Gson round trip. Picture upload is a two-step
 * chain: uploadImgAndRecordInfo uploads the file and, on success, calls uploadCapturePicturesInfo
 * with the returned URL.
 */
package com.alratix.studyplan.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CapturePicInfo;
import com.alratix.bean.CourseQuestionModel;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.bean.PlanRulerBean;
import com.alratix.bean.TrainSupervisionRulerModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.CourseStartLevel;
import com.alratix.common.model.UserHeadImgModel;
import com.alratix.common.model.response.PlanCourseListModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.studyplan.view.PlanCourseDetailView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlanCourseDetailPresenter extends BasePresenter<PlanCourseDetailView> {

    private DataRepository mDataRepository;

    public PlanCourseDetailPresenter(PlanCourseDetailView baseView) {
        super(baseView);
        mDataRepository = new DataRepository();
    }

    public void getTrainSupervision(int planId, int courseId, String stage){
        mDataRepository.getTrainSupervision(planId, courseId, stage, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if(view!=null){
                    // Only errcode 200 is converted into a typed model. Any other code shows the
                    // server's errinfo as a toast and does not call the view.
                    if(model.message.getErrcode()==200){
                        // If the conversion throws, the exception is caught and nothing follows,
                        // so the view gets no supervision callback in that case.
                        try {
                            TrainSupervisionRulerModel trainSupervisionRulerModel=ZJApp.toJavaBean(model.getData(),TrainSupervisionRulerModel.class);
                            view.getTrainSupervisionSuccess(trainSupervisionRulerModel);
                        }catch (Exception e){

                        }
                    }else{
                        ToastUtils.showShortToast(model.message.getErrinfo());
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void getVerificationCode(String phone, int scene){
        mDataRepository.getVerificationCode(phone, scene, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if(view!=null){

                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void courseLevel(int cuid){
        mDataRepository.courseStartLevel(cuid, new DataSource.GetDataCallBack<CourseStartLevel>() {
            @Override
            public void onResult(CourseStartLevel courseStartLevel) {
                if(view!=null){
                    // Only the overall score is passed to the view.
                    view.getStartLevelSucc(courseStartLevel.getData().getOverallScore());
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void courseCommentList(int cuid,int type, int pageSize){
        mDataRepository.courseCommentList(cuid, type, pageSize, new DataSource.GetDataCallBack<CourseCommentModel>() {
            @Override
            public void onResult(CourseCommentModel courseCommentModel) {
                if(view!=null){
                    // The view receives the comment list payload rather than the wrapper model.
                    view.getCommentListSucc(courseCommentModel.getData());
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void deleteClassComment(int releaseClassCommentId){
        mDataRepository.deleteClassComment(releaseClassCommentId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if(view!=null){
                    view.deleteMyCommentSuccess();
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void courseRecommendList(int cuid, int type, int pageSize){
        mDataRepository.courseRecommendList(cuid, type, pageSize, new DataSource.GetDataCallBack<CourseRecommendModel>() {
            @Override
            public void onResult(CourseRecommendModel courseRecommendModel) {
                if(view!=null){
                    view.getRecommendListSucc(courseRecommendModel.getData());
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void getCourseDetail(int userId, int courseId){
        mDataRepository.getMyCourseDetail2(userId, courseId, new DataSource.GetDataCallBack<PlanCourseListModel>() {
            @Override
            public void onResult(PlanCourseListModel planCourseListModel) {
                // Unlike getPlanCourseDetail, this path also requires errcode 200. A non-200 body
                // fails with its errinfo, and a null body fails with an empty string.
                if(view!=null&&planCourseListModel!=null&&planCourseListModel.getMessage().getErrcode()==200){
                    view.getPlanCourseDetail(planCourseListModel);
                }else if(view!=null){
                    view.getPlanCourseDetailFail(planCourseListModel!=null?planCourseListModel.getMessage().getErrinfo():"");
                }
            }

            @Override
            public void onError(String msg, int code) {
                if(view!=null){
                    view.getPlanCourseDetailFail(msg);
                }
            }
        });
    }
    public void getPlanCourseDetail(int courseId, int classId, int planId){
        mDataRepository.planCourseDetail(courseId, classId, planId, new DataSource.GetDataCallBack<PlanCourseListModel>() {
            @Override
            public void onResult(PlanCourseListModel planCourseListModel) {
                // There is no errcode check here: any non-null response goes to the view, and a
                // null one produces no callback.
                if(view!=null&&planCourseListModel!=null){
                    view.getPlanCourseDetail(planCourseListModel);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if(view!=null){
                    view.getPlanCourseDetailFail(msg);
                }
            }
        });
    }

    public void capturePicturesInfo(int courseId, int classId){
        mDataRepository.capturePicturesInfo(courseId, classId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                // The capture info is built and delivered only for a 200 response; other codes
                // produce no callback.
                if(view!=null&&baseBeanModel!=null&&baseBeanModel.getMessage().getErrcode()==200){
                    CapturePicInfo capturePicInfo=ZJApp.toJavaBean(baseBeanModel.getData(),CapturePicInfo.class);

                    view.capturePicturesInfo(capturePicInfo);
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    /**
     * Type 0 uploads under the VIDEO_CAPTURE category and any other value uploads under
     * TAKE_EXAMINATION, so a type outside 0 and 1 is treated like 1.
     */
    public void uploadImgAndRecordInfo(int pid, int cid, File file,int type){
        //0 抓拍上传 1 发送作业
        mDataRepository.uploadPicture(type==0?"VIDEO_CAPTURE":"TAKE_EXAMINATION", file, new DataSource.GetDataCallBack<UserHeadImgModel>() {
            @Override
            public void onResult(UserHeadImgModel userHeadImgModel) {
                // The local file is deleted once the upload succeeds; if the upload fails, the
                // file is left in place.
                file.delete();
                // This is the second step of the chain. The URL returned by the upload is
                // recorded, with pid passed as the times argument and cid as the course id.
                uploadCapturePicturesInfo(pid,cid,userHeadImgModel.getData().getUrl(),type);
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
    /**
     * Records an uploaded picture URL against a course. uploadImgAndRecordInfo calls it after a
     * successful upload, and it can be called directly when the URL is already known.
     */
    public void uploadCapturePicturesInfo(int times, int courseId, String picUrl,int type){
        //0 抓拍上传 1 作业
        mDataRepository.uploadCapturePicturesInfo(times, courseId, picUrl,type, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if(view!=null){
                    // The view gets the server errcode on success, or the error code on failure,
                    // together with type, so one callback serves both kinds of upload.
                    view.captureResult(baseBeanModel.getMessage().getErrcode(),type);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if(view!=null){
                    view.captureResult(code,type);
                }
            }
        });
    }

    public void selectPointTmeQuestionByCuid(int pointId,int count,int cuid){
        mDataRepository.selectPointTmeQuestionByCuid(pointId, count, cuid, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if(view!=null&&baseBeanModel!=null){
                    if(baseBeanModel.getMessage().getErrcode()==200){
                        Gson gson= ZJApp.getGson();
                        // The untyped data is written back to JSON and parsed with a TypeToken to
                        // get real CourseQuestionModel objects. Gson builds an ArrayList for a
                        // List type, which the cast below relies on.
                        List<CourseQuestionModel> courseQuestionModels= gson.fromJson(gson.toJson(baseBeanModel.getData()), new TypeToken<List<CourseQuestionModel>>(){}.getType());
                        if(view!=null){
                            view.getCourseQuestionData((ArrayList<CourseQuestionModel>) courseQuestionModels);
                        }
                    }


                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void selectPlanRuleByIdOrUpid(int pid){
        mDataRepository.selectPlanRuleByIdOrUpid(pid, new DataSource.GetDataCallBack<PlanRulerBean>() {
            @Override
            public void onResult(PlanRulerBean planRulerBean) {
                if(view!=null&&planRulerBean!=null){
                    // Only the plan rule payload reaches the view, through selectCanStudyPlan.
                    view.selectCanStudyPlan(planRulerBean.getData());
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
