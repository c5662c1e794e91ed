/*
 * Handles a tap on the true-or-false options of a question row, with one judge_tv label per
 * option. Every child of the judge group is greyed, deselected and zeroed in the row's state list.
 * The tapped option is then highlighted, and both its tag slot and the fixed position slot are set
 * to 1. Finally the adapter refreshes and all states are posted with code 9005.
 */
package com.alratix.exercise.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

class JudgeOptionClickListener implements View.OnClickListener {
    final ExerciseMaterialAdapter adapter;
    final BaseViewHolder holder;
    final int position;

    JudgeOptionClickListener(ExerciseMaterialAdapter adapter, BaseViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Slots 0 through childCount-1 of the row's list are cleared here, so the tapped option's
        // tag slot is the only one of these set to 1 afterwards. The list must be at least that
        // long.
        for (int i = 0; i < ((RadioGroup) holder.getView(R.id.quetion_judge_group)).getChildCount(); i++) {
            View view1 = ((RadioGroup) holder.getView(R.id.quetion_judge_group)).getChildAt(i);
            TextView judgeTv = view1.findViewById(R.id.judge_tv);
            judgeTv.setBackgroundResource(R.drawable.shape_exam_option_gray);
            judgeTv.setTextColor(Color.parseColor("#333333"));
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set(i, 0);
            view1.setSelected(false);
        }
        // Only the tapped view's label is restyled below; the other options keep the grey look the
        // loop gave them.
        TextView judgeTv = v.findViewById(R.id.judge_tv);
        if (v.isSelected()) {
            judgeTv.setSelected(false);
            judgeTv.setBackgroundResource(R.drawable.shape_exam_option_gray);
            judgeTv.setTextColor(Color.parseColor("#333333"));
        } else {
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set((Integer) v.getTag(), 1);
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set(position, 1);
            judgeTv.setBackgroundResource(R.drawable.shape_examoption_green);
            judgeTv.setTextColor(Color.parseColor("#ffffff"));
            judgeTv.setSelected(true);
        }
        // The list is written back at its own index, and refreshAnswerState runs before the post
        // so the adapter is current when subscribers receive the states.
        adapter.answerStates.set(holder.getLayoutPosition() - 1, (ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1));
        adapter.refreshAnswerState();
        // 推送答案选择状态
        EventBus.getDefault().post(new EventMessage<>(adapter.answerStates, 9005));
    }
}
