/*
 * Lists courses related to the current one in a lazily loaded tab. initData creates the presenter
 * and requests the first page for the course id from the arguments. getRecommendListSucc gives the
 * adapter the price settings and adds the courses when the first page has any. Tapping an entry
 * opens a new details screen for that course.
 */
package com.alratix.classicalcourse.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.alratix.R;
import com.alratix.classicalcourse.activity.ClassicalCourseDetailsActivity;
import com.alratix.classicalcourse.adapter.RecommendAdapter;
import com.alratix.classicalcourse.presenter.CourseFragmentPresenter;
import com.alratix.classicalcourse.view.CourseFragmentView;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.bean.CourseBean;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.common.util.EmptyUtils;
import com.alratix.databinding.FragmentCourseRecommendBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情-推荐模块
 */
public class CourseRecommendFragment extends BaseFragment<CourseFragmentView, CourseFragmentPresenter> implements CourseFragmentView {

    public static final String COURSE_ID = "COURSE_ID";
    private int courseId;

    private RecommendAdapter adapter;
    FragmentCourseRecommendBinding mBinding;
    private List<CourseBean> recommendList = new ArrayList<>();
    /**
     * The page number sent in initData; items are only added while it is 1.
     */
    private int pageNum = 1;
    private boolean isLoading;


    public static CourseRecommendFragment newInstance(int id) {
        CourseRecommendFragment fragment = new CourseRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(COURSE_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_recommend;
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.bind(rootView);
        adapter = new RecommendAdapter(recommendList);
        mBinding.rlCourse.setAdapter(adapter);
        adapter.setEmptyView(EmptyUtils.getEmptyView(activity, R.mipmap.goods_empty, "暂无相关推荐"));
        mBinding.rlCourse.setLayoutManager(new LinearLayoutManager(activity));
        // The tapped item is cast to CourseBean, and its id opens another details activity on top
        // of the current one.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ClassicalCourseDetailsActivity.openActivity(getActivity(),((CourseBean)adapter.getData().get(position)).getId());
        });
    }


    @Override
    protected boolean isLazyLoadEnabled() {
        // The only one of the three tabs with lazy loading on.
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        presenter = new CourseFragmentPresenter(this);
        courseId = getArguments().getInt(COURSE_ID);
        presenter.courseRecommendList(courseId, pageNum);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getCommentListSucc(CourseCommentModel.DataBean data) {

    }


    @Override
    public void getRecommendListSucc(CourseRecommendModel.DataBean data) {
        isLoading = false;
        // Price settings reach the adapter on every response, even when no items are added.
        adapter.setZJPrice(data.getZjClassPrice());
        adapter.loadMoreComplete();
        // Assumes getCourseDetail() and its list are non-null; items are added only for a
        // non-empty first page.
        if (data.getCourseDetail().getList().size() > 0 && pageNum == 1) {
            adapter.addData(data.getCourseDetail().getList());
        }

    }

    @Override
    public void getStartLevelSucc(double level) {

    }
}
