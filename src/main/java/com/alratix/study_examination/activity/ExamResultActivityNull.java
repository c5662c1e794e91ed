/*
 * Result screen opened when the user leaves with questions unanswered. It inflates the second
 * result layout and fills the title, pass label, result image, pass score and paper name with
 * fixed texts; nothing is read from the intent.
 */
package com.alratix.study_examination.activity;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityExamResult2Binding;

public class ExamResultActivityNull extends BaseActivity {

    private ActivityExamResult2Binding binding;//获取布局文件

    @Override
    protected void initView() {
        super.initView();
        getIntent().getExtras();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.includeMainTitle.tvTitle.setText("啥玩意");
        //显示合格文字图片
        binding.passTv.setText("合格");
        binding.examResultIv.setImageResource(R.mipmap.exam_qualified);
        // The label color is parsed from a fixed hex string.
        binding.passTv.setTextColor(Color.parseColor("#27B465"));
        //显示通过成绩(文字)
        binding.passScoreTv.setText("60分");
        //显示试卷名称(文字)
        binding.exampaperTv.setText("啥玩意");
    }



    @Override
    public void onClick(View v) {

    }


    protected int getLayoutId() {
        return R.layout.activity_exam_result2;
    }

}
