/*
 * Shows the user's courses of one type in a paged RecyclerView list fed by MyCoursePresenter.
 * initView creates the binding, presenter and adapter, and initListener then requests the first
 * page and wires item clicks to the course detail screen. Each page arrives in showMyCourses,
 * which fills or extends the adapter and re-binds load-more to that page's total. A course-history
 * event triggers a delayed full reload through RefreshPublicTask.
 */
package com.alratix.mycourse.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.response.MyCourseListModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.course.presenter2.MyCoursePresenter;
import com.alratix.course.view2.MyCourseView;
import com.alratix.databinding.FragmentMyCourseBinding;
import com.alratix.event.CommentEvent;
import com.alratix.mycourse.adapter.MyCourseListAdapter;
import com.alratix.studyplan.activity.PlanCourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCoursePublicFragment extends BaseFragment<MyCourseView, MyCoursePresenter> implements View.OnClickListener, MyCourseView {

    private FragmentMyCourseBinding binding;
    private MyCourseListAdapter adapter;
    private List<MyCourseListModel.DataBean.MyclassBean.ListBean> dataList = new ArrayList<>();
    private CustomLoadMoreView loadMoreView;
    int type;
    /**
     * Both are taken from the latest page with data. popQuestion is forwarded to the detail screen
     * on item click.
     */
    private int popQuestion;
    private int fastPlay;
    /**
     * Set by RefreshPublicTask and cleared by the next showMyCourses. That call then empties the
     * list, so the reloaded first page replaces stale rows instead of following them.
     */
    boolean reloadPending = false;

    /**
     * Compares the rows shown with the total from the page last received. For example, a total of
     * 25 with 20 rows asks the presenter for the next page (true), while 25 rows ends load-more.
     */
    private void checkLoadMore(MyCourseListModel model){
        if (adapter.getData().size() >= model.getData().getMyclass().getTotal()) {
            adapter.loadMoreEnd();
        } else {
            presenter.loadCourses(type, true);
        }
    }

    public static MyCoursePublicFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyCoursePublicFragment fragment = new MyCoursePublicFragment();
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
        // Depends on initView having already created the presenter and adapter. The first page is
        // requested with false before the click listener is attached.
        type = getArguments().getInt("type");
        presenter.loadCourses(type, false);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Drops the second tap of a quick double tap so the detail screen opens only once.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            MyCourseListModel.DataBean.MyclassBean.ListBean listBean = (MyCourseListModel.DataBean.MyclassBean.ListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", listBean.getId());
            bundle.putInt("cid", listBean.getId());
            bundle.putInt("ucid", listBean.getUcid());
            bundle.putInt("popQuestion",popQuestion);
            // Any watch time above zero opens the detail screen with isEvaluation true.
            if (listBean.getLookTime() > 0) {
                bundle.putBoolean("isEvaluation", true);
            } else {
                bundle.putBoolean("isEvaluation", false);
            }
            bundle.putBoolean("isMyCourse", true);
            launchActivity(PlanCourseDetailActivity.class, bundle);
        });
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(rootView);
        binding.setData(this);
        presenter = new MyCoursePresenter(this);

        adapter = new MyCourseListAdapter(dataList);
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
     * Delivered on the main thread, so the Handler below is bound to the main looper and its task
     * runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        // 收到课程记录事件后刷新列表
        if (event.getType() == CommentEvent.COURSE_HISTORY_EVENT) {
            showLoading();
            // After 1000 ms RefreshPublicTask hides the loading view, sets reloadPending and
            // requests the first page again.
            new Handler().postDelayed(new RefreshPublicTask(this), 1000);
        }
    }

    @Override
    public void showMyCourseError(String error) {
        ToastUtils.showShort(error);
        adapter.loadMoreFail();
    }

    @Override
    public void showMyCourses(MyCourseListModel model) {
        // Missing data counts as a failed load. The footer shows failure, and popQuestion and
        // fastPlay keep their previous values.
        if (model.getData() != null) {
            popQuestion = model.getData().getPopQuestion();
            fastPlay = model.getData().getFastPlay();
        } else {
            adapter.loadMoreFail();
            return;
        }
        if(reloadPending){
            reloadPending=false;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        // An empty list, meaning the first page or one just cleared by a reload, is replaced
        // whole. Otherwise the page is appended and the load-more footer is reset.
        if (adapter.getData().size() == 0) {
            adapter.setNewData(model.getData().getMyclass().getList());
        } else {
            adapter.addData(model.getData().getMyclass().getList());
            adapter.loadMoreComplete();
        }
        // Re-bound after every page so checkLoadMore always compares against the newest model's
        // total.
        adapter.setOnLoadMoreListener(()->checkLoadMore(model), binding.recycler);
    }

}
