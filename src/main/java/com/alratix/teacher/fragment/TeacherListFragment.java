/*
 * Fragment listing the teachers of one industry, with an optional search keyword, pull-to-refresh
 * and paged loading. The keyword is read from TeacherListActivity.instance at setup, on each
 * refresh and in refreshTeachers. Each request path sets isLoadingMore before calling
 * presenter.loadTeachers, and showTeachers uses that flag to replace or append the list. With a
 * keyword and results, a bar shows the total and asks whether the wanted teacher was found.
 * Answering no opens feedback with totalCount.
 */
package com.alratix.teacher.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.KeyBoardUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.response.TeacherListModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.databinding.RecyclerViewLayoutBinding;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.teacher.TeacherListActivity;
import com.alratix.teacher.presenter.TeacherListPresenter;
import com.alratix.teacher.activity.TeacherDetailActivity;
import com.alratix.teacher.adapter.TeacherListAdapter;
import com.alratix.teacher.contract.TeacherListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲师列表
 */

public class TeacherListFragment extends BaseFragment<TeacherListView, TeacherListPresenter> implements View.OnClickListener, TeacherListView {

    private RecyclerViewLayoutBinding binding;
    private TeacherListAdapter adapter;
    private List<TeacherListModel.DataBean.ListBean> teachers = new ArrayList<>();
    private CustomLoadMoreView loadMoreView;
    /**
     * Read from the arguments in initView. refreshTeachers replaces it.
     */
    private int industryId;
    /**
     * Tells showTeachers whether a response is a next page to append (true) or a fresh list to
     * replace (false).
     */
    private boolean isLoadingMore = false;
    /**
     * Stays at -1 until the first response arrives. After that it holds the server total, or 0
     * when the list is empty or there is no search keyword. It is passed to the feedback screen.
     */
    private int totalCount = -1;
    /**
     * Sent with every request and used in the empty-view text.
     */
    private String searchKeyword;

    /**
     * 上拉加载逻辑
     *
     * @param teacherListModel
     */
    private void loadMoreTeachers(TeacherListModel teacherListModel) {
        // Compares loaded rows with the total in the given response. For example, 20 loaded of 20
        // ends loading, while 20 of 45 requests the next page.
        if (adapter.getData().size() >= teacherListModel.getData().getTotal()) {
            adapter.loadMoreEnd();
        } else {
            isLoadingMore = true;
            presenter.loadTeachers(searchKeyword, industryId, true);
        }
    }

    /**
     * The industry id travels in the arguments under the key initView reads.
     */
    public static TeacherListFragment newInstance(int industryId) {
        TeacherListFragment fragment = new TeacherListFragment();
        Bundle args = new Bundle();
        args.putInt("INDUSTRY_ID", industryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view_layout;
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(rootView);
        // The presenter is created here with this fragment as its view.
        this.presenter = new TeacherListPresenter(this);
        binding.setHandler(this);
        binding.titleBinding.setCourse(this);
        industryId = getArguments().getInt("INDUSTRY_ID");
        loadMoreView = new CustomLoadMoreView();
        adapter = new TeacherListAdapter(teachers);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The custom load-more footer is set before the adapter is attached to the list.
        adapter.setLoadMoreView(loadMoreView);
        binding.recyclerView.setAdapter(adapter);
        // The search keyword comes from TeacherListActivity.instance, which must be set when this
        // fragment is shown.
        searchKeyword = TeacherListActivity.instance.getSearchKeyword();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Fast repeated taps are ignored, so the detail screen opens once per tap burst. It
            // receives the teacher's id and name.
            if (!ClickUtils.isFastDoubleClick()) {
                List<TeacherListModel.DataBean.ListBean> data = adapter.getData();
                Bundle bundle = new Bundle();
                bundle.putInt("TeacherId", data.get(position).getId());
                bundle.putString("TeacherName",data.get(position).getName());
                launchActivity(TeacherDetailActivity.class, bundle);
            }
        });
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // The search keyword is read again on each pull refresh, so the request uses the
            // current value.
            searchKeyword = TeacherListActivity.instance.getSearchKeyword();
            // Clearing the flag makes the response replace the list instead of appending to it.
            isLoadingMore = false;
            presenter.loadTeachers(searchKeyword, industryId, false);
        });
        binding.titleBinding.tvNumHint.setText("是否有您需要的讲师？");
    }

    /**
     * Reloads the first page for a new industry. It creates the presenter if initView has not yet
     * done so, and re-reads the keyword.
     */
    public void refreshTeachers(int industryId) {
        isLoadingMore = false;
        if (presenter == null) {
            presenter = new TeacherListPresenter(this);
        }
        this.industryId = industryId;
        searchKeyword = TeacherListActivity.instance.getSearchKeyword();
        presenter.loadTeachers(searchKeyword, industryId, false);
    }

    @Override
    public void onClick(View view) {
        // Either answer collapses the prompt to a plain result count. Only "no" also opens
        // feedback.
        switch (view.getId()) {
            //否
            case R.id.tv_not:
                binding.titleBinding.tvNumUnit.setText("条结果。");
                binding.titleBinding.tvNumHint.setVisibility(View.GONE);
                binding.titleBinding.tvNumAction.setVisibility(View.GONE);
                binding.titleBinding.tvNumTag.setVisibility(View.GONE);
                // totalCount is -1 if no response has arrived yet, and 0 if the last one had no
                // keyword or was empty.
                MyFeedBackActivity.start(getActivity(), 1, FeedType.JSFC, totalCount);
                break;
            //是
            case R.id.tv_yes:
                binding.titleBinding.tvNumUnit.setText("条结果。");
                binding.titleBinding.tvNumHint.setVisibility(View.GONE);
                binding.titleBinding.tvNumAction.setVisibility(View.GONE);
                binding.titleBinding.tvNumTag.setVisibility(View.GONE);
                break;
        }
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
    public void showTeachers(TeacherListModel teacherListModel) {
        // The refresh indicator is finished on every response, including load-more pages.
        binding.refreshLayout.finishRefresh();
        KeyBoardUtils.hideSoftInput(getActivity());
        // The empty view is rebuilt on every response and names the search keyword when there
        // is one.
        if (!TextUtils.isEmpty(searchKeyword)) {
            // With a keyword, the empty view quotes it. Both variants' feedback buttons pass
            // totalCount as it is when tapped.
            adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithSecondaryClick(activity, R.mipmap.no_data_img, "抱歉，暂无有关　\"" + searchKeyword + "\"　的主讲人", "直接反馈", () -> {
                MyFeedBackActivity.start(activity, 1, FeedType.JSFC, totalCount);
            }));
        } else {
            adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithSecondaryClick(activity, R.mipmap.no_data_img, "抱歉，暂无主讲人入驻该行业", "直接反馈", () -> {
                MyFeedBackActivity.start(activity, 1, FeedType.JSFC, totalCount);
            }));
        }
        // A fresh load replaces the data. A next page is appended, and loadMoreComplete lets the
        // adapter ask for more again.
        if(!isLoadingMore){
            adapter.setNewData(teacherListModel.getData().getList());
        }else {
            adapter.addData(teacherListModel.getData().getList());
            adapter.loadMoreComplete();
        }
        // The result bar shows only for a non-empty list with a search keyword. Otherwise
        // totalCount becomes 0 and the bar is hidden.
        if (teacherListModel.getData().getList() != null && teacherListModel.getData().getList().size() > 0 && !TextUtils.isEmpty(searchKeyword)) {
            totalCount = teacherListModel.getData().getTotal();
            binding.titleBinding.tvNum.setText(teacherListModel.getData().getTotal() + "");
            binding.titleBinding.rootLayout.setVisibility(View.VISIBLE);
            binding.titleBinding.tvNumUnit.setText("条结果，");
            binding.titleBinding.tvNumHint.setVisibility(View.VISIBLE);
            binding.titleBinding.tvNumAction.setVisibility(View.VISIBLE);
            binding.titleBinding.tvNumTag.setVisibility(View.VISIBLE);
        } else {
            totalCount = 0;
            binding.titleBinding.rootLayout.setVisibility(View.GONE);
        }
        // The listener is set again on every response, so loadMoreTeachers checks against the most
        // recent total.
        adapter.setOnLoadMoreListener(() -> {
            loadMoreTeachers(teacherListModel);
        }, binding.recyclerView);
    }
}
