/*
 * Grades a single-choice question when the confirm view is tapped, reading the widget's answers
 * list of per-option flags and its trailing status. The analysis is always shown, and with no pick
 * only the correct answer appears. Otherwise the bean is marked submitted, the rows are locked
 * through clearSelection, and status 2 or 3 is written at optionCount. A wrong pick is painted red
 * and the correct row green, and answers is posted with code 9000, the same code the widget uses
 * for picks.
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
import java.util.Arrays;

class SingleChoiceClickListener implements View.OnClickListener {
    final ExerciseSingleChoiceWidget widget;
    final TextView sureTv;
    final TextView resultTv;
    final RelativeLayout analysisLayout;
    final ArrayList correctAnswers;

    SingleChoiceClickListener(ExerciseSingleChoiceWidget widget, TextView sureTv, RelativeLayout analysisLayout,
                              TextView resultTv, ArrayList correctAnswers) {
        this.widget = widget;
        this.sureTv = sureTv;
        this.analysisLayout = analysisLayout;
        this.resultTv = resultTv;
        this.correctAnswers = correctAnswers;
    }

    @Override
    public void onClick(View v) {
        sureTv.setVisibility(View.GONE);
        analysisLayout.setVisibility(View.VISIBLE);
        // A pick sets both its flag and the status slot to 1, so any pick makes the list's text
        // contain "1".
        if (!widget.answers.toString().contains("1")) {
            resultTv.setText("正确答案：" + correctAnswers.get(0));
        } else {
            widget.currentBean.setSubmitted(true);
            // The first flag equal to 1 is the pick, since the status slot comes last. Its label,
            // such as optionLabels[2] for the third row, is compared with the first correct
            // answer.
            if (correctAnswers.get(0).equals(BaseHomeworkQuestionWidget.optionLabels[widget.answers.indexOf(1)])) {
                //正确
                widget.clearSelection();
                resultTv.setText("正确");
                widget.answers.set(widget.optionCount,2);
            } else {
                widget.clearSelection();
                widget.answers.set(widget.optionCount,3);
                resultTv.setText("错误！正确答案：" + correctAnswers.get(0));
                // This runs after the status was set to 3, so indexOf(1) still finds the pick
                // rather than the status slot.
                View optionItem = widget.optionGroup.getChildAt(widget.answers.indexOf(1));
                TextView left = optionItem.findViewById(R.id.left_radio_tv);
                RelativeLayout optionBLayout = optionItem.findViewById(R.id.option_b_rl);
                left.setBackgroundResource(R.drawable.shape_examoption_half_red);
                optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_red);
                left.setTextColor(Color.parseColor("#ffffff"));

                // The correct label's position in optionLabels is the child index of the correct
                // row.
                View optionItemRight = widget.optionGroup.getChildAt(Arrays.asList(BaseHomeworkQuestionWidget.optionLabels).indexOf(correctAnswers.get(0)));
                TextView moreLeft = optionItemRight.findViewById(R.id.left_radio_tv);
                RelativeLayout moreoptionBLayout = optionItemRight.findViewById(R.id.option_b_rl);
                moreLeft.setBackgroundResource(R.drawable.shape_examoption_half_green);
                moreoptionBLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
                moreLeft.setTextColor(Color.parseColor("#ffffff"));
            }
            EventBus.getDefault().post(new EventMessage<>(widget.answers, 9000));
        }
    }
}
