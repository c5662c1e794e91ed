/*
 * Callbacks a course-detail screen implements to receive detail data, the course-start list, and
 * the results of submitting a course start or a course time.
 */
package com.alratix.mycourse.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.response.CourseStartListModel;
import com.alratix.common.model.response.MyCourseDetailModel;

public interface MyCourseDetailView extends BaseView{

    void getDetailData(MyCourseDetailModel bean);

    void submitCourseStart(BaseModel baseModel);

    void getCourseStartList(CourseStartListModel startListModel);

    void submitCourseTime(BaseModel baseModel);
}
