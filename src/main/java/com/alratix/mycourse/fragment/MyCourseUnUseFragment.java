/*
 * Shows the user's not-yet-used courses of one type in a paged RecyclerView list fed by
 * UnusedCoursePresenter. initView creates the binding, presenter and adapter, and initListener
 * requests the first page and opens the course detail screen on item click. Each page arrives in
 * showUnusedCourses, which fills or extends the adapter and re-binds load-more against that page's
 * total. A course-history event reloads the list after a delay through RefreshUnuseTask.
 */
package com.alratix.mycourse.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.response.UnuseCourseListModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.course.presenter2.UnusedCoursePresenter;
import com.alratix.course.view2.UnusedCourseView;
import com.alratix.databinding.FragmentMyCourseBinding;
import com.alratix.event.CommentEvent;
import com.alratix.mycourse.adapter.MyUnUseCourseListAdapter;
import com.alratix.studyplan.activity.PlanCourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCourseUnUseFragment extends BaseFragment<UnusedCourseView, UnusedCoursePresenter> implements View.OnClickListener, UnusedCourseView {

    private FragmentMyCourseBinding binding;
    private MyUnUseCourseListAdapter adapter;
    private List<UnuseCourseListModel.DataBean.ListBean> dataList = new ArrayList<>();
    private CustomLoadMoreView loadMoreView;
    int type;
    /**
     * Set by RefreshUnuseTask and cleared by the next showUnusedCourses. That call then empties
     * the list so the reloaded first page is not appended after old rows.
     */
    boolean reloadPending = false;

    /**
     * Ends load-more once the rows shown reach the total of the last page received. For example,
     * 10 rows of 30 request the next page with true, and 30 of 30 stop paging.
     */
    private void checkLoadMore(UnuseCourseListModel model) {
        if (adapter.getData().size() >= model.getData().getTotal()) {
            adapter.loadMoreEnd();
        } else {
            presenter.loadUnusedCourses(type, true);
        }
    }

    public static MyCourseUnUseFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyCourseUnUseFragment fragment = new MyCourseUnUseFragment();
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
        // Needs initView to have run first, since the presenter and adapter are created there. The
        // first page is requested with false.
        type = getArguments().getInt("type");
        presenter.loadUnusedCourses(type, false);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A quick second tap is ignored so the detail screen is not launched twice.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            UnuseCourseListModel.DataBean.ListBean unuseCourseBean = (UnuseCourseListModel.DataBean.ListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();

            // The detail screen gets the record id, course id, user plan id and plan id, and is
            // flagged with isMyUnUseCourse.
            bundle.putInt("zucrId",unuseCourseBean.getId());
            bundle.putInt("cid", unuseCourseBean.getCid());
            bundle.putInt("userPlanId", unuseCourseBean.getUpid());
            bundle.putInt("planId", unuseCourseBean.getPid());

            // Any watch time above zero sets isEvaluation to true.
            if (unuseCourseBean.getLookTime() > 0) {
                bundle.putBoolean("isEvaluation", true);
            } else {
                bundle.putBoolean("isEvaluation", false);
            }
            bundle.putBoolean("isMyCourse", true);
            bundle.putBoolean("isMyUnUseCourse", true);
            launchActivity(PlanCourseDetailActivity.class, bundle);
        });
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(rootView);
        binding.setData(this);
        presenter = new UnusedCoursePresenter(this);

        adapter = new MyUnUseCourseListAdapter(dataList);
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(activity));
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Runs on the main thread, so the Handler below posts to the main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        // 收到课程记录事件后刷新列表
        if (event.getType() == CommentEvent.COURSE_HISTORY_EVENT) {
            showLoading();
            // One second later RefreshUnuseTask hides the loading view, sets reloadPending and
            // requests the first page again.
            new Handler().postDelayed(new RefreshUnuseTask(this), 1000);
        }
    }

    @Override
    public void showUnusedCourseError(String error) {
        ToastUtils.showShort(error);
        adapter.loadMoreFail();
    }

    @Override
    public void showUnusedCourses(UnuseCourseListModel model) {
        // Clearing must happen before the size check below so the fresh first page takes the
        // replace path.
        if(reloadPending){
            reloadPending=false;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        // An empty list takes the whole page as new data. A non-empty list appends it and resets
        // the load-more footer.
        if (adapter.getData().size() == 0) {
            adapter.setNewData(model.getData().getList());
        } else {
            adapter.addData(model.getData().getList());
            adapter.loadMoreComplete();
        }
        // Re-bound on each page so checkLoadMore reads the newest model's total.
        adapter.setOnLoadMoreListener(() -> checkLoadMore(model), binding.recycler);
    }
}
