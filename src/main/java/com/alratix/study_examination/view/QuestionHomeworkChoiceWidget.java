/*
 * Shows a choice question as one tappable row per option, labelled A, B and so on. The picks are
 * tracked in selections: a 0 or 1 per option, followed by one flag at index optionCount that is 1
 * while any option is picked. A saved list in results at position preselects the rows whose entry
 * reads "1". Each tap flips its row between selected and not, restyles the row and posts
 * selections with code 9001. Taps never clear other rows, so several rows can be selected at once.
 */
package com.alratix.study_examination.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.study_examination.model.EventMessage;
import com.alratix.study_examination.model.HomeworkQuestionBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuestionHomeworkChoiceWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {

    protected RadioGroup radioGroup;
    protected ArrayList<ArrayList<Object>> results;
    protected ArrayList<Object> selections;
    private TextView leftTextMore;
    private TextView textMore;
    private RelativeLayout rl_optionb;
    private int optionCount;

    public QuestionHomeworkChoiceWidget(Context context) {
        super(context);
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {

    }


    @Override
    protected void initViews() {
        radioGroup = findViewById(R.id.quetion_choice_group2);
        ArrayList<String> options = question.getOptions();
        if (options != null) {
            optionCount = options.size();
            selections = new ArrayList<Object>();
            for (int i = 0; i < optionCount; i++) {
                // createItemView leaves leftTextMore and rl_optionb pointing at the new row, so
                // the restore styling below applies to the row just built.
                View itemView = createItemView(options.get(i), i);
                itemView.setTag(i);
                selections.add(0);//给每一个选项加上初始0
                // An entry counts as picked only when its text is exactly "1". For example, a
                // saved list [0, 1, 0, 0] on three options selects B. The saved flag is not read;
                // the flag is added as 0 after the loop, even when a row was restored.
                if (results != null && results.get(position) != null && results.get(position).size() > 0 && results.get(position).get(i).toString().equals("1")) {
                    selections.set(i, 1);
                    itemView.setSelected(true);
                    leftTextMore.setBackgroundResource(R.drawable.shape_examoption_half_green);
                    rl_optionb.setBackgroundResource(R.drawable.shape_exam_option_green);
                    leftTextMore.setTextColor(Color.parseColor("#ffffff"));
                }

                LinearLayout.LayoutParams layoutParam =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setOnClickListener(this);
                radioGroup.addView(itemView, layoutParam);
            }
            selections.add(optionCount, 0);//末尾记录是否有选中项
        }

        super.initViews();
    }

    @Override
    public void onClick(View v) {
        // The row's views are looked up from v, because the fields point only at the last row
        // built.
        TextView leftTextMore = v.findViewById(R.id.left_more_radio_tv);
        TextView textMore = v.findViewById(R.id.more_radio_tv);
        RelativeLayout rl_optionb = v.findViewById(R.id.option_b_rl);
        if (v.isSelected()) {
            //0 未选 1 选中
            selections.set((Integer) v.getTag(), 0);

            // The flag is taken out before the check so that it cannot match itself. For example,
            // with two options both picked, [1, 1, 1], deselecting B gives [1, 0] after the
            // removal, which still holds a 1, so the list ends as [1, 0, 1].
            selections.remove(optionCount);//减选恢复
            if (selections.toString().contains("1")) {
                selections.add(optionCount, 1);
            } else {
                selections.add(optionCount, 0);
            }
            v.setSelected(false);
            leftTextMore.setSelected(false);
            textMore.setSelected(false);
            leftTextMore.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            rl_optionb.setBackgroundResource(R.drawable.shape_exam_option_gray);
            leftTextMore.setTextColor(Color.parseColor("#333333"));
        } else {
            //0 未选 1 选中
            selections.set((Integer) v.getTag(), 1);
            // Selecting sets the flag straight to 1 without a scan, since at least this option is
            // now picked.
            selections.set(optionCount, 1);
            leftTextMore.setBackgroundResource(R.drawable.shape_examoption_half_green);
            rl_optionb.setBackgroundResource(R.drawable.shape_exam_option_green);
            leftTextMore.setTextColor(Color.parseColor("#ffffff"));
            v.setSelected(true);
            leftTextMore.setSelected(true);
            textMore.setSelected(true);
        }

        // The same list object is posted on every tap, so a receiver that keeps the reference sees
        // later changes.
        EventBus.getDefault().post(new EventMessage<>(selections, 9001));
    }


    @Override
    public void setData(HomeworkQuestionBean questionBean, int position, int count) {
        super.setData(questionBean, position, count);
        initViews();
        // subQuestions is already an empty list after initViews; this swaps in another empty one.
        subQuestions = new ArrayList<>();

    }

    @Override
    public void setResult(ArrayList<ArrayList<Object>> result) {
        super.setResult(result);
        if (result != null && result.size() > 0) {
            this.results = result;
        }

    }

    public QuestionHomeworkChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 创建子选择项View
     */
    private View createItemView(String option, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_choose_item, null);
        leftTextMore = itemView.findViewById(R.id.left_more_radio_tv);
        textMore = itemView.findViewById(R.id.more_radio_tv);
        rl_optionb = itemView.findViewById(R.id.option_b_rl);
        textMore.setText(option);
        leftTextMore.setText(OPTION_LABELS[position]);
        return itemView;
    }

    int selectedCount = 0;
}
