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
class MaterialBlankWatcher implements android.text.TextWatcher {
    /**
     * Writes one blank's answer into the row's state list in the adapter. That list holds the text
     * or 0 for each blank, and a 0/1 completion flag at index position.
     */
    MaterialAdapter adapter;

    /**
     * 填空题的索引
     */
    final int position;
    /**
     * 填空题的View
     */
    final View view;
    /**
     * ViewHolder
     */
    final BaseViewHolder holder;

    /**
     * @param materialAdapter
     * @param position             填空题的索引
     * @param view                 填空题的View
     */
    MaterialBlankWatcher(MaterialAdapter materialAdapter, final BaseViewHolder holder, final View view, int position) {
        this.adapter = materialAdapter;
        this.holder = holder;
        this.view = view;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The row index is the layout position minus the one header row. Empty text is stored as
        // 0, so a 0 in the list marks an unfilled blank.
        if (!"".equals(s.toString())) {
            //0 无填写  1 已填写
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).set((Integer) view.getTag(), s.toString());
        } else {
            //0 无填写  1 已填写
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).set((Integer) view.getTag(), 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //重新计算该题的完成状态：仍有未填写项则为0，否则为1
        ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).remove(position);
        // The flag is removed first so that its own old 0 does not count, and then reinserted at
        // the same index. Any element equal to the number 0 counts as unfilled.
        if (((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).contains(0)) {//当前没有完成
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).add(position, 0);
        } else {

            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).add(position, 1);
        }
        adapter.questionStates.set(holder.getLayoutPosition() - 1, adapter.questionStates.get(holder.getLayoutPosition() - 1));
        adapter.updateCompletion();

        // Subscribers receive the adapter's live list, not a copy.
        EventBus.getDefault().post(new EventMessage<>(adapter.questionStates, 9005));
    }

}
