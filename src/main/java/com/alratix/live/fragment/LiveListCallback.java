/*
 * Turns a generic course-list response into a list of LiveListModel and hands it to one of two
 * LiveDetailsFragment lists. The type set at construction selects the target: 0 fills the second
 * list and 1 the first. Any other type, a non-200 errcode or an error drops the data.
 */
package com.alratix.live.fragment;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.LiveListModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LiveListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final LiveDetailsFragment fragment;

    final int type;

    LiveListCallback(LiveDetailsFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            Type type = new LiveListTypeToken(this).getType();
            // The data is serialized back to JSON and parsed again with the list type, so Gson
            // builds LiveListModel objects instead of untyped maps.
            String json = ZJApp.getGson().toJson(result.getData());
            ArrayList<LiveListModel> courses = ZJApp.getGson().fromJson(json, type);

            if (this.type == 0) {
                fragment.showSecondCourseList(courses);
            } else if (1 == this.type) {
                fragment.showFirstCourseList(courses);
            }
        }
    }

    @Override
    public void onError(String message, int code) {
    }
}
