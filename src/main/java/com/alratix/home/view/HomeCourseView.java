/*
 * Callback contract for a course screen: a hot course list on success, or a failure signal with no
 * detail.
 */
package com.alratix.home.view;

import com.alratix.bean.CourseBean;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

/**
 * 首页课程页面接口
 */
public interface HomeCourseView extends BaseView {


    void getHotCourseList(ArrayList<CourseBean> courseBeanList);

    void getHotCourseListErro();
}
