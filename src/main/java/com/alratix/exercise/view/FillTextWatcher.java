/*
 * Mirrors one blank's text into the fill widget's answerList at the index held in the input view's
 * tag, then recomputes the status slot and posts the list with code 9003.
 */
package com.alratix.exercise.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

class FillTextWatcher implements TextWatcher {
    final ExerciseFillWidget widget;
    final View inputView;

    FillTextWatcher(ExerciseFillWidget widget, View inputView) {
        this.widget = widget;
        this.inputView = inputView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!"".equals(s.toString())) {
            widget.answerList.set((Integer) inputView.getTag(), s.toString());
        } else {
            widget.answerList.set((Integer) inputView.getTag(), "");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The status is removed and reinserted at blankCount, so the list keeps its size. It
        // becomes 0 while any blank holds "" and 1 once all are filled; for example, texts "a" and
        // "" give 0.
        widget.answerList.remove(widget.blankCount);
        if (widget.answerList.contains("")) {
            widget.answerList.add(widget.blankCount, 0);
        } else {
            widget.answerList.add(widget.blankCount, 1);
        }
        EventBus.getDefault().post(new EventMessage<>(widget.answerList, 9003));
    }
}
