/*
 * Handles the confirm tap of a free-answer question. It hides the confirm view and shows the
 * analysis with the first correct answer. It then writes the typed text into the widget's
 * answerList, marks the status, and posts that list on the event bus with code 9004.
 */
package com.alratix.exercise.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

class AnswerClickListener implements View.OnClickListener {
    final ExerciseAnswerWidget widget;
    final TextView sureTv, resultTv;
    final RelativeLayout analysisLayout;
    final ArrayList correctAnswers;

    AnswerClickListener(ExerciseAnswerWidget widget, TextView sureTv, RelativeLayout analysisLayout,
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
        //答案解析
        resultTv.setText("正确答案：" + correctAnswers.get(0));
        // The answer view's tag is the slot index for the text, while slot optionCount holds the
        // status, which is set to 2 here.
        widget.answerList.set((Integer) widget.answerView.getTag(), widget.answerEdit.getText().toString());
        widget.answerList.set(widget.optionCount, 2);
        EventBus.getDefault().post(new EventMessage<>(widget.answerList, 9004));
    }
}
