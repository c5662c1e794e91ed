/*
 * Callbacks, beyond BaseView, that deliver checked courses, plan and study plan details, industry
 * plans, check errors, codes, tips and an empty state. They also toggle the check control and
 * report removed classes, continued activation and a completed activation.
 */
package com.alratix.studyplan.view;

import com.alratix.bean.LZIndustryPlanBean;
import com.alratix.common.model.CheckCourseModel;
import com.alratix.common.model.TrainPlanDetalModel;
import com.alratix.common.model.response.StudyPlanDetailModel;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface PlanCheckView extends BaseView {
    void onRequestFailed();

    void onClassesRemoved();

    void showCheckCourse(CheckCourseModel resCourseBean);

    void showPlanDetal(TrainPlanDetalModel resCourseBean);

    void showStudyPlanDetail(StudyPlanDetailModel model);

    void setCheckEnabled(boolean b);

    void continueActivation();

    void showIndustryPlans(ArrayList<LZIndustryPlanBean> planList);

    void showCheckError(int error, String message);

    void showCheckCode(int code);

    void showCheckTip(String tipMsg);

    void showCheckEmpty();

    void onPlanActivated();
}
