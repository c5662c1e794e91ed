/*
 * Parses the ad list from a server reply into the detail activity, then moves on to loading
 * capture picture info. Success and error both end in the same loadCapturePicInfo call, so that
 * next load runs whether or not ads arrive.
 */
package com.alratix.studyplan.activity;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;

class AdListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanCourseDetailActivity detailActivity;

    AdListCallback(PlanCourseDetailActivity planCourseDetailActivity) {
        detailActivity = planCourseDetailActivity;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        try {
            Gson gson = ZJApp.getGson();
            // The data payload is read as a Gson map and its "list" entry is turned back into
            // JSON, so it can be parsed again with a typed token.
            String listJson = gson.toJson(((LinkedTreeMap) baseBeanModel.getData()).get("list"));
            Type type = new AdListTypeToken(this).getType();
            detailActivity.adList = gson.fromJson(listJson, type);
            // adPending is true only for a non-null list with at least one ad. If reading or
            // parsing throws, the exception is dropped and both fields keep their earlier values.
            detailActivity.adPending = detailActivity.adList != null && detailActivity.adList.size() > 0;
        } catch (Exception e) {
        }
        detailActivity.presenter.loadCapturePicInfo(detailActivity.courseId, detailActivity.planId);
    }

    @Override
    public void onError(String msg, int code) {
        detailActivity.presenter.loadCapturePicInfo(detailActivity.courseId, detailActivity.planId);
    }
}
