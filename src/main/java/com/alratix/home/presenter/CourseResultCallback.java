/*
 * Turns a course list reply for HomePresenter into the recommended courses on its view. On errcode
 * 200 the "list" entry is parsed into CourseBean objects. A null or empty list, any other code or
 * a request error all pass null to showRecommendCourses, so null is the view's single "nothing to
 * show" signal.
 */
package com.alratix.home.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class CourseResultCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter owner;

    CourseResultCallback(HomePresenter homePresenter) {
        owner = homePresenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // With code 200 but no view attached, the else branch also finds no view, so nothing is
        // parsed or shown.
        if (result.getMessage().getErrcode() == 200 && owner.view != null) {
            Gson gson = ZJApp.getGson();
            ArrayList courses = gson.fromJson(gson.toJson(((LinkedTreeMap) result.getData()).get("list")), new CourseResultTypeToken(this).getType());
            if (courses != null && courses.size() > 0) {
                owner.view.showRecommendCourses(courses);
            } else {
                owner.view.showRecommendCourses(null);
            }
        } else if (owner.view != null) {
            owner.view.showRecommendCourses(null);
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (owner.view != null) {
            owner.view.showRecommendCourses(null);
        }
    }
}
