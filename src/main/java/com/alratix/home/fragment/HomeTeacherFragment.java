/*
 * Shows the teachers of one industry in a horizontal list. newInstance stores the industry id in
 * the arguments, and initView binds the layout, creates the TeacherPresenter, reads the id and
 * attaches an adapter over an empty list. initListener then asks the presenter for that industry's
 * teachers. The view callbacks showTeachers and refreshList either fill the list or switch to the
 * empty layout with the no_teacher text.
 */
package com.alratix.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.bean.TeacherListBean;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.util.ActivityJumper;
import com.alratix.databinding.FragmentHomeCourseBinding;
import com.alratix.home.adapter.TeacherHomeAdapter;
import com.alratix.home.presenter.TeacherPresenter;
import com.alratix.home.view.TeacherListView;
import com.alratix.teacher.activity.TeacherDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeTeacherFragment extends BaseFragment<TeacherListView, TeacherPresenter> implements TeacherListView {

    FragmentHomeCourseBinding binding;
    /**
     * Read from the "INDUSTRY_ID" argument in initView, so the fragment has to be built through
     * newInstance for getArguments to hold it.
     */
    public int industryId;

    /**
     * Starts empty and is the adapter's data until the first showTeachers call replaces it.
     */
    List<TeacherListBean.Teacher> teachers = new ArrayList<>();

    public static HomeTeacherFragment newInstance(int id) {
        HomeTeacherFragment fragment = new HomeTeacherFragment();
        Bundle args = new Bundle();
        args.putInt("INDUSTRY_ID", id);
        fragment.setArguments(args);
        return fragment;
    }

    private TeacherHomeAdapter adapter;

    @Override
    public void showTeachers(TeacherListBean teacherListBean) {
        // initView already creates and attaches the adapter, so this branch only builds one when
        // showTeachers arrives before initView.
        if (adapter == null) {
            adapter = new TeacherHomeAdapter(teacherListBean.getList());
        }
        adapter.setNewData(teacherListBean.getList());
        // A missing or empty list hides the RecyclerView and shows the empty layout. A non-empty
        // result changes no visibility here.
        if (teacherListBean == null || teacherListBean.getList() == null || teacherListBean.getList().size() == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.courseList.setVisibility(View.GONE);
            binding.emptyDataText.setText(getString(R.string.no_teacher));
        }
        //设置列表item的点击事件处理
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // The click handler reads the list from this call's teacherListBean, so the position
            // indexes the latest result. Each showTeachers call replaces the previous listener.
            Bundle bundle = new Bundle();
            bundle.putInt("TeacherId", teacherListBean.getList().get(position).getId());
            bundle.putString("TeacherName", teacherListBean.getList().get(position).getName());
            ActivityJumper.getInstance().startActivity(TeacherDetailActivity.class, bundle);
            // After opening the detail screen with TeacherId and TeacherName, a teacher_click
            // event records the teacher's name.
            Map<String, Object> param = AnalyticsHelper.getCleanParams();
            param.put("key_teacher_name", teacherListBean.getList().get(position).getName());
            AnalyticsHelper.logEventObject(activity, "teacher_click", param);
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initListener() {
        // Uses the industryId read in initView, so it relies on initView having run first.
        presenter.loadTeachers(industryId);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.bind(rootView);
        presenter = new TeacherPresenter(this);
        industryId = getArguments().getInt("INDUSTRY_ID");

        adapter = new TeacherHomeAdapter(teachers);
        binding.courseList.setAdapter(adapter);
        // HORIZONTAL makes the teacher cards scroll sideways rather than stack.
        binding.courseList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void refreshList() {
        // Shows the same empty state as an empty result from showTeachers.
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.courseList.setVisibility(View.GONE);
        binding.emptyDataText.setText(getString(R.string.no_teacher));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_course;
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
