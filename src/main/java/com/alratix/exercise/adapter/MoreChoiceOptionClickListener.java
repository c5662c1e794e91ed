/*
 * Toggles one option of a multiple-choice row without touching the others. Selecting sets the
 * option's tag slot and the position slot to 1. Deselecting sets the tag slot to 0 and recomputes
 * the position slot from whether any 1 remains. Both paths restyle the option, write the row list
 * back, refresh the adapter and post the states with code 9005.
 */
package com.alratix.exercise.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

class MoreChoiceOptionClickListener implements View.OnClickListener {
    final ExerciseMaterialAdapter adapter;
    final BaseViewHolder holder;
    final int position;

    MoreChoiceOptionClickListener(ExerciseMaterialAdapter adapter, BaseViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TextView leftMoreRadioTv = v.findViewById(R.id.left_more_radio_tv);
        TextView moreRadioTv = v.findViewById(R.id.more_radio_tv);
        RelativeLayout optionBLayout = v.findViewById(R.id.option_b_rl);
        // For example, with tags 0 to 3 and position 4 holding [1,0,1,0,1], deselecting option 2
        // gives [1,0,0,0,1]. Removing slot 4 leaves [1,0,0,0], which still shows a 1, so 1 is
        // reinserted. Deselecting option 0 after that ends with the summary at 0.
        if (v.isSelected()) {
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set((Integer) v.getTag(), 0);
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).remove(position);
            // The check runs on the list's text form after the summary entry has been removed, so
            // its own old 1 is not counted. Reinserting the entry at position keeps the list size
            // the same.
            if (((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).toString().contains("1"))
                ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).add(position, 1);
            else
                ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).add(position, 0);
            v.setSelected(false);
            leftMoreRadioTv.setSelected(false);
            moreRadioTv.setSelected(false);
            leftMoreRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_gray);
            leftMoreRadioTv.setTextColor(Color.parseColor("#333333"));
        } else {
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set((Integer) v.getTag(), 1);
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set(position, 1);
            leftMoreRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_green);
            optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
            leftMoreRadioTv.setTextColor(Color.parseColor("#ffffff"));
            v.setSelected(true);
            leftMoreRadioTv.setSelected(true);
            moreRadioTv.setSelected(true);
        }
        adapter.answerStates.set(holder.getLayoutPosition() - 1, (ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1));
        adapter.refreshAnswerState();
        // 推送答案选择状态
        EventBus.getDefault().post(new EventMessage<>(adapter.answerStates, 9005));
    }
}
