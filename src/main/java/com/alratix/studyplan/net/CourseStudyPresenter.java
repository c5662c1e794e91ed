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
     * @param planId
     * @param courseId
     * @param courseName
     */
    public void loadSupervisionRule(int planId, int courseId, String courseName) {

        dataManager.getTrainSupervision(planId, courseId, courseName, new SupervisionRulerCallback(this));
    }

    /**
     * 删除评论，成功后通知界面
     *
     * @param commentId
     */
    public void deleteComment(int commentId) {

        // On success, RefreshCallback only calls onCommentDeleted.
        dataManager.deleteClassComment(commentId, new RefreshCallback(this));
    }

    /**
     * 获取计划课程列表
     *
     * @param courseId
     * @param planId
     * @param userPlanId
     */
    public void loadPlanCourses(int courseId, int planId, int userPlanId) {

        // Uses CourseListCallback, which does not check errcode.
        dataManager.getPlanCourses(courseId, planId, userPlanId, new CourseListCallback(this));
    }

    /**
     * 获取课程问题列表
     */
    public void loadCourseQuestions(int coursewareId, int courseId, int planId) {
        // Non-200 replies and errors leave the question list untouched.
        dataManager.selectPointTimeQuestionByCuid(coursewareId, courseId, planId, new CourseQuestionListCallback(this));
    }

    /**
     * 获取课程综合评分
     *
     * @param courseId
     */
    public void loadOverallScore(int courseId) {

        dataManager.getCourseStartLevelByCid(courseId, new OverallScoreCallback(this));
    }

    /**
     * 获取推荐课程列表
     *
     * @param courseId
     * @param pageNum
     * @param pageSize
     */
    public void loadRecommendCourses(int courseId, int pageNum, int pageSize) {

        dataManager.getRecommendCourseList(courseId, pageNum, pageSize, new CourseRecommendCallback(this));
    }

    /**
     * 获取计划规则
     *
     * @param userPlanId
     */
    public void loadPlanRule(int userPlanId) {

        dataManager.getPlanRuler(userPlanId, new PlanRulerCallback3(this));
    }

    /**
     * 获取课程评论
     *
     * @param courseId
     * @param pageNum
     * @param pageSize
     */
    public void loadComments(int courseId, int pageNum, int pageSize) {

        dataManager.getCommentsByCid(courseId, pageNum, pageSize, new CourseCommentCallback(this));
    }

    /**
     * 获取课程列表，返回码不是200时显示错误信息
     */
    public void loadCourseList(int courseId, int sourceId) {

        // Uses PlanCourseListCallback, which turns a non-200 errcode into a list error.
        dataManager.selectMyClassDetail(courseId, sourceId, new PlanCourseListCallback(this));
    }

    /**
     * 获取截图信息
     */
    public void loadCapturePicInfo(int courseId, int planId) {

        dataManager.capturePicturesInfo(courseId, planId, new CapturePicCallback2(this));

    }

    /**
     * 上传截图文件，上传成功后删除本地文件并提交图片地址
     *
     * @param file
     */
    public void uploadCapture(int planId, int courseId, File file, int type) {
        String eventType ;
        // Only type 0 maps to VIDEO_CAPTURE. Every other value maps to TAKE_EXAMINATION.
        if (type == 0) {
            eventType = "VIDEO_CAPTURE";
        } else {
            eventType = "TAKE_EXAMINATION";
        }

        // On success the callback deletes the file and calls submitResult with planId, courseId,
        // the URL and type.
        dataManager.uploadFileWithType(eventType, file, new HeadImgUploadCallback(this, file, planId, courseId, type));
    }

    /**
     * 提交考试/截图信息至服务器
     * @param planId
     * @param courseId
     * @param pictureUrl
     * @param type
     */
    public void submitResult(int planId, int courseId, String pictureUrl,int type) {
        // type is also passed to the callback, so onCaptureSubmitted receives type.
        dataManager.submitPicture(planId, courseId, pictureUrl,type,new CourseOperationCallback(this, type));
    }
}
