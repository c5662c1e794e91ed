/*
 * Fragment that lists one teacher's courses in a three-column grid. newInstance stores the teacher
 * id and paging values as arguments. initView builds the adapter and grid, and initListener reads
 * the arguments and starts the request. CourseResultCallback returns the parsed list to
 * showCourses, which replaces the adapter data and switches to the empty view when nothing came
 * back. showCourses depends on binding, which only initView sets.
 */
package com.alratix.teacher.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.bean.CourseBean;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.data.ApiManager;
import com.alratix.databinding.FragmentTeacherCourseBinding;
import com.alratix.home.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师课程
 */

public class TeacherCourseFragment extends BaseFragment {
    private int teacherId;
    FragmentTeacherCourseBinding binding;
    private CourseAdapter courseAdapter;
    List<CourseBean> courses = new ArrayList<>();
    private int pageNum;
    private int pageSize;


    /**
     * The argument keys here must match the ones initListener reads.
     */
    public static TeacherCourseFragment newInstance(int teacherId, int pageNum, int pageSize) {
        TeacherCourseFragment fragment = new TeacherCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("teacher_id", teacherId);
        bundle.putInt("page_Num", pageNum);
        bundle.putInt("page_Size", pageSize);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void loadCourses(int teacherId, int pageNum, int pageSize) {
        // Each call sends one request. A successful result comes back through showCourses.
        ApiManager.getInstance().authorClass(teacherId, pageNum, pageSize, new CourseResultCallback(this));
    }

    @Override
    protected void initListener() {
        // Bundle.getInt returns 0 for any missing key, so a fragment built without newInstance
        // would request teacher 0.
        teacherId = getArguments().getInt("teacher_id");
        pageNum = getArguments().getInt("page_Num");
        pageSize = getArguments().getInt("page_Size");
        loadCourses(teacherId, pageNum, pageSize);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.bind(rootView);
        courseAdapter = new CourseAdapter(courses);
        // Tapping a tile is handled by CourseItemClickListener, which logs the click and opens the
        // course details.
        courseAdapter.setOnItemClickListener(new CourseItemClickListener(this));
        binding.rvHomeCourse.setAdapter(courseAdapter);
        // Three columns, with scrolling turned off by CourseGridLayoutManager.
        binding.rvHomeCourse.setLayoutManager(new CourseGridLayoutManager(this, getActivity(), 3));
    }

    @Override
    public void onClick(View v) {
    }

    public void showCourses(ArrayList<CourseBean> courses) {
        // If this runs before initView, the new adapter is built but not attached to the grid.
        if (courseAdapter == null) {
            courseAdapter = new CourseAdapter(this.courses);
        }
        // The adapter's data is replaced with the received list.
        courseAdapter.setNewData(courses);
        // A null or empty result hides the grid and shows the empty layout.
        if (courses == null || courses.size() == 0) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rvHomeCourse.setVisibility(View.GONE);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_course;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
