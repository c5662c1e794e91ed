/*
 * Handles one page of course search results for SearchDialog. The payload arrives as Gson's
 * untyped LinkedTreeMap, so its list entry is written back to JSON and parsed again as
 * List<CourseBean> through CourseListToken. Page 1 replaces the adapter data, and later pages are
 * appended.
 */
package com.alratix.home.dialog;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class CourseListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final SearchDialog dialog;
    final int page;

    CourseListCallback(SearchDialog dialog, int page) {
        this.dialog = dialog;
        this.page = page;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        Gson gson = ZJApp.getGson();
        String listJson = gson.toJson(((LinkedTreeMap) data.getData()).get("list"));
        // isLastPage is read as a boxed Boolean, and a true value ends load-more.
        boolean last = (Boolean) ((LinkedTreeMap)data.getData()).get("isLastPage");
        Type type = new CourseListToken(this).getType();
        this.dialog.courseList = gson.fromJson(listJson, type);
        // A null parse becomes an empty list, so the adapter never receives null.
        if (this.dialog.courseList == null) {
            this.dialog.courseList = new ArrayList();
        }

        if (this.page == 1) {
            this.dialog.courseAdapter.setNewData( this.dialog.courseList);
        } else {
            this.dialog.courseAdapter.addData(this.dialog.courseList);
        }

        if (last) {
            this.dialog.courseAdapter.loadMoreEnd();
        }

        this.dialog.binding.courseList.setVisibility(View.VISIBLE);
        this.dialog.binding.hotLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message, int errorCode) {
        // A failed first page leaves the view unchanged; a failed later page rolls pageNum back by
        // one, for example from 3 to 2, and marks load-more as failed.
        if (this.page > 1) {
            this.dialog.pageNum--;
            this.dialog.courseAdapter.loadMoreFail();
        }
    }
}
