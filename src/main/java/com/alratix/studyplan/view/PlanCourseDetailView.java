/*
 * Callbacks for a plan course detail screen, covering study permission rules, the course detail or
 * its failure message, recommendations, questions, supervision rules, picture capture, comments
 * and the star level. Each callback delivers one typed result, and a failed detail request comes
 * as a plain message.
 */
package com.alratix.studyplan.view;

import com.alratix.bean.CapturePicInfo;
import com.alratix.bean.CourseQuestionModel;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.bean.PlanRulerBean;
import com.alratix.bean.TrainSupervisionRulerModel;
import com.alratix.common.view.BaseView;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.response.PlanCourseListModel;

import java.util.ArrayList;

public interface PlanCourseDetailView extends BaseView {
    void selectCanStudyPlan(PlanRulerBean.DataBean bean);

    void getPlanCourseDetail(PlanCourseListModel model);

    void getPlanCourseDetailFail(String message);


    void getRecommendListSucc(CourseRecommendModel.DataBean bean);

    void getCourseQuestionData(ArrayList<CourseQuestionModel> data);

    void getTrainSupervisionSuccess(TrainSupervisionRulerModel model);
    void capturePicturesInfo(CapturePicInfo captureInfo);

    /**
     * The capture outcome arrives as an int result paired with a file id.
     */
    void captureResult(int result, int fileId);

    void getCommentListSucc(CourseCommentModel.DataBean data);

    void deleteMyCommentSuccess();

    void getStartLevelSucc(double startLevel);
}
