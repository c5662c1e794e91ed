/*
 * Handles the first-page response: a non-null result shown to an attached view moves pageIndex
 * from 1 to 2, which unlocks load-more; on error pageIndex stays 1 and load-more keeps refusing.
 */
package com.alratix.course.presenter2;

import com.alratix.common.model.response.MyCourseListModel;
import com.alratix.data.RequestHelper;

class MyCourseCallback implements RequestHelper.ResultCallback<MyCourseListModel> {

    final MyCoursePresenter presenter;

    MyCourseCallback(MyCoursePresenter presenter) {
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
