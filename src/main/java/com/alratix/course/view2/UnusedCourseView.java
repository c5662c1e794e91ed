/*
 * Calls the unused-course presenter's callbacks make to show a fetched page or an error text.
 */
package com.alratix.course.view2;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.response.UnuseCourseListModel;

public interface UnusedCourseView extends BaseView {

    void showUnusedCourses(UnuseCourseListModel unuseCourseListModel);

    void showUnusedCourseError(String error);

}
