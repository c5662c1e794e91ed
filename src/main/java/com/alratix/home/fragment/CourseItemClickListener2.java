/*
 * Opens the details page of a tapped course in a home list, after logging the course's teacher
 * name to analytics.
 */
package com.alratix.home.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.AnalyticsHelper;
import com.alratix.bean.CourseBean;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;

import java.util.Map;

class CourseItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment homeFragment;

    CourseItemClickListener2(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every item in the adapter's data must be a CourseBean, because the position indexes that
        // data directly.
        CourseBean item = (CourseBean) adapter.getData().get(position);
        Map<String, Object> params = AnalyticsHelper.getCleanParams();
        params.put("key_teacher_name", item.getTeacher());
        AnalyticsHelper.logEventObject(homeFragment.activity, "gx_course_click", params);
        GoodCourseDetailsActivity.start(homeFragment.getActivity(), item.getId());
    }
}
