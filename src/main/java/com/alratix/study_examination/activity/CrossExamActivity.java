/*
 * Screen reached after an exam is handed in. It inflates the result layout and shows the examName
 * string from the launching intent in the title bar.
 */
package com.alratix.study_examination.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityResultBinding;

public class CrossExamActivity extends BaseActivity {

    private ActivityResultBinding binding;//获取布局文件

    @Override
    protected void initView() {
        super.initView();
        Bundle extras = getIntent().getExtras();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        // Requires extras; without them getExtras returns null and this line throws.
        binding.includeMainTitle.tvTitle.setText(extras.getString("examName"));
    }

    @Override
    public void onClick(View v) {

    }


    protected int getLayoutId() {
        return R.layout.activity_result;
    }

}
