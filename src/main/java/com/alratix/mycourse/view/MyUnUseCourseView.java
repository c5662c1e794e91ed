/*
 * Callbacks through which a screen receives the unused-course list model or an error message
 * string.
 */
package com.alratix.mycourse.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.response.UnuseCourseListModel;

public interface MyUnUseCourseView extends BaseView{
    void getCourseDate(UnuseCourseListModel unuseCourseListModel);
    void getCourseDateError(String error);
}
