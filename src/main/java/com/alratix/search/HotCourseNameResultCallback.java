/*
 * Fills the hot course ranking from the top-list reply, showing the ranking section only when a
 * success code 200 brings a non-empty list and hiding it otherwise.
 */
package com.alratix.search;

import android.view.View;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;

class HotCourseNameResultCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final SearchHomeActivity activity;

    HotCourseNameResultCallback(SearchHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel rsp) {
        if (rsp.getMessage().getErrcode() == 200) {

            Gson gson = ZJApp.getGson();
            String json = gson.toJson(rsp.getData());
            Type type = new HotCourseNameListType(this).getType();
            activity.hotCourseNames = gson.fromJson(json, type);

            // A JSON null data field parses to null and hides the section just as an empty list
            // does; the activity's list field is replaced, so setNewData hands the adapter the new
            // instance.
            if (activity.hotCourseNames != null && activity.hotCourseNames.size() > 0) {
                activity.hotCourseNameAdapter.setNewData(activity.hotCourseNames);
                activity.binding.hotTopCourse.setVisibility(View.VISIBLE);
            }else {
                activity.binding.hotTopCourse.setVisibility(View.GONE);
            }
        }else {
            activity.binding.hotTopCourse.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String msg, int errcode) {
    }
}
