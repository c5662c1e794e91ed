package com.alratix.teacher.contract;

import com.alratix.bean.CourseRecommendModel;
import com.alratix.common.model.response.TeacherDetailModel;
import com.alratix.common.view.BaseView;

/**
 * View for the teacher detail screen. showCourseCount receives the teacher's course total.
 */
public interface TeacherDetailView extends BaseView{
    void showTeacherDetail(TeacherDetailModel model);
    void showRecommendCourses(CourseRecommendModel.DataBean model);
    void showCourseCount(int total);
}
