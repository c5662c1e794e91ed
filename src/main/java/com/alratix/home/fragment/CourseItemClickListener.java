/*
 * Handles a tap on a course list item. It reads the tapped CourseBean, logs one analytics event
 * carrying the teacher name, then opens the course detail screen with the course id. Two flags on
 * the owning HomeCourseFragment choose the event name.
 */
package com.alratix.home.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.AnalyticsHelper;
import com.alratix.bean.CourseBean;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;

import java.util.Map;

class CourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeCourseFragment fragment;

    CourseItemClickListener(HomeCourseFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's current data list.
        CourseBean courseBean = (CourseBean) baseQuickAdapter.getData().get(position);


        Map<String, Object> extras = AnalyticsHelper.getCleanParams();
        extras.put("key_teacher_name", courseBean.getTeacher());

        // isStudy is only consulted when isHotShow is true. When isHotShow is false, the event is
        // major_course_detail whatever isStudy holds.
        if (fragment.isHotShow) {
            // 标志一下是热门推荐还是学习推荐的课程
            if (fragment.isStudy){
                // 学习推荐的课程
                AnalyticsHelper.logEventObject(fragment.activity, "study_course_recommend", extras);
            }
            // 热门推荐的课程
            else{
                AnalyticsHelper.logEventObject(fragment.activity, "hot_course_click", extras);
            }
        }
        else {
            AnalyticsHelper.logEventObject(fragment.activity, "major_course_detail", extras);
        }



        GoodCourseDetailsActivity.start(fragment.getActivity(), courseBean.getId());
    }
}
