/*
 * Handles the ad-list response that comes before the course details. It pulls the "list" entry out
 * of the response data, parses it into AdModel objects on the activity and sets adShowing. On
 * success and on error it then calls loadCourseDetails, so the details load whether or not ads
 * arrive.
 */
package com.alratix.classicalcourse.activity;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;

class CourseDataCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final GoodCourseDetailsActivity activity;

    CourseDataCallback(GoodCourseDetailsActivity goodCourseDetailsActivity) {
        activity = goodCourseDetailsActivity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(BaseBeanModel model) {
        try {
            Gson gson = ZJApp.getGson();
            // The data arrives as a generic map, so its "list" value is turned back into JSON and
            // parsed again with the token to get typed AdModel objects.
            String jsonAds = gson.toJson(((LinkedTreeMap) model.getData()).get("list"));
            Type adType = new AdListTypeToken(this).getType();
            activity.adModels = gson.fromJson(jsonAds, adType);
            // adShowing is true only for a non-null, non-empty list; a cast or parse failure skips
            // both assignments and leaves the old values.
            activity.adShowing = activity.adModels != null && activity.adModels.size() > 0;
        } catch (Exception ignored) {
        }
        activity.presenter.loadCourseDetails(activity.courseId);
    }

    @Override
    public void onError(String msg, int code) {
        activity.presenter.loadCourseDetails(activity.courseId);
    }
}
