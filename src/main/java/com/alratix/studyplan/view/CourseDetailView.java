/*
 * Declares the callbacks, on top of BaseView, through which a course detail screen receives its
 * overall score, capture photo and capture-submission result, recommendations, plan and
 * supervision rules, comments, course list and questions. It also receives a request to close with
 * a message and a notice that a comment was deleted. None has a default body, so an implementer
 * must supply all eleven.
 */
package com.alratix.studyplan.view;

import com.alratix.bean.CapturePicInfo;
import com.alratix.bean.CourseQuestionModel;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.bean.PlanRulerBean;
import com.alratix.bean.TrainSupervisionRulerModel;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.response.PlanCourseListModel;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface CourseDetailView extends BaseView {
    void showOverallScore(double score);

    /**
     * Passes the errcode (or the transport error code), then the capture type.
     */
    void onCaptureSubmitted(int code, int captureType);

    void showCapturePic(CapturePicInfo capturePicInfo);

    void showRecommend(CourseRecommendModel.DataBean entity);

    void showPlanRule(PlanRulerBean.DataBean ruleBean);

    void showSupervisionRule(TrainSupervisionRulerModel sTrainSupervisionRulerModel);

    void showComment(CourseCommentModel.DataBean entity);

    void showCourseList(PlanCourseListModel entity);

    void closeWithMessage(String msg);

    void onCommentDeleted();

    void showQuestions(ArrayList<CourseQuestionModel> result);
}
