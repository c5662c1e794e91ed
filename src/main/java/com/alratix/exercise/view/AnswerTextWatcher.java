/*
 * Keeps the free-answer widget's answerList in step with its edit box while the user types, and
 * broadcasts each change.
 */
package com.alratix.exercise.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

class AnswerTextWatcher implements TextWatcher {
    final ExerciseAnswerWidget widget;

    AnswerTextWatcher(ExerciseAnswerWidget widget) {
        this.widget = widget;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Copies the whole edit text, not just the changed range, into the slot given by the
        // answer view's tag.
        widget.answerList.set((Integer) widget.answerView.getTag(), widget.answerEdit.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The status slot optionCount becomes 1 while there is text and 0 when it is cleared, and
        // the list is then posted with code 9004.
        if (!"".equals(s.toString())) {
            widget.answerList.set(widget.optionCount, 1);
        } else {
            widget.answerList.set(widget.optionCount, 0);
        }
        EventBus.getDefault().post(new EventMessage<>(widget.answerList, 9004));
    }
}
