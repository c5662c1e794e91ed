/*
 * Handles a tap on one true/false option of a material sub-question. First, every option in the
 * group is reset to the gray look and its state entry is set to 0. Then, if the tapped view does
 * not report itself selected, it turns green. In that case its own entry (the index in its tag)
 * becomes 1, and the entry at position, the question's completion flag, also becomes 1. The
 * adapter then recounts completion, and the state list is posted with code 9005.
 */
package com.alratix.study_examination.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.study_examination.model.EventMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 判断题的点击事件
 *
 */
class MaterialJudgeClickListener implements View.OnClickListener {
    final BaseViewHolder holder;
    final MaterialAdapter adapter;
    final int position;

    /**
     * @param materialAdapter
     * @param holder
     * @param position        该题完成状态在结果列表中的索引
     */
    MaterialJudgeClickListener(MaterialAdapter materialAdapter, BaseViewHolder holder, int position) {
        this.adapter = materialAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The loop clears state entries 0 to childCount - 1, so the option entries must come first
        // in the sub-question's list. With two options, entries 0 and 1 are reset.
        for (int i = 0; i < ((RadioGroup) holder.getView(R.id.quetion_judge_group)).getChildCount(); i++) {
            View childAt = ((RadioGroup) holder.getView(R.id.quetion_judge_group)).getChildAt(i);
            TextView textView = childAt.findViewById(R.id.judge_tv);
            textView.setBackgroundResource(R.drawable.shape_exam_option_gray);
            textView.setTextColor(Color.parseColor("#333333"));
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).set(i, 0);
            childAt.setSelected(false);
        }
        // The label is looked up inside the tapped view, so v must contain a judge_tv child.
        TextView textView = v.findViewById(R.id.judge_tv);
        // In this branch nothing is set back to 1, so the option entries keep the 0 written by the
        // loop.
        if (v.isSelected()) {
            textView.setSelected(false);
            textView.setBackgroundResource(R.drawable.shape_exam_option_gray);
            textView.setTextColor(Color.parseColor("#333333"));

        } else {
            //0 无填写  1 已填写
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).set((Integer) v.getTag(), 1);
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).set(position, 1);
            textView.setBackgroundResource(R.drawable.shape_examoption_green);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setSelected(true);
        }
        adapter.questionStates.set(holder.getLayoutPosition() - 1, adapter.questionStates.get(holder.getLayoutPosition() - 1));
        adapter.updateCompletion();

        EventBus.getDefault().post(new EventMessage<>(adapter.questionStates, 9005));
    }
}
