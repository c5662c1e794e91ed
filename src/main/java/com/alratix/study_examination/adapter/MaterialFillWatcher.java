/*
 * Keeps one fill-in blank of a material sub-question in step with the adapter's shared state. Each
 * text change stores the field's text in the adapter's current answers at the index held in the
 * view's tag. After the change, this blank's flag in the sub-question's state list becomes 1 or 0,
 * depending on whether the text is empty. The adapter then recounts completion, and the whole
 * state list is posted with code 9005.
 */
package com.alratix.study_examination.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.study_examination.model.EventMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 答案的输入框   填空题
 *
 */
class MaterialFillWatcher implements TextWatcher {
    /**
     * 填空题的部分ViewHolder
     */
    final BaseViewHolder holder;
    /**
     * 填空题的部分View
     */
    final View view;
    /**
     * 填空题的部分的索引
     */
    final int position;
    MaterialAdapter adapter;


    /**
     * @param materialAdapter
     * @param holder
     * @param view            填空题的部分View
     * @param position        填空题的部分的索引
     */
    MaterialFillWatcher(MaterialAdapter materialAdapter, View view, BaseViewHolder holder, int position) {
        this.adapter = materialAdapter;
        this.view = view;
        this.holder = holder;
        this.position = position;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The stored answer is this field's whole current text.
        adapter.currentAnswers.set((Integer) view.getTag(), s.toString());

    }

    @Override
    public void afterTextChanged(Editable s) {

        // The sub-question's state list is chosen by the holder's layout position minus one,
        // because the adapter's row 0 is the header view added by the analysis widget. For
        // example, layout position 3 uses entry 2.
        if (!"".equals(s.toString())) {
            //0 无填写  1 已填写
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).set(position, 1);
        } else {
            //0 无填写  1 已填写
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).set(position, 0);
        }
        adapter.questionStates.set(holder.getLayoutPosition() - 1, adapter.questionStates.get(holder.getLayoutPosition() - 1));
        adapter.updateCompletion();

        EventBus.getDefault().post(new EventMessage<>(adapter.questionStates, 9005));
    }
}
