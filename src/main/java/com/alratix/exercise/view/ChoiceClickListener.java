/*
 * Grades a multiple-choice question when the confirm view is tapped. It turns the widget's
 * selectedList, in which each option slot holds 1 if chosen, into a list of option labels and
 * compares that list with correctAnswers. With nothing chosen it only shows the correct answer.
 * Otherwise it marks the bean submitted, disables the options, inserts status 2 or 3, colours
 * chosen options red and correct ones green when wrong, and posts selectedList with code 9001.
 */
package com.alratix.exercise.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

class ChoiceClickListener implements View.OnClickListener {
    final ExerciseChoiceWidget widget;
    final ArrayList correctAnswers;
    final TextView sureTv;
    final TextView resultTv;
    final RelativeLayout analysisLayout ;

    ChoiceClickListener(ExerciseChoiceWidget widget, TextView sureTv, RelativeLayout analysisLayout,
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
        //收集已选选项的标号
        ArrayList<String> answers=new ArrayList<>();
        // Drops the trailing status slot so that the loop below and the contains check see only
        // option flags; the graded branches reinsert a status at index optionCount.
        widget.selectedList.remove(widget.selectedList.size()-1);
        // Labels are collected in option order, so flags 1,0,1 give optionLabels[0] and
        // optionLabels[2], and the equals check only matches correctAnswers listed in that same
        // order.
        for(int i=0;i<widget.selectedList.size();i++){
            if(widget.selectedList.get(i).toString().equals("1")){
                answers.add(BaseHomeworkQuestionWidget.optionLabels[i]);
            }
        }
        if (!widget.selectedList.toString().contains("1")) {
            resultTv.setText("正确答案：" + TextUtils.join("", correctAnswers));
        } else {
            widget.currentBean.setSubmitted(true);
            if(answers.equals( correctAnswers)){//答案正确
                widget.disableOptions();
                resultTv.setText("正确!");
                widget.selectedList.add(widget.optionCount,2);
                EventBus.getDefault().post(new EventMessage<>(widget.selectedList, 9001));
            }else {//错误
                widget.disableOptions();
                widget.selectedList.add(widget.optionCount,3);
                resultTv.setText("错误！正确答案：" + TextUtils.join("", correctAnswers));
                // The list now also holds the inserted status 3, which never equals "1", so only
                // the chosen options are painted red.
                for(int i=0;i<widget.selectedList.size();i++){
                    if(widget.selectedList.get(i).toString().equals("1")){
                        View optionItem = widget.optionGroup.getChildAt(i);
                        TextView left = optionItem.findViewById(R.id.left_more_radio_tv);
                        RelativeLayout optionBLayout = optionItem.findViewById(R.id.option_b_rl);
                        left.setBackgroundResource(R.drawable.shape_examoption_half_red);
                        optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_red);
                        left.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
                //设置正确答案
                for(int i=0;i<correctAnswers.size();i++){
                    // Each correct label is mapped back to a child index through its position in
                    // optionLabels and painted green, which overrides the red on a chosen option
                    // that was also correct.
                    View optionItem = widget.optionGroup.getChildAt( Arrays.asList(BaseHomeworkQuestionWidget.optionLabels).indexOf(correctAnswers.get(i)));
                    TextView moreLeft = optionItem.findViewById(R.id.left_more_radio_tv);
                    RelativeLayout moreoptionBLayout = optionItem.findViewById(R.id.option_b_rl);
                    moreLeft.setBackgroundResource(R.drawable.shape_examoption_half_green);
                    moreoptionBLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
                    moreLeft.setTextColor(Color.parseColor("#ffffff"));
                }
                EventBus.getDefault().post(new EventMessage<>(widget.selectedList, 9001));
            }

        }

    }
}
