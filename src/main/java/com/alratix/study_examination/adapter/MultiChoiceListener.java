/*
 * Toggles one option of a multiple-choice question. It updates that option's slot and the
 * question's completion slot in the adapter's questionStates and restyles the tapped row. It then
 * recomputes the overall flag with updateCompletion and posts questionStates on EventBus with code
 * 9005. index is the completion slot's position, equal to the option count.
 */
package com.alratix.study_examination.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

class MultiChoiceListener implements View.OnClickListener{
    final MaterialAdapter adapter;
    final BaseViewHolder holder;
    final int index;

    MultiChoiceListener(MaterialAdapter materialAdapter, BaseViewHolder baseViewHolder, int i) {
        adapter = materialAdapter;
        holder = baseViewHolder;
        index = i;
    }

    @Override
    public void onClick(View v) {
        TextView leftRadioTv = v.findViewById(R.id.left_radio_tv);
        TextView radioTv = v.findViewById(R.id.radio_tv);
        RelativeLayout optionBLayout = v.findViewById(R.id.option_b_rl);

        // Unticking clears the option's slot, while ticking sets both the option's slot and the
        // completion slot to 1.
        if (v.isSelected()) {
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).set((Integer) v.getTag(),
                    0);
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).remove(index);
            // The completion slot is removed first, so this text check only sees option slots.
            // Example with two options: [1,1,1] and option 0 unticked gives [0,1], which still
            // contains 1, so the list becomes [0,1,1] again.
            if (((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).toString().contains
                    ("1")){   //判断不删除后  是否还有选中项，有就是1，没有就是0
                ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).add(index, 1);        //添加题部分完成 1
            } else {
                ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).add(index, 0);       //添加题部分未完成  0
            }
            v.setSelected(false);
            leftRadioTv.setSelected(false);
            radioTv.setSelected(false);
            leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_gray);
            leftRadioTv.setTextColor(Color.parseColor("#333333"));
        } else {
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).set((Integer) v.getTag(), 1);
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).set(index, 1);
            leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_green);
            optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
            leftRadioTv.setTextColor(Color.parseColor("#ffffff"));
            v.setSelected(true);
            leftRadioTv.setSelected(true);
            radioTv.setSelected(true);
        }

        // Puts the same list back at its own index, so the contents do not change.
        adapter.questionStates.set(holder.getLayoutPosition() - 1, (ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1));

        // Runs after the slot change, so the overall flag reflects this tap before it is posted.
        adapter.updateCompletion();

        // Receivers get the adapter's questionStates under code 9005, after the flag has been
        // updated.
        EventBus.getDefault().post(new EventMessage<>(adapter.questionStates, 9005));
    }
}
