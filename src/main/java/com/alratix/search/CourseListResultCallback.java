/*
 * Handles the reply to one page of course search. On success code 200 it turns the map-shaped data
 * into CourseBean objects. On page 1 it replaces the results and refreshes the result count
 * banner; on later pages it appends them and ends the load-more state. It writes straight into
 * SearchHomeActivity's package-private fields, so the activity's views and adapter must already
 * exist.
 */
package com.alratix.search;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class CourseListResultCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final SearchHomeActivity activity;
    /**
     * The page this reply answers; it decides between replacing and appending, and whether a
     * failure steps pageNum back.
     */
    final int pageNo;

    CourseListResultCallback(SearchHomeActivity activity, int pageNo) {
        this.activity = activity;
        this.pageNo = pageNo;
    }

    @Override
    public void onResult(BaseBeanModel rsp) {
        if (rsp.getMessage().getErrcode() == 200) {

            Gson gson = ZJApp.getGson();
            // The untyped data is a map of nested maps, so its list entry is turned back into JSON
            // and parsed again with CourseListType to get real CourseBean objects.
            String json = gson.toJson(((LinkedTreeMap)rsp.getData()).get("list"));
            final boolean isLastPage = (boolean) ((LinkedTreeMap) rsp.getData()).get("isLastPage");
            // Gson reads untyped JSON numbers as Double, hence the double cast; a total of 37.0
            // shows as 37.
            final double total = (double) ((LinkedTreeMap) rsp.getData()).get("total");

            Type type = new CourseListType(this).getType();

            activity.courses = gson.fromJson(json, type);

            // A JSON null list parses to null; an empty list keeps the size check and the adapter
            // calls below working.
            if(activity.courses == null){
                activity.courses = new ArrayList<>();
            }

            if (pageNo == 1) {
                if(activity.courses.size()>0){
                    activity.totalCount = (int) total;
                    activity.binding.searchNumTitle.tvNum.setText((int) total+"");
                    activity.binding.searchNumTitle.rootLayout.setVisibility(View.VISIBLE);
                    activity.binding.searchNumTitle.tvNumUnit.setText("条结果，");
                    activity.binding.searchNumTitle.tvNumHint.setVisibility(View.VISIBLE);
                    activity.binding.searchNumTitle.tvNumTag.setVisibility(View.VISIBLE);
                    activity.binding.searchNumTitle.tvNumAction.setVisibility(View.VISIBLE);
                }else {
                    activity.totalCount = 0;
                    activity.binding.searchNumTitle.rootLayout.setVisibility(View.GONE);
                }

                activity.courseAdapter.setNewData(activity.courses);
            } else {
                activity.courseAdapter.addData(activity.courses);
                activity.courseAdapter.loadMoreComplete();
            }
            if (isLastPage) {
                activity.courseAdapter.loadMoreEnd();
            }

            activity.binding.rvCourse.setVisibility(View.VISIBLE);
            activity.binding.clLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String msg, int errcode) {
        // Only later pages step back: pageNum 3 becomes 2 and the footer shows a failed load,
        // while a page 1 failure changes nothing.
        if (pageNo > 1) {
            activity.pageNum--;
            activity.courseAdapter.loadMoreFail();
        }
    }
}
