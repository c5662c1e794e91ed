/*
 * Lists the live classes the user has bought in a paged RecyclerView list. initListener attaches
 * the click handler and requests page 1 through ApiManager. LiveListCallback delivers each reply
 * to showLiveList, or marks load-more as failed on error. showLiveList appends results, advances
 * the page counter and re-binds load-more to fetch the following page.
 */
package com.alratix.mycourse.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.LiveListModel;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.data.ApiManager;
import com.alratix.databinding.FragmentMyCourseBinding;
import com.alratix.event.CommentEvent;
import com.alratix.live.activity.LiveDetailsActivity;
import com.alratix.mycourse.adapter.MyLiveCourseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLiveFragment extends BaseFragment implements View.OnClickListener {

    private FragmentMyCourseBinding binding;
    MyLiveCourseAdapter adapter;
    private List<LiveListModel> dataList = new ArrayList<>();
    private CustomLoadMoreView loadMoreView;
    /**
     * Page number sent with the next request. It starts at 1 and advances only after a non-empty
     * result.
     */
    private int page = 1;

    public static MyLiveFragment newInstance() {
        Bundle args = new Bundle();
        MyLiveFragment fragment = new MyLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            LiveListModel liveListModel = (LiveListModel) adapter.getData().get(position);
            // Opens the live class details for the tapped row's class id.
            LiveDetailsActivity.start(getActivity(), liveListModel.getClassId());
        });
        // Runs after the click listener is attached, and requests the first page.
        loadLiveList(page);
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(rootView);
        binding.setData(this);


        adapter = new MyLiveCourseAdapter(dataList);
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(activity));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
    }

    /**
     * Sends the page request; the reply reaches showLiveList or adapter.loadMoreFail through
     * LiveListCallback.
     */
    private void loadLiveList(int page) {
        ApiManager.getInstance().getAlreadyBuyOfLiveClassList(page, new LiveListCallback(this));
    }

    public void showLiveList(List<LiveListModel> courses, boolean isLastPage) {
        if (courses != null && courses.size() > 0) {
            // Advancing here means the next load-more asks for the following page. For example, a
            // non-empty reply to page 1 makes the next request ask for page 2.
            page++;
            if (page == 1) {
                adapter.setNewData(courses);
            } else {
                adapter.addData(courses);
                adapter.loadMoreComplete();
            }

            // A server-reported last page stops load-more even though rows were just added.
            if (isLastPage) {
                adapter.loadMoreEnd();
            }
        } else {
            // A null or empty page ends load-more and leaves page unchanged.
            adapter.loadMoreEnd();
        }

        // The lambda reads page when it fires, so it requests whatever page the counter holds at
        // that moment.
        adapter.setOnLoadMoreListener(() -> loadLiveList(page), binding.recycler);
    }

}
