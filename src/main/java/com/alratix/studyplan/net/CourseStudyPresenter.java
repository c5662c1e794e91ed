package com.alratix.studyplan.net;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.studyplan.view.CourseDetailView;

import java.io.File;

/**
 * Presenter for the course detail screen. Each request has its own callback, and that callback
 * decides what reaches the view.
 */
public class CourseStudyPresenter extends BasePresenter<CourseDetailView> {
    private ApiManager dataManager;

    public CourseStudyPresenter(CourseDetailView view) {
        super(view);
        // Builds its own ApiManager rather than using the getInstance() one the other presenters
        // use.
        dataManager = new ApiManager();
    }

    /**
     * 获取监督规则
     *
     * @param state
     * @param index
     * @param cid
     */
    public void loadSupervisionRule(int state, int index, String cid) {

        dataManager.submitCourseName(state, index, cid, new SupervisionRulerCallback(this));
    }

    /**
     * 请求成功后通知界面显示无数据状态
     *
     * @param sid
     */
    public void requestById(int sid) {

        // On success, RefreshCallback only shows the no-data state.
        dataManager.getDataById(sid, new RefreshCallback(this));
    }

    /**
     * 获取计划课程列表
     *
     * @param ataid
     * @param sid
     * @param awid
     */
    public void loadPlanCourses(int ataid, int sid, int awid) {

        // Uses CourseListCallback, which does not check errcode.
        dataManager.getPlanCourses(ataid, sid, awid, new CourseListCallback(this));
    }

    /**
     * 获取课程问题列表
     */
    public void loadCourseQuestions(int first, int second, int third) {
        // Non-200 replies and errors leave the question list untouched.
        dataManager.getUbBean(first, second, third, new CourseQuestionListCallback(this));
    }

    /**
     * 获取课程综合评分
     *
     * @param coursewareId
     */
    public void loadOverallScore(int coursewareId) {

        dataManager.getCourseStartLevelByCid(coursewareId, new OverallScoreCallback(this));
    }

    /**
     * 获取推荐课程列表
     *
     * @param trainId
     * @param studyStatus
     * @param status
     */
    public void loadRecommendCourses(int trainId, int studyStatus, int status) {

        dataManager.getRecommendCourseList(trainId, studyStatus, status, new CourseRecommendCallback(this));
    }

    /**
     * 获取计划规则
     *
     * @param trainId
     */
    public void loadPlanRule(int trainId) {

        dataManager.getPlanRuler(trainId, new PlanRulerCallback3(this));
    }

    /**
     * 获取课程评论
     *
     * @param trainId
     * @param queryId
     * @param courseId
     */
    public void loadComments(int trainId, int queryId, int courseId) {

        dataManager.getCommentsByCid(trainId, queryId, courseId, new CourseCommentCallback(this));
    }

    /**
     * 获取课程列表，返回码不是200时显示错误信息
     */
    public void loadCourseList(int coursewareId, int sid) {

        // Uses PlanCourseListCallback, which turns a non-200 errcode into a list error.
        dataManager.getZucrBean(coursewareId, sid, new PlanCourseListCallback(this));
    }

    /**
     * 获取截图信息
     */
    public void loadCapturePicInfo(int type, int planId) {

        dataManager.getCidPidBean(type, planId, new CapturePicCallback2(this));

    }

    /**
     * 上传截图文件，上传成功后删除本地文件并提交图片地址
     *
     * @param file
     */
    public void uploadCapture(int index, int courseId, File file, int type) {
        String eventType ;
        // Only type 0 maps to VIDEO_CAPTURE. Every other value maps to TAKE_EXAMINATION.
        if (type == 0) {
            eventType = "VIDEO_CAPTURE";
        } else {
            eventType = "TAKE_EXAMINATION";
        }

        // On success the callback deletes the file and calls submitResult with index, courseId,
        // the URL and type.
        dataManager.uploadFileWithType(eventType, file, new HeadImgUploadCallback(this, file, index, courseId, type));
    }

    /**
     * 提交考试/截图信息至服务器
     * @param cid
     * @param state
     * @param extraInfo
     * @param kind
     */
    public void submitResult(int cid, int state, String extraInfo,int kind) {
        // kind is also passed as the callback's position, so showStudyTime receives kind.
        dataManager.submitPicture(cid, state, extraInfo,kind,new CourseOperationCallback(this, kind));
    }
}
