/*
 * Callbacks the details presenter invokes with the unwrapped course data and the integer result of
 * the cart request.
 */
package com.alratix.classicalcourse.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.CourseDetailsModel;

public interface ClassicalCourseDetailsView extends BaseView {
    void getCourseDetailsSucc(CourseDetailsModel.DataBean dataBean);

    void addCarSucc(int result);
}
