/*
 * Callbacks through which a screen receives a loaded course list model or an error message.
 */
package com.alratix.mycourse.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.response.MyCourseListModel;

public interface MyCourseView extends BaseView {
    void getCourseDate(MyCourseListModel dataModel);
    void getCourseDateError(String error);
}
