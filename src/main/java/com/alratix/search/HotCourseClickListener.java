/*
 * Opens the course detail screen when a row of the hot course ranking is tapped. It takes the
 * class id of the item at the tapped position from the adapter's current data list.
 */
package com.alratix.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.HotCourseNameSearch;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;

import java.util.List;

class HotCourseClickListener implements BaseQuickAdapter.OnItemClickListener{
    final SearchHomeActivity activity;
    HotCourseClickListener(SearchHomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<HotCourseNameSearch> data = adapter.getData();
        GoodCourseDetailsActivity.start(activity.activity,data.get(position).getClassId());
    }
}
