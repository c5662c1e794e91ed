package com.alratix.classicalcourse.view;

import com.alratix.common.base.view.BaseMvpView;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.CourseRecommendModel;

public interface CourseFragmentView extends BaseMvpView {
    /**
     * average is the course's mean star level as received, with no rounding.
     */
    void getStartLevelSucc(double average);

    void getCommentListSucc(CourseCommentModel.DataBean dataBean);

    void getRecommendListSucc(CourseRecommendModel.DataBean dataBean);
}
