/*
 * Handles a tap on a single-choice option. Every row in the question's group is reset to gray and
 * its slot to 0. The tapped row is then styled green, and its slot and the completion slot at
 * index are set to 1; if it is still selected, it is only restyled gray. Afterwards the overall
 * flag is recomputed and questionStates is posted with code 9005.
 */
package com.alratix.study_examination.adapter;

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

class SingleChoiceListener implements View.OnClickListener{
    final MaterialAdapter adapter;
    final BaseViewHolder holder;
    final int index;

    SingleChoiceListener(MaterialAdapter materialAdapter, BaseViewHolder baseViewHolder, int i) {
        adapter = materialAdapter;
        holder = baseViewHolder;
        index = i;
    }

    @Override
    public void onClick(View v) {

        RadioGroup radioGroup = holder.getView(R.id.quetion_choice_group);
        // While resetting, the adapter's row view fields are pointed at each row in turn and end
        // on the last row. Only slots 0 to childCount - 1 are reset, so the completion slot at
        // index is not touched here.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View view = radioGroup.getChildAt(i);
            adapter.leftRadioTv = view.findViewById(R.id.left_radio_tv);
            adapter.radioTv = view.findViewById(R.id.radio_tv);
            adapter.optionBLayout = view.findViewById(R.id.option_b_rl);
            adapter.leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            adapter.optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_gray);
            adapter.leftRadioTv.setTextColor(Color.parseColor("#333333"));
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).set(i, 0);
            view.setSelected(false);
            adapter.leftRadioTv.setSelected(false);
            adapter.radioTv.setSelected(false);
        }

        TextView leftRadioTv = v.findViewById(R.id.left_radio_tv);
        TextView radioTv = v.findViewById(R.id.radio_tv);
        RelativeLayout optionBLayout = v.findViewById(R.id.option_b_rl);
        // A row that is still selected is only restyled gray; its slot already reads 0 from the
        // reset above.
        if (v.isSelected()) {
            v.setSelected(false);
            leftRadioTv.setSelected(false);
            radioTv.setSelected(false);
            leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_gray);
            leftRadioTv.setTextColor(Color.parseColor("#333333"));
        } else {
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1)).set((Integer) v.getTag(), 1);
            ((ArrayList) adapter.questionStates.get(holder.getLayoutPosition() -
                    1)).set(index, 1);
            leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_green);
            optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
            leftRadioTv.setTextColor(Color.parseColor("#ffffff"));
            v.setSelected(true);
            leftRadioTv.setSelected(true);
            radioTv.setSelected(true);
        }

        // Puts the same list back at its own index, so the contents do not change.
        adapter.questionStates.set(holder.getLayoutPosition() - 1, (ArrayList) adapter.questionStates.get(holder.getLayoutPosition() - 1));

        // Runs after the slot changes, so the posted state includes this tap.
        adapter.updateCompletion();

        EventBus.getDefault().post(new EventMessage<>(adapter.questionStates, 9005));

    }
}
