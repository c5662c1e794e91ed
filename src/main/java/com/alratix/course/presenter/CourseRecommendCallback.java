/*
 * Passes the recommended-course list from result.getData() to showRecommendations while the
 * presenter has a view. The empty onError ignores failures, so the list simply stays as it was.
 */
package com.alratix.course.presenter;

import com.alratix.bean.CourseRecommendModel;
import com.alratix.data.RequestHelper;

class CourseRecommendCallback implements RequestHelper.ResultCallback<CourseRecommendModel>{
    final CoursePresenter presenter;
    CourseRecommendCallback(CoursePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onResult(CourseRecommendModel result) {
        if (null != presenter.view){
            presenter.view.showRecommendations(result.getData());
        }
    }

    @Override
    public void onError(String error, int errCode) {

    }
}
