/*
 * Delivers course details to the view, or forwards a request failure to showFailure.
 */
package com.alratix.course.presenter;

import com.alratix.common.model.CourseDetailsModel;
import com.alratix.data.RequestHelper;

class CourseDetailsCallback implements RequestHelper.ResultCallback<CourseDetailsModel>{
    final CoursePresenter presenter;
    CourseDetailsCallback(CoursePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onResult(CourseDetailsModel result) {
        // A missing view, result or data each ends the call with nothing shown, so
        // showCourseDetails never receives null.
        if (null == presenter.view || null == result || null == result.getData()){
            return;
        }else {
            presenter.view.showCourseDetails(result.getData());
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (null != presenter.view){
            // showFailure takes the code first and the message second, the reverse of onError's
            // parameters.
            presenter.view.showFailure(errCode,error);
        }
    }
}
