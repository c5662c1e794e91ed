/*
 * Click handler for a course tile. It logs an analytics event with the teacher's name and a
 * course-type label, then opens the course detail screen with that course's id.
 */
package com.alratix.teacher.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.AnalyticsHelper;
import com.alratix.bean.CourseBean;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;

import java.util.Map;

class CourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeacherCourseFragment fragment;

    CourseItemClickListener(TeacherCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean courseBean = (CourseBean) adapter.getData().get(position);
        Map<String, Object> params = AnalyticsHelper.getCleanParams();
        params.put("key_teacher_name", courseBean.getTeacher());
        // Type 0 and type 1 each map to their own label. Any other value, for example 2 or -1,
        // falls through to the third label.
        params.put("key_course_type", (courseBean.getType() == 0 ? "专业课" : courseBean.getType() == 1 ? "公需课" : "考前辅导课"));
        // Logging uses the fragment's activity field, while navigation uses getActivity().
        AnalyticsHelper.logEventObject(fragment.activity, "teacher_course_click", params);
        GoodCourseDetailsActivity.start(fragment.getActivity(), courseBean.getId());
    }
}
