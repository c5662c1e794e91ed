/*
 * Delivers the teacher detail reply to the view when one is attached; errors do nothing, so the
 * header stays empty and sharing stays off.
 */
package com.alratix.teacher.presenter;

import com.alratix.common.model.response.TeacherDetailModel;
import com.alratix.data.RequestHelper;

class TeacherDetailCallback implements RequestHelper.ResultCallback<TeacherDetailModel> {

    final TeacherDetailPresenter presenter;

    TeacherDetailCallback(TeacherDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TeacherDetailModel result) {
        if (presenter.view != null) {
            presenter.view.showTeacherDetail(result);
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
