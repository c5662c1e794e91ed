/*
 * Shows a short grid of courses, three per row, loaded by a CoursePresenter that initView creates.
 * The factory methods pack type, page, hot-show, study and industry values into arguments.
 * initView reads them back and builds the adapter, and initListener then asks the presenter for
 * six courses. Results come back through the CourseListView callbacks, which push the list into
 * the adapter or switch to the empty layout.
 */
package com.alratix.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.bean.CourseBean;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.databinding.FragmentHomeCourseBinding;
import com.alratix.home.adapter.CourseAdapter;
import com.alratix.home.presenter.CoursePresenter;
import com.alratix.home.view.CourseListView;

import java.util.ArrayList;
import java.util.List;

public class HomeCourseFragment extends BaseFragment<CourseListView, CoursePresenter> implements CourseListView {
    FragmentHomeCourseBinding binding;
    private int pageNum, courseType;
    private CourseAdapter adapter;
    public int industryId;
    boolean isHotShow;
    boolean isStudy;
    List<CourseBean> courseList = new ArrayList<>();

    /**
     * INDUSTRY_ID and isStudy are left unset, so initView reads them as 0 and false and
     * initListener sends no industry filter.
     */
    public static HomeCourseFragment newInstance(int type, int pageNum, boolean isHotShow) {
        HomeCourseFragment fragment = new HomeCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("course_Type", type);
        bundle.putInt("page_Num", pageNum);
        bundle.putBoolean("IS_HOT_SHOW", isHotShow);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static HomeCourseFragment newInstanceWithStudy(int type, int pageNum, boolean isHotShow, boolean isStudy) {
        HomeCourseFragment fragment = new HomeCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("course_Type", type);
        bundle.putInt("page_Num", pageNum);
        bundle.putBoolean("IS_HOT_SHOW", isHotShow);
        bundle.putBoolean("isStudy", isStudy);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only industry and type are set, so page_Num reads back as 0 and IS_HOT_SHOW as false.
     */
    public static HomeCourseFragment newInstanceWithIndustry(int type, int industryID) {
        HomeCourseFragment fragment = new HomeCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INDUSTRY_ID", industryID);
        bundle.putInt("course_Type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initListener() {
        // Relies on courseType, pageNum and industryId having been read in initView. Type 3 loads
        // page pageNum with a size of 6; every other type loads page 1 of a filtered query.
        if (courseType == 3) {
            presenter.loadCourses(pageNum, 6);
        } else {
            // 查询六个课程
            ArrayList<Integer> ids = null;
            if (industryId != 0) {
                ids = new ArrayList<>();
                ids.add(industryId);
            }
            presenter.loadFilteredCourses(courseType, ids, 1, 6);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_course;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.bind(rootView);
        presenter = new CoursePresenter(this);
        industryId = getArguments().getInt("INDUSTRY_ID");
        courseType = getArguments().getInt("course_Type");
        pageNum = getArguments().getInt("page_Num");
        isHotShow = getArguments().getBoolean("IS_HOT_SHOW");
        isStudy = getArguments().getBoolean("isStudy");

        adapter = new CourseAdapter(courseList);
        // Items are selectable only when the list is created with hot-show set.
        if (isHotShow) {
            adapter.setSelectable(true);
        } else {
            adapter.setSelectable(false);
        }
        adapter.setOnItemClickListener(new CourseItemClickListener(this));
        binding.courseList.setAdapter(adapter);
        binding.courseList.setLayoutManager(new NonScrollGridLayoutManager2(this, getActivity(), 3));

    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showCourses(ArrayList<CourseBean> courseBeans) {

        if (adapter == null)
            adapter = new CourseAdapter(courseList);

        adapter.setNewData(courseBeans);
        // Visibility changes only for a null or empty result; a non-empty list leaves both views
        // as they are.
        if (courseBeans == null || courseBeans.size() == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.courseList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyState() {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.courseList.setVisibility(View.GONE);
    }
}
