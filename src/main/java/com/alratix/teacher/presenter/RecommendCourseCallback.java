/*
 * Passes the recommended-course data to the teacher detail view when one is attached; errors are
 * dropped, so the recommended grid keeps whatever it showed.
 */
package com.alratix.teacher.presenter;

import com.alratix.bean.CourseRecommendModel;
import com.alratix.data.RequestHelper;

class RecommendCourseCallback implements RequestHelper.ResultCallback<CourseRecommendModel> {

    final TeacherDetailPresenter presenter;

    RecommendCourseCallback(TeacherDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CourseRecommendModel result) {
        if (presenter.view != null) {
            presenter.view.showRecommendCourses(result.getData());
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
