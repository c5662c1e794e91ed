package com.alratix.classicalcourse.view;

import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.common.view.BaseView;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.CourseDetailsModel;

/**
 * Callbacks from GoodCourseDetailsPresenter. getCourseDetailsFail is the only failure callback;
 * other request failures never reach the view.
 */
public interface GoodCourseDetailsView extends BaseView {
    void getCourseDetailsSucc(CourseDetailsModel.DataBean data);

    void getCourseDetailsFail(int code, String msg);

    void addCarSucc(int result);

    void getRecommendListSucc(CourseRecommendModel.DataBean data);

    void getCommentListSucc(CourseCommentModel.DataBean dataBean);

    void getStartLevelSucc(double score);

    void checkUserInfoIsAll(CheckInfoBean infoBean);
}
