/*
 * A screen contract for a course list that shows either the loaded courses or an empty state.
 */
package com.alratix.home.view;

import com.alratix.bean.CourseBean;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface CourseListView extends BaseView {

    void showCourses(ArrayList<CourseBean> list);

    void showEmptyState();
}
