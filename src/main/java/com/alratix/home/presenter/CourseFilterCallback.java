/*
 * Handles the reply to the industry-filtered course request sent by
 * CoursePresenter.loadFilteredCourses. On errcode 200 it parses the "list" entry of the data map
 * into CourseBean objects for showCourses. Any other code or a request error shows the empty
 * state, and each view call first checks that a view is attached.
 */
package com.alratix.home.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class CourseFilterCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CoursePresenter presenter;

    CourseFilterCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // Gson leaves nested objects as LinkedTreeMap, so the "list" value is written back to
            // JSON and parsed again with the typed token.
            ArrayList courses = gson.fromJson(gson.toJson(((LinkedTreeMap) result.getData()).get("list")), new CourseFilterTypeToken(this).getType());
            if (presenter.view != null) {
                presenter.view.showCourses(courses);
            }
        } else if (presenter.view != null) {
            presenter.view.showEmptyState();
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            presenter.view.showEmptyState();
        }
    }
}
