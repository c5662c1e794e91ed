/*
 * Handles the confirm tap of a fill-in-the-blank question. It hides the confirm view, shows the
 * analysis with the first correct answer, sets the status slot after the blanks to 2, and posts
 * the widget's answerList with code 9003.
 */
package com.alratix.exercise.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

class FillClickListener implements View.OnClickListener {
    final ExerciseFillWidget widget;
    final TextView sureTv;
    final RelativeLayout analysisLayout;
    final TextView resultTv;
    final ArrayList correctAnswers;

    FillClickListener(ExerciseFillWidget widget, TextView sureTv, RelativeLayout analysisLayout,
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
        // blankCount is both the number of blanks and the index of the status slot, so entries 0
        // to blankCount-1 keep the typed text.
        widget.answerList.set(widget.blankCount, 2);
        EventBus.getDefault().post(new EventMessage<>(widget.answerList, 9003));
    }
}
