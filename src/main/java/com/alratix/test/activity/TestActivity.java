/*
 * Lists the user's tests. initView sets up the title, the RecyclerView and a TestAdapter with an
 * icon empty view. initData then requests the list, and TestDataCallback either fills the adapter
 * or swaps its empty view.
 */
package com.alratix.test.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityTestBinding;
import com.alratix.test.adapter.TestAdapter;

/**
 * 我的考试
 */

public class TestActivity extends BaseActivity {
    private ActivityTestBinding binding;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    protected int layoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, layoutId());
        binding.mainTitle.setTitleData(this);
        binding.mainTitle.tvTitle.setText(getString(R.string.test));
        // adapter is package-visible and must exist before the list request returns, since
        // TestDataCallback writes into it.
        adapter = new TestAdapter();
        // This empty view shows until data arrives; TestDataCallback replaces it with a text-only
        // one if the list comes back empty or null.
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_test, "暂无练习题"));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    private void loadTestList() {
        ApiManager.getInstance().getUserTestData(new TestDataCallback(this));
    }

    TestAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
        loadTestList();
    }
}
