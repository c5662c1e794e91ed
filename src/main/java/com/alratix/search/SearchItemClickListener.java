/*
 * Opens the course detail screen for the tapped result, using the activity's context and the id of
 * the CourseBean at that position.
 */
package com.alratix.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.CourseBean;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;

import java.util.List;

class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchHomeActivity activity;

    SearchItemClickListener(SearchHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter's data must hold CourseBean items; another element type fails when getId is
        // reached.
        List<CourseBean> list = baseQuickAdapter.getData();
        GoodCourseDetailsActivity.start(activity.activity, list.get(position).getId());
    }
}
