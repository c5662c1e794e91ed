/*
 * Shows the user's study records as a paged list with pull-to-refresh and load-more. pageIndex
 * names the next page to request: a refresh resets it to 1, the load-more listener requests it,
 * and showRecords advances it after each non-empty page. Page 1 replaces the list, while later
 * pages are appended.
 */
package com.alratix.record.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alratix.R;
import com.alratix.bean.StudyRecordBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.databinding.ActivityStudyRecordBinding;
import com.alratix.record.adapter.StudyRecordAdapter;
import com.alratix.studyrecord.presenter.StudyRecordPresenter;
import com.alratix.studyrecord.view.StudyRecordView;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习档案页面
 */
public class StudyRecordActivity extends BaseActivity<StudyRecordView, StudyRecordPresenter> implements StudyRecordView {

    private ActivityStudyRecordBinding binding;

    private List<StudyRecordBean> records;

    private StudyRecordAdapter adapter;

    /**
     * Read by StudyRecordLoadMoreListener, so it must stay visible within the package.
     */
    int pageIndex = 1;

    public StudyRecordActivity() {
        records = new ArrayList<>();
    }

    @Override
    protected void initData() {
        presenter = new StudyRecordPresenter(this);
        presenter.loadRecords(pageIndex);

        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            pageIndex = 1;
            presenter.loadRecords(pageIndex);
            // The indicator closes after at most 5000 ms even if no reply comes; showRecords and
            // showRecordsError close it sooner.
            binding.refreshLayout.finishRefresh(5_000);
        });

        adapter = new StudyRecordAdapter(this.records);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(this, R.mipmap.no_data_img, "暂无学习档案"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new StudyRecordLoadMoreListener(this), binding.recyclerView);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.includeMainTitle.setTitleData(this);
        binding.includeMainTitle.tvTitle.setText("学习档案");
        binding.setData(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void showRecords(ArrayList<StudyRecordBean> records,boolean isLastPage) {
        binding.refreshLayout.finishRefresh();
        adapter.loadMoreComplete();

        // Example: page 1 brings 10 records, so the list is replaced and pageIndex becomes 2. Page
        // 2 brings 4 records with isLastPage true, so they are appended, pageIndex becomes 3 and
        // load-more stops. An empty page stops load-more without moving pageIndex.
        if (records.size() > 0) {
            if (pageIndex == 1) {
                adapter.setNewData(records);
            } else {
                adapter.addData(records);
            }
            ++pageIndex;
        } else {
            adapter.loadMoreEnd();
        }

        if(isLastPage){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showRecordsError(String error) {
        // Marks the refresh as failed and the load-more as retryable. pageIndex is left unchanged,
        // so the next attempt fetches the same page.
        binding.refreshLayout.finishRefresh(false);
        adapter.loadMoreFail();
        showMessage(error);
    }

    // 页面布局
    protected int getLayoutId() {
        return R.layout.activity_study_record;
    }
}
