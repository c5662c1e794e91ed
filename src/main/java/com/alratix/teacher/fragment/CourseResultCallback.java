/*
 * Callback for the teacher course request. When the message errcode is 200, it takes the "list"
 * entry from the response data, turns it into CourseBean objects and passes them to the fragment's
 * showCourses. Any other code, and any error, leaves the fragment unchanged.
 */
package com.alratix.teacher.fragment;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CourseBean;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class CourseResultCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final TeacherCourseFragment fragment;

    CourseResultCallback(TeacherCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            // The data arrives as Gson's generic LinkedTreeMap. Converting the list back to JSON
            // and parsing it with the List<CourseBean> token turns its raw maps into typed beans.
            ArrayList listData = (ArrayList) ((LinkedTreeMap) result.getData()).get("list");
            String listJson = ZJApp.getGson().toJson(listData);
            Type listType = new CourseListTypeToken(this).getType();
            ArrayList<CourseBean> courses = ZJApp.getGson().fromJson(listJson, listType);
            fragment.showCourses(courses);
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
