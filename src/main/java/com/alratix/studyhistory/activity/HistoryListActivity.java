/*
 * Shows the user's watch history as a paged list with pull to refresh and load more, backed by
 * HistoryListPresenter. Each page shown by showHistoryListPage has its ids saved in pageIds and
 * sent to loadHistoryValidity. showHistoryList merges the returned time and type fields into
 * matching rows, then requests loadHistoryByIds for the same ids. showMoreHistory merges class
 * hours, exam time and look time with a per-row redraw. A row click stores currentBean and asks
 * the presenter whether study may continue; openCurrentCourse and showPlanRuler later read
 * currentBean to pick the detail screen.
 */
package com.alratix.studyhistory.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alratix.R;
import com.alratix.bean.HistoryListBean;
import com.alratix.bean.PlanRulerBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.databinding.ActivityHistoryListBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.studyhistory.request.HistoryListPresenter;
import com.alratix.studyhistory.adapter.HistoryListAdapter;
import com.alratix.studyhistory.view.HistoryListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 学习记录列表
 */
public class HistoryListActivity extends BaseActivity<HistoryListView, HistoryListPresenter> implements HistoryListView {

    private List<HistoryListBean> historyList = new ArrayList<>();
    private HistoryListAdapter adapter;
    /**
     * Next page to request. It is reset to 1 on refresh and resume, and raised by one only after a
     * non-empty page is shown.
     */
    private int pageNum = 1;
    private ActivityHistoryListBinding binding;

    protected int getLayoutId() {
        return R.layout.activity_history_list;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.mainTitle.tvTitle.setText("观看记录");
        binding.mainTitle.setTitleData(this);
        adapter = new HistoryListAdapter(null);
        // Load more requests pageNum, which showHistoryListPage has already moved past the last
        // loaded page.
        adapter.setOnLoadMoreListener(() -> presenter.loadHistoryPage(pageNum), binding.historyRecycler);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // currentBean is kept because openCurrentCourse and showPlanRuler read it later.
            currentBean = this.adapter.getData().get(position);
            presenter.checkContinueStudy(currentBean.getId());
        });
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            pageNum = 1;
            presenter.loadHistoryPage(pageNum);
        });
        binding.historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.historyRecycler.setAdapter(adapter);
        // Change animations are off, so notifyItemChanged from showMoreHistory redraws a row in
        // place without a crossfade.
        binding.historyRecycler.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) binding.historyRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    /**
     * Ids of the most recent page, rebuilt on every showHistoryListPage call and read again by
     * showHistoryList. A newer page arriving first replaces them.
     */
    private List<Integer> pageIds;

    @Override
    public void showHistoryListPage(List<HistoryListBean> list, boolean state) {
        dismissLoading();
        binding.refreshLayout.finishRefresh();
        pageIds = new ArrayList<>();
        // Only an empty first page installs the empty view. Its button posts TO_STUDY_CENTER on
        // the EventBus and closes this screen.
        if (list.size() == 0 && pageNum == 1) {
            adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithClick(activity, R.mipmap.no_data_img, "还没有学习记录哦", "去学习", () -> {
                EventBus.getDefault().post(new CommentEvent(CommentEvent.TO_STUDY_CENTER));
                finish();
            }));
        }
        // Page 1 replaces the rows and later pages append. Example: page 1 with 10 rows sets
        // pageNum to 2, so the next load more asks for page 2.
        if (list != null && list.size() > 0) {
            if (pageNum == 1) {
                adapter.getData().clear();
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            adapter.loadMoreComplete();
            pageNum++;
        } else {
            adapter.loadMoreEnd();
        }
        // A true state ends load more even after loadMoreComplete was called for a non-empty page.
        if (state) {
            adapter.loadMoreEnd();
        }
        for (HistoryListBean bean : list) {
            pageIds.add(bean.getId());
        }
        if (pageIds.size() > 0) {
            // Validity times are requested only when the page brought at least one id.
            presenter.loadHistoryValidity(pageIds);
        }
    }

    @Override
    public void showMoreHistory(List<HistoryListBean> list) {
        // Matching is by id. An id that appears twice in list is written twice, so the later entry
        // wins and the row is notified twice.
        historyList = adapter.getData();
        for (int i = 0; i < historyList.size(); i++) {
            HistoryListBean bean = historyList.get(i);
            for (HistoryListBean listBean : list) {
                if (listBean.getId() == bean.getId()) {
                    bean.setAllClassHour(listBean.getAllClassHour());
                    bean.setAllPassClassHour(listBean.getAllPassClassHour());
                    bean.setExaminationTime(listBean.getExaminationTime());
                    bean.setLookTime(listBean.getLookTime());
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showHistoryList(List<HistoryListBean> list) {
        // Start and end time, type and ctype are copied without notifying the adapter; the
        // follow-up request uses the same pageIds.
        historyList = adapter.getData();
        for (int i = 0; i < historyList.size(); i++) {
            HistoryListBean bean = historyList.get(i);
            for (HistoryListBean listBean : list) {
                if (listBean.getId() == bean.getId()) {
                    bean.setStartTime(listBean.getStartTime());
                    bean.setEndTime(listBean.getEndTime());
                    bean.setType(listBean.getType());
                    bean.setCtype(listBean.getCtype());
                }
            }
        }
        presenter.loadHistoryByIds(pageIds);
    }

    SimpleCommonDialog dialog;

    @Override
    public void showStatusMessage(String msg, int code) {
        // Only one status dialog is shown at a time; messages that arrive while it is showing are
        // dropped, not queued.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Codes 3323, 6505 and 2607 get a dialog, and 2607 also shows the extra view and its own
        // cancel text. Any other code becomes a plain message.
        if (code == 3323) {
            dialog = new SimpleCommonDialog(activity, msg, "提示", null);
            dialog.showSafely();
        } else if (code == 6505) {
            dialog = new SimpleCommonDialog(activity, msg, "提示", null);
            dialog.showSafely();
        } else if (code == 2607) {
            dialog = new SimpleCommonDialog(activity, msg, "提示", null);
            dialog.showSafely();
            dialog.setExtraVisibility(View.VISIBLE);
            dialog.setCancelText("我知道了");
        } else {
            showMessage(msg);
        }
    }

    HistoryListBean currentBean;

    @Override
    public void openCurrentCourse() {
        Bundle args = new Bundle();
        args.putInt("cid", currentBean.getCid());
        args.putInt("historyId", currentBean.getId());
        // Rows with a positive userPlanId load the plan rule first and let showPlanRuler decide.
        // Other rows open the course detail with cid and historyId.
        if (currentBean.getUserPlanId() > 0) {
            presenter.loadPlanRuler(currentBean.getUserPlanId());
        } else {
            openActivity(CourseWatchDetailActivity.class, args);
        }
    }

    @Override
    public void showPlanRuler(PlanRulerBean.DataBean dataBean) {
        // Learning is allowed only when getIsAlowLearn returns 1. In that case the row's ids and
        // plan name go to the plan detail screen, together with the rule's popQuestion, fastPlay,
        // isAnHuiPlan and falseLearning. Otherwise the rule's refusal message is shown in a
        // dialog.
        if (dataBean.getIsAlowLearn() == 1) {
            Bundle args = new Bundle();
            args.putInt("historyId", currentBean.getId());
            args.putInt("planId", currentBean.getPid());
            args.putInt("userPlanId", currentBean.getUserPlanId());
            args.putInt("courseId", currentBean.getCid());
            args.putInt("courseCsid", currentBean.getCsid());
            args.putString("planName", currentBean.getPlanName());
            args.putInt("popQuestion", dataBean.getPopQuestion());
            args.putInt("fastPlay", dataBean.getFastPlay());
            args.putInt("isAnHuiPlan", dataBean.getIsAnHuiPlan());
            args.putInt("falseLearning", dataBean.getFalseLearning());
            openActivity(PlanCourseWatchHistoryDetailActivity.class, args);
        } else {
            new SimpleCommonDialog(activity, dataBean.getNotAlowLearnMsg(), "提示", null).showSafely();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume creates the presenter and loads page 1 at once. Later resumes show the
        // loading state and reload page 1 after 2000 ms, which replaces the rows; dismissLoading
        // runs when that page arrives.
        if (presenter == null) {
            presenter = new HistoryListPresenter(this);
            pageNum = 1;
            presenter.loadHistoryPage(pageNum);
        } else {
            showLoading();
            new Handler().postDelayed(() -> {
                pageNum = 1;
                presenter.loadHistoryPage(pageNum);
            }, 2000);
        }
    }
}
