/*
 * Grades a true/false style question when the confirm view is tapped. judgeAnswers holds one flag
 * per option plus a status slot at optionCount, and optionValues gives each option's value in the
 * same order. With nothing chosen only the correct answer is shown. Otherwise the bean is marked
 * submitted, the options are disabled, status 2 or 3 is stored, a wrong pick is painted red and
 * the correct option green, and the list is posted with code 9002.
 */
package com.alratix.exercise.view;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

class JudgeClickListener implements View.OnClickListener {
    final ExerciseJudgeWidget widget;
    final RelativeLayout analysisLayout;
    final TextView resultTv;
    final TextView sureTv;
    final ArrayList correctAnswers;
    final ArrayList optionValues;

    JudgeClickListener(ExerciseJudgeWidget widget, TextView sureTv, RelativeLayout analysisLayout, TextView resultTv, ArrayList correctAnswers, ArrayList optionValues) {
        this.widget = widget;
        this.sureTv = sureTv;
        this.analysisLayout = analysisLayout;
        this.resultTv = resultTv;
        this.correctAnswers = correctAnswers;
        this.optionValues = optionValues;
    }

    @Override
    public void onClick(View v) {
        // With no flag of 1, the bean stays unsubmitted, no status is set and nothing is posted;
        // the user only sees the answer.
        if (!widget.judgeAnswers.toString().contains("1")) {
            sureTv.setVisibility(View.GONE);
            analysisLayout.setVisibility(View.VISIBLE);
            resultTv.setText("正确答案：" + correctAnswers.get(0));
        } else {
            widget.currentBean.setSubmitted(true);
            // indexOf(1) gives the chosen option, and its value in optionValues is compared with
            // the first correct answer. For example, a pick at index 1 is right when
            // optionValues[1] equals that answer.
            if (correctAnswers.get(0).equals(optionValues.get(widget.judgeAnswers.indexOf(1)))) {
                //正确
                widget.disableOptions();
                sureTv.setVisibility(View.GONE);
                analysisLayout.setVisibility(View.VISIBLE);
                widget.judgeAnswers.set(widget.optionCount, 2);
                resultTv.setText("正确");
            } else {
                widget.disableOptions();
                widget.judgeAnswers.set(widget.optionCount, 3);
                sureTv.setVisibility(View.GONE);
                analysisLayout.setVisibility(View.VISIBLE);
                resultTv.setText("错误！正确答案：" + correctAnswers.get(0));
                TextView tv_wrong = widget.judgeGroup.getChildAt(widget.judgeAnswers.indexOf(1)).findViewById(R.id.judge_tv);
                tv_wrong.setBackgroundResource(R.drawable.bg_ff4936_20dp);
                tv_wrong.setTextColor( Color.parseColor("#ffffff"));
                // The correct row is found by the correct answer's position in optionValues.
                TextView tv_right = widget.judgeGroup.getChildAt(optionValues.indexOf(correctAnswers.get(0))).findViewById(R.id.judge_tv);
                tv_right.setBackgroundResource(R.drawable.shape_examoption_green);
                tv_right.setTextColor( Color.parseColor("#ffffff"));
            }
            EventBus.getDefault().post(new EventMessage<>(widget.judgeAnswers, 9002));
        }
    }
}
