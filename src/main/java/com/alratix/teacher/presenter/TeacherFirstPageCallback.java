/*
 * Handles the first page of the teacher list: it moves pageIndex from 1 to 2 and shows the
 * teachers. That step lets load-more go ahead, since loadTeachers skips it while pageIndex is
 * below 2.
 */
package com.alratix.teacher.presenter;

import com.alratix.common.model.response.TeacherListModel;
import com.alratix.data.RequestHelper;

class TeacherFirstPageCallback implements RequestHelper.ResultCallback<TeacherListModel> {

    final TeacherListPresenter presenter;

    TeacherFirstPageCallback(TeacherListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TeacherListModel result) {
        if (presenter.view != null) {
            ++presenter.pageIndex;
            presenter.view.showTeachers(result);
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            presenter.view.showMessage(msg);
        }
    }
}
