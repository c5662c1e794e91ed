/*
 * Callbacks the course-tab presenter invokes with the average rating, the data of a comment page
 * and the data of a recommendation page.
 */
package com.alratix.classicalcourse.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.bean.CourseRecommendModel;

public interface CourseFragmentView extends BaseView {
    void getStartLevelSucc(double average);

    void getCommentListSucc(CourseCommentModel.DataBean dataBean);

    void getRecommendListSucc(CourseRecommendModel.DataBean dataBean);
}
