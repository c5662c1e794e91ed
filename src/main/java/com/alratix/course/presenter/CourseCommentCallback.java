/*
 * Hands the comment page in result.getData() to showComments while the presenter still has a view.
 * onError does nothing, so a failed load shows no message.
 */
package com.alratix.course.presenter;

import com.alratix.common.model.CourseCommentModel;
import com.alratix.data.RequestHelper;

class CourseCommentCallback implements RequestHelper.ResultCallback<CourseCommentModel>{
    final CoursePresenter presenter;
    CourseCommentCallback(CoursePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onResult(CourseCommentModel result) {
        if (null != presenter.view){
            presenter.view.showComments(result.getData());
        }
    }

    @Override
    public void onError(String error, int errCode) {

    }
}
