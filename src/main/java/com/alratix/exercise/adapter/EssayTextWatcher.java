/*
 * Tracks a typed essay answer. Each change copies the text into the adapter's currentAnswerState
 * at the slot given by the view's tag. After each edit, the row's answerCount slot in answerStates
 * becomes 1 for non-empty text and 0 for empty text. The adapter then refreshes and the states are
 * posted with code 9005.
 */
package com.alratix.exercise.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

class EssayTextWatcher implements TextWatcher {
    final ExerciseMaterialAdapter adapter;
    final View view;
    final BaseViewHolder holder;

    EssayTextWatcher(ExerciseMaterialAdapter adapter, View view, BaseViewHolder holder) {
        this.adapter = adapter;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This field's text is stored at this view's tag index.
        adapter.currentAnswerState.set((Integer) view.getTag(), s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing "a" sets the slot to 1, and deleting the last character sets it back to 0, so the
        // flag reflects only whether any text is present.
        if (!"".equals(s.toString())) {
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set(adapter.answerCount, 1);
        } else {
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set(adapter.answerCount, 0);
        }
        adapter.answerStates.set(holder.getLayoutPosition() - 1, (ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1));
        adapter.refreshAnswerState();
        // 推送答案选择状态
        EventBus.getDefault().post(new EventMessage<>(adapter.answerStates, 9005));
    }
}
