package com.alratix.teacher.contract;

import com.alratix.bean.CourseRecommendModel;
import com.alratix.common.model.response.TeacherDetailModel;
import com.alratix.common.view.BaseView;

/**
 * View for the teacher detail screen. showError receives a numeric code, not a message.
 */
public interface TeacherDetailView extends BaseView{
    void showTeacherDetail(TeacherDetailModel model);
    void showRecommendCourses(CourseRecommendModel.DataBean model);
    void showError(int code);
}
