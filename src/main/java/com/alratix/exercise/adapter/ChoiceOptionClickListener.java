/*
 * Handles a tap on one option of a single-choice question row. It first clears every option in the
 * row's choice group, both on screen and in the row's entry of the adapter's answerStates, and
 * then marks the tapped option. The row's state list is looked up at layout position minus one, so
 * a row at layout position 3 uses entry 2. After the list is written back and the adapter's
 * refreshAnswerState runs, the whole answerStates list is posted on the default EventBus with code
 * 9005.
 */
package com.alratix.exercise.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * One instance is bound per option view. Position is a fixed index into the row's state list, and
 * it is set to 1 alongside the tapped option's own tag index.
 */
class ChoiceOptionClickListener implements View.OnClickListener {
    final ExerciseMaterialAdapter adapter;
    final BaseViewHolder holder;
    final int position;

    ChoiceOptionClickListener(ExerciseMaterialAdapter adapter, BaseViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each pass reassigns the adapter's shared leftRadioTv, radioTv and optionBLayout fields,
        // so after the loop they point at the group's last child. Each pass also writes 0 to its
        // own slot, so the row's list must hold at least childCount entries or set throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < ((RadioGroup) holder.getView(R.id.quetion_choice_group)).getChildCount(); i++) {
            View view1 = ((RadioGroup) holder.getView(R.id.quetion_choice_group)).getChildAt(i);
            adapter.leftRadioTv = view1.findViewById(R.id.left_radio_tv);
            adapter.radioTv = view1.findViewById(R.id.radio_tv);
            adapter.optionBLayout = view1.findViewById(R.id.option_b_rl);
            adapter.leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            adapter.optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_gray);
            adapter.leftRadioTv.setTextColor(Color.parseColor("#333333"));
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set(i, 0);
            view1.setSelected(false);
            adapter.leftRadioTv.setSelected(false);
            adapter.radioTv.setSelected(false);
        }
        TextView leftRadioTv = v.findViewById(R.id.left_radio_tv);
        TextView radioTv = v.findViewById(R.id.radio_tv);
        RelativeLayout optionBLayout = v.findViewById(R.id.option_b_rl);
        // With four options and the third one tapped (tag 2), the loop leaves slots 0 to 3 at 0,
        // and the else branch then sets slot 2 and slot position to 1.
        if (v.isSelected()) {
            v.setSelected(false);
            leftRadioTv.setSelected(false);
            radioTv.setSelected(false);
            leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_gray);
            leftRadioTv.setTextColor(Color.parseColor("#333333"));
        } else {
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set((Integer) v.getTag(), 1);
            ((ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1)).set(position, 1);
            leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_green);
            optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
            leftRadioTv.setTextColor(Color.parseColor("#ffffff"));
            v.setSelected(true);
            leftRadioTv.setSelected(true);
            radioTv.setSelected(true);
        }
        // The same list object is set back at its own index, so the content of answerStates does
        // not change here.
        adapter.answerStates.set(holder.getLayoutPosition() - 1, (ArrayList) adapter.answerStates.get(holder.getLayoutPosition() - 1));
        // refreshAnswerState runs before the post, so the adapter has updated before any
        // subscriber sees the states.
        adapter.refreshAnswerState();
        // 推送答案选择状态
        EventBus.getDefault().post(new EventMessage<>(adapter.answerStates, 9005));
    }
}
