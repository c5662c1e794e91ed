/*
 * Turns the course-count reply into one integer for the teacher detail view, and hands nothing on
 * when no view is attached.
 */
package com.alratix.teacher.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * Reads only the course total from the count response and passes it to showCourseCount. Failures pass 0.
 */
class TeacherCountCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final TeacherDetailPresenter presenter;

    TeacherCountCallback(TeacherDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            // Gson parses untyped JSON objects into LinkedTreeMap and every number into a Double,
            // so total is cast to Double and then truncated: 13.0 becomes 13.
            LinkedTreeMap data = (LinkedTreeMap) result.getData();
            double total = (Double) data.get("total");
            if (presenter.view != null) {
                presenter.view.showCourseCount((int) total);
            }
        } else if (presenter.view != null) {
            // A non-200 code counts as no courses, which hides the course section.
            presenter.view.showCourseCount(0);
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            presenter.view.showCourseCount(0);
        }
    }
}
