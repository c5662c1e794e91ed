/*
 * Calls the course presenter's callbacks make to show a fetched page or an error text.
 */
package com.alratix.course.view2;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.response.MyCourseListModel;

public interface MyCourseView extends BaseView {

    void showMyCourses(MyCourseListModel myCourseListModel);

    void showMyCourseError(String error);

}
