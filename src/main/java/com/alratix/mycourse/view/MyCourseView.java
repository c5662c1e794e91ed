package com.alratix.mycourse.view;

import com.alratix.common.base.view.BaseMvpView;
import com.alratix.common.model.response.MyCourseListModel;

/**
 * Receives one course list result, or an error message string instead.
 */
public interface MyCourseView extends BaseMvpView {
    void getCourseDate(MyCourseListModel dataModel);
    void getCourseDateError(String error);
}
