/*
 * Shows a course's star rating and its paged comment list. initData creates the presenter, then
 * asks for the rating and page 1 of comments. When the list scrolls to its end, the adapter's
 * load-more callback asks for pageNum. getCommentListSucc appends each non-empty page, moves
 * pageNum forward and ends load-more when a page is empty or marked last. isLoading keeps a second
 * page request from going out while one is pending.
 */
package com.alratix.classicalcourse.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.classicalcourse.adapter.CommentAdapter;
import com.alratix.classicalcourse.presenter.CourseFragmentPresenter;
import com.alratix.classicalcourse.view.CourseFragmentView;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.common.util.EmptyUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.databinding.FragmentCourseCommentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情-评论模块
 */
public class CourseCommentFragment extends BaseFragment<CourseFragmentView, CourseFragmentPresenter> implements CourseFragmentView {

    public static final String COURSE_ID = "COURSE_ID";
    private int courseId;
    private CommentAdapter adapter;
    private List<CourseCommentModel.DataBean.ListBean> commentList = new ArrayList<>();
    private FragmentCourseCommentBinding mBinding;
    /**
     * The next page to request; it starts at 1 and only goes up when a page comes back with items.
     */
    private int pageNum = 1;
    /**
     * Set when load-more fires and cleared only in getCommentListSucc, so while it is true no
     * further page is requested.
     */
    private boolean isLoading;


    public static CourseCommentFragment newInstance(int id) {
        CourseCommentFragment fragment = new CourseCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(COURSE_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_comment;
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.bind(rootView);
        // The adapter is backed by commentList, so addData appends to that same list.
        adapter = new CommentAdapter(commentList);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(EmptyUtils.getEmptyView(activity, R.mipmap.comment_empty, "暂无评价"));
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A load-more event while a request is pending is ignored, but isLoading is still
                // set to true below.
                if (!isLoading)
                    presenter.courseCommentList(courseId, pageNum);
                isLoading = true;

            }
        }, mBinding.recyclerView);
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
    protected void initData() {
        presenter = new CourseFragmentPresenter(this);
        courseId = getArguments().getInt(COURSE_ID);
        // The rating and the first comment page are requested together; each comes back through
        // its own callback.
        presenter.courseLevel(courseId);
        presenter.courseCommentList(courseId, pageNum);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 课程详情评级
     * param: [average]
     * return: void
     */
    @Override
    public void getStartLevelSucc(double average) {
        // The average comes in as a double and is narrowed to float for the RatingBar.
        mBinding.ratingBar.setRating((float) average);
    }

    @Override
    public void getCommentListSucc(CourseCommentModel.DataBean data) {
        isLoading = false;

        // An empty first page hides the rating area, since a course with no comments has no rating
        // to show.
        if (pageNum == 1 && (data.getList() == null || data.getList().size() == 0)) {
            mBinding.rlStartLayout.setVisibility(View.GONE);
        }
        if (data.getList() != null && data.getList().size() > 0) {
            // Only a non-empty page advances the counter, e.g. page 1 with items sets pageNum to 2
            // for the next load-more.
            pageNum += 1;
            adapter.addData(data.getList());
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreComplete();
            adapter.loadMoreEnd();
        }
        // A page marked last ends load-more even when it has just added items.
        if (data.isIsLastPage()) {
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void getRecommendListSucc(CourseRecommendModel.DataBean data) {

    }

}
