/*
 * Keeps a fill-in-the-blank row's state list in step with one blank's text. The text, or Integer 0
 * when the blank is empty, is stored at the blank's tag index. After each edit, the slot at
 * fillCount is recomputed as 1 only when no blank still holds 0. The adapter then refreshes and
 * posts the states with code 9005.
 */
package com.alratix.exercise.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

class FillBlankTextWatcher implements TextWatcher {
    final ExerciseMaterialAdapter adapter;
    final BaseViewHolder holder;
    final View view;

    FillBlankTextWatcher(ExerciseMaterialAdapter adapter, BaseViewHolder holder, View view) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filled blanks hold their text as a String, so the later contains(0) matches only the
        // Integer 0 of an empty blank, even when the typed text is "0".
        if (!"".equals(s.toString())) {
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set((Integer) view.getTag(), s.toString());
        } else {
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set((Integer) view.getTag(), 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).remove(adapter.fillCount);
        // The summary entry is taken out before this check so that its own earlier 0 is not
        // counted, and reinserting it at fillCount keeps the list size the same. For blanks ["x",
        // 0] the summary becomes 0, and for ["x", "y"] it becomes 1.
        if (((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).contains(0))
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).add(adapter.fillCount, 0);
        else
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).add(adapter.fillCount, 1);
        adapter.answerStates.set(holder.getLayoutPosition() - 1, (ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1));
        adapter.refreshAnswerState();
        // 推送答案选择状态
        EventBus.getDefault().post(new EventMessage<>(adapter.answerStates, 9005));
    }
}
