/*
 * Handles load-more responses: with a view attached and a non-null result it shows the page and
 * bumps the presenter's pageIndex; errors leave pageIndex unchanged, so a retry asks for the same
 * page.
 */
package com.alratix.course.presenter2;

import com.alratix.common.model.response.MyCourseListModel;
import com.alratix.data.RequestHelper;

class MyCourseBaseCallback implements RequestHelper.ResultCallback<MyCourseListModel> {

    final MyCoursePresenter presenter;

    MyCourseBaseCallback(MyCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(MyCourseListModel result) {
        if (presenter.view != null && result != null) {
            presenter.view.showMyCourses(result);
            presenter.pageIndex++;
        }
    }

    @Override
    public void onError(String error, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showMyCourseError(error);
        }
    }
}
