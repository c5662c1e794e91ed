/*
 * Shows an exam result page: initView binds the layout, then fills the title, pass label, pass
 * icon, green text colour, pass score and paper name with fixed text.
 */
package com.alratix.study_examination.activity;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityExamResult2Binding;

/**
 * 考试结果显示页
 */
public class ExamResultActivity extends BaseActivity {

    private ActivityExamResult2Binding binding;

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        Bundle bundle=intent.getExtras();

        // getLayoutID gives the layout to inflate, so it must match the generated
        // ActivityExamResult2Binding type.
        binding = DataBindingUtil.setContentView(activity, getLayoutID());
        binding.includeMainTitle.tvTitle.setText("啥玩意");

        binding.passTv.setText("合格");
        binding.examResultIv.setImageResource(R.mipmap.exam_qualified);
        binding.passTv.setTextColor(Color.parseColor("#27B465"));

        binding.passScoreTv.setText("60分");
        binding.exampaperTv.setText("啥玩意");
    }

    protected int getLayoutID() {
        return R.layout.activity_exam_result2;
    }

    @Override
    public void onClick(View v) {

    }

}
