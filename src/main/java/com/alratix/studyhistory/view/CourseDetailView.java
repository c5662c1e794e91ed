/*
 * Declares the callbacks a presenter uses to hand course-detail results back to the screen: detail
 * lists whole or page by page with a hasMore flag, supervision rules, question lists,
 * capture-picture info, capture submission results and error text.
 */
package com.alratix.studyhistory.view;

import com.alratix.bean.CapturePicInfo;
import com.alratix.bean.CourseQuestionModel;
import com.alratix.bean.HistoryCourseDetailBean;
import com.alratix.bean.TrainSupervisionRulerModel;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CourseDetailView extends BaseView {

    void showCourseDetails(List<HistoryCourseDetailBean> details);

    void onCaptureSubmitted(int code, int captureType);

    void showCourseDetailsPage(List<HistoryCourseDetailBean> details, boolean hasMore);

    void showSupervisionRule(TrainSupervisionRulerModel ruler);

    void showQuestionList(ArrayList<CourseQuestionModel> questions);

    void showErrorMessage(String message);

    void showCapturePicInfo(CapturePicInfo info);

}
