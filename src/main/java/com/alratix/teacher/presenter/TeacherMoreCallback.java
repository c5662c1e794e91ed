/*
 * Handles a later page of teachers: success moves pageIndex on, say from 2 to 3, so the next
 * load-more asks for the page after. Errors show the message and keep pageIndex, so the same page
 * is asked for again.
 */
package com.alratix.teacher.presenter;

import com.alratix.common.model.response.TeacherListModel;
import com.alratix.data.RequestHelper;

class TeacherMoreCallback implements RequestHelper.ResultCallback<TeacherListModel> {

    final TeacherListPresenter presenter;

    TeacherMoreCallback(TeacherListPresenter presenter) {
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
