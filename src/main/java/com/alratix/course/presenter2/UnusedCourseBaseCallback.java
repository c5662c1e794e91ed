/*
 * Handles load-more responses for the unused-course list: with a view attached and a non-null
 * result it shows the page and increments pageIndex; an error leaves pageIndex alone, so a retry
 * asks again for that page.
 */
package com.alratix.course.presenter2;

import com.alratix.common.model.response.UnuseCourseListModel;
import com.alratix.data.RequestHelper;

class UnusedCourseBaseCallback implements RequestHelper.ResultCallback<UnuseCourseListModel> {

    final UnusedCoursePresenter presenter;

    UnusedCourseBaseCallback(UnusedCoursePresenter presenter) {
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
