/*
 * Callback contract, extending BaseView, through which results are handed to an implementing view:
 * a course detail list or a failure message, course question data, a supervision rule model, a
 * capture outcome by position and id, capture picture info, a selectable plan, and course details
 * paired with a boolean flag.
 */
package com.alratix.studyhistory.view;

import com.alratix.bean.CapturePicInfo;
import com.alratix.bean.CourseQuestionModel;
import com.alratix.bean.HistoryCourseDetailBean;
import com.alratix.bean.PlanRulerBean;
import com.alratix.bean.TrainSupervisionRulerModel;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CourseWatchDetailView extends BaseView {
    void getCourseDetail(List<HistoryCourseDetailBean> list);
    void getCourseDetailFail(String msg);
    void getCourseQuestionData(ArrayList<CourseQuestionModel> datas);
    void getTrainSupervisionSuccess(TrainSupervisionRulerModel trainSupervisionRulerModel);
    void captureResult(int position, int result_id);
    void capturePicturesInfo(CapturePicInfo capturePicInfo);

    void selectCanStudyPlan(PlanRulerBean.DataBean dataBean);

    void getCourseDetailStatus(List<HistoryCourseDetailBean> data, boolean flagStatus);
}
