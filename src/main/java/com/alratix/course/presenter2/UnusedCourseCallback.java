/*
 * Handles the refresh response for the unused-course list: showing a non-null page 1 to an
 * attached view lifts pageIndex from 1 to 2, enabling load-more; an error keeps it at 1, so
 * load-more stays blocked.
 */
package com.alratix.course.presenter2;

import com.alratix.common.model.response.UnuseCourseListModel;
import com.alratix.data.RequestHelper;

class UnusedCourseCallback implements RequestHelper.ResultCallback<UnuseCourseListModel> {

    final UnusedCoursePresenter presenter;

    UnusedCourseCallback(UnusedCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UnuseCourseListModel result) {
        if (presenter.view != null && result != null) {
            presenter.view.showUnusedCourses(result);
            presenter.pageIndex++;
        }
    }

    @Override
    public void onError(String error, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showUnusedCourseError(error);
        }
    }
}
