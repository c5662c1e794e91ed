package com.alratix.study_examination.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.alratix.study_examination.model.EventMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes typed text into the widget's answers list, so answers, itemView and itemCount must be set
 * before this watcher is attached. Each field's watcher keeps the slot tagged on its own itemView.
 */
class AnswerTextWatcher implements TextWatcher {

    final QuestionHomeworkAnswerWidget widget;
    final int slot;
    AnswerTextWatcher(QuestionHomeworkAnswerWidget widget) {
        this.widget = widget;
        this.slot = (Integer) widget.itemView.getTag();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stores the whole current text in this field's slot, replacing the earlier value.
        widget.answers.set(slot, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text, even spaces, sets the flag slot to 1.
        if (!"".equals(s.toString())) {
            widget.answers.set(widget.itemCount,1);
        } else {
            widget.answers.set(widget.itemCount,0);
        }
        EventBus.getDefault().post(new EventMessage<ArrayList<Object>>(widget.answers, 9004));
    }
}
