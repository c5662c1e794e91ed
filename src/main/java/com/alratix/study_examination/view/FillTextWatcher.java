/*
 * Mirrors one blank of a fill-in widget into its answers list: each edit stores the text, or 0
 * when empty, in the slot tagged on the view, then rebuilds the flag at index itemCount and posts
 * the whole list with code 9003 on the default EventBus.
 */
package com.alratix.study_examination.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alratix.study_examination.model.EventMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

class FillTextWatcher implements TextWatcher {
    final QuestionHomeworkFillWidget widget;
    final View view;

    FillTextWatcher(QuestionHomeworkFillWidget widget, View view) {
        this.widget = widget;
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (!"".equals(s.toString())) {
            widget.answers.set((Integer) view.getTag(),s.toString());
        } else {
            // Integer 0, not "", marks an empty blank so that the contains(0) check below can find
            // it.
            widget.answers.set((Integer) view.getTag(),0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removing the old flag first keeps a stale 0 flag from counting as an empty blank; it is
        // then put back at the same index.
        widget.answers.remove(widget.itemCount);
        // The flag is 0 whenever the list holds the number 0 (a cleared blank). For example, ["a", 0] gives 0
        // and ["a", "b"] gives 1.
        if (widget.answers.contains(0)) {
            widget.answers.add(widget.itemCount,0);
        } else {
            widget.answers.add(widget.itemCount,1);
        }
        EventBus.getDefault().post(new EventMessage<ArrayList<Object>>(widget.answers, 9003));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
