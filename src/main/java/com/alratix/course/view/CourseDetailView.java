/*
 * Contract between a course-detail presenter and its screen. Each method delivers one kind of
 * loaded result, or a failure with a code and message, and the implementing screen decides how to
 * display it. It extends BaseView, so implementers also provide BaseView's methods.
 */
package com.alratix.course.view;

import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.CourseDetailsModel;
import com.alratix.common.view.BaseView;

public interface CourseDetailView extends BaseView {

    /**
     * 展示课程详情
     */
    void showCourseDetails(CourseDetailsModel.DataBean data);

    /**
     * 展示加入购物车结果
     */
    void showAddToCartResult(int result);

    /**
     * 展示评价信息
     */
    void showComments(CourseCommentModel.DataBean data);

    /**
     * 展示校验信息
     */
    void showCheckInfo(CheckInfoBean checkInfo);

    /**
     * 展示推荐课程
     */
    void showRecommendations(CourseRecommendModel.DataBean data);

    /**
     * 展示加载失败
     */
    void showFailure(int code, String msg);

    void showOverallScore(double overallScore);
}
