/*
 * Choice question page (single or multiple) with one tappable row per option, labeled A, B, C and
 * so on by position. selectedList holds a 1 or 0 flag per option, then a status at index
 * optionCount: 0 nothing chosen, 1 chosen, 2 correct, 3 wrong. Each tap toggles a row and posts
 * the live selectedList to EventBus under code 9001. Confirm turns the flags into labels and
 * compares them with the answer list. It then sets the status, marks the bean submitted, disables
 * every row and posts again. When the bean is flagged for analysis, initViews restores flags from
 * savedResults, which must be set before setData. It also colors wrong picks red and correct
 * options green.
 */
package com.alratix.exercise.view;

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
import com.alratix.exercise.model.ExerciseQuestionBean;
import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 选择题：单选、多选
 */
public class ExerciseChoiceWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    protected RadioGroup optionGroup;

    /**
     * Live list shared with EventBus subscribers on each post, not a copy, so later taps change
     * what they already received.
     */
    protected ArrayList<Object> selectedList;
    int optionCount;//多选题：选项个数
    /**
     * These three refer to the row most recently built by createOptionView; initViews relies on
     * that to color the row it has just created.
     */
    private TextView letter_tv;
    private TextView more_radio_tv;
    private RelativeLayout option_b_rl;
    int lastIndex = 0;
    protected ArrayList<ArrayList<Object>> savedResults;//保存每道题的答案
    private boolean isAnswered;

    public ExerciseChoiceWidget(Context context) {
        super(context);
    }

    /**
     * 问题已经解决，取消所有选项的选中状态并禁止点击
     */
    final void disableOptions() {
        // Disabled rows no longer pass touch clicks to onClick; backgrounds set by code stay as
        // they are.
        for (int i = 0; i < optionGroup.getChildCount(); i++) {
            View child = optionGroup.getChildAt(i);
            child.setSelected(false);
            child.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        isAnswered = true;

        // Looked up inside the tapped row, not taken from the fields, which point at the last row
        // built.
        final TextView letter_tv = view.findViewById(R.id.left_more_radio_tv);
        final TextView more_radio_tv = view.findViewById(R.id.more_radio_tv);
        final RelativeLayout option_b_rl = view.findViewById(R.id.option_b_rl);


        // The tag is the option index set in initViews.
        int index = (int) view.getTag();
        // Deselect: clears the flag, then rebuilds the status from the remaining flags. E.g.
        // [0,1,0,1] with index 1 tapped gives [0,0,0] after the remove; its text "[0, 0, 0]" holds
        // no "1", so the status becomes 0.
        if (view.isSelected()) {//多选题：取消选择
            selectedList.set(index, 0);

            selectedList.remove(optionCount);
            if (selectedList.toString().contains("1")) {//选项选中状态改变，判断是否还有其他选项选凑中
                selectedList.add(optionCount, 1);
            } else {
                selectedList.add(optionCount, 0);
            }

            view.setSelected(false);
            letter_tv.setSelected(false);
            more_radio_tv.setSelected(false);

            letter_tv.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            option_b_rl.setBackgroundResource(R.drawable.shape_exam_option_gray);
            letter_tv.setTextColor(Color.parseColor("#333333"));
        } else {//选择
            // Any selection sets the status to 1, replacing a 2 or 3 left from an earlier confirm.
            selectedList.set(index, 1);
            selectedList.set(optionCount, 1);//标记已作答

            letter_tv.setBackgroundResource(R.drawable.shape_examoption_half_green);
            option_b_rl.setBackgroundResource(R.drawable.shape_exam_option_green);
            letter_tv.setTextColor(Color.parseColor("#ffffff"));
            view.setSelected(true);
            letter_tv.setSelected(true);
            more_radio_tv.setSelected(true);
        }
        EventBus.getDefault().post(new EventMessage<>(selectedList, 9001));
    }

    @Override
    public void setData(ExerciseQuestionBean bean, int position, int total) {
        super.setData(bean, position, total);
        initViews();
        // Runs after initViews, so it replaces the empty list the base initViews already set.
        subQuestions = new ArrayList<>();
    }

    @Override
    public void setResult(ArrayList<ArrayList<Object>> answerResults) {
        super.setResult(answerResults);
        if (answerResults != null && answerResults.size() > 0) {
            this.savedResults = answerResults;
        }
    }

    @Override
    protected void initViews() {
        optionGroup = findViewById(R.id.quetion_choice_group);
        final TextView sureTv = findViewById(R.id.sure_tv);
        final RelativeLayout ll_question_analysis = findViewById(R.id.ll_question_analysis);
        final TextView answerTv = findViewById(R.id.answer_tv);

        ArrayList<String> options = displayBean.getOptions();//全部的选项内容
        final ArrayList<String> answer = displayBean.getAnswers();//正确答案的选项 如：A
        if (options != null) {

            optionCount = options.size();
            // A fresh list on each build, so flags from an earlier bean do not carry over.
            selectedList = new ArrayList<>();

            for (int i = 0; i < optionCount; i++) {//保存所有选项是否勾选（1是勾选 0是不勾选）

                final View optionView = createOptionView(options.get(i), i);
                optionView.setTag(i);
                selectedList.add(0);

                //如果已经做过这一题，显示做的题，如果没有做，什么都不显示
                if (savedResults.get(position) != null && savedResults.get(position).size() > 0) {

                    // Compared as text, so a saved Integer 1 or String "1" both restore the pick;
                    // the saved entry must hold at least optionCount values.
                    if (savedResults.get(position).get(i).toString().equals("1")) {//按顺序遍历选择题的选项
                        selectedList.set(i, 1);
                        optionView.setSelected(true);

                        // letter_tv and option_b_rl still belong to the row created in this
                        // iteration.
                        letter_tv.setBackgroundResource(R.drawable.shape_examoption_half_green);
                        option_b_rl.setBackgroundResource(R.drawable.shape_exam_option_green);
                        letter_tv.setTextColor(Color.parseColor("#ffffff"));
                    }

                }


                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                optionView.setOnClickListener(this);
                optionGroup.addView(optionView, layoutParams);
            }
            // With four options the list is now [0,0,0,0,0], the last value being the status.
            selectedList.add(optionCount, 0);
            // 已作答，显示解析
            if (currentBean.isShowAnalysis()) {
                // The analysis state needs a saved entry at position holding an Integer status at
                // index optionCount.
                sureTv.setVisibility(View.GONE);
                ll_question_analysis.setVisibility(View.VISIBLE);

                ArrayList<String> chosenLabels = new ArrayList<>();

                // Drops the status slot so the loops below see only option flags; from here
                // selectedList is one entry shorter than when unanswered.
                selectedList.remove(selectedList.size() - 1);
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i).toString().equals("1")) {
                        chosenLabels.add(optionLabels[i]);
                    }
                }

                if ((int) savedResults.get(position).get(optionCount) == 2) {//2已经解决
                    disableOptions();
                    sureTv.setVisibility(View.GONE);
                    ll_question_analysis.setVisibility(View.VISIBLE);
                    answerTv.setText("正确!");
                } else if ((int) savedResults.get(position).get(optionCount) == 3) {//3错误
                    // A wrong answer shows every correct label joined with no separator, e.g.
                    // ["A","C"] gives "AC".
                    disableOptions();
                    sureTv.setVisibility(View.GONE);
                    ll_question_analysis.setVisibility(View.VISIBLE);
                    StringBuilder rightAnswer = new StringBuilder();
                    for (int i = 0; i < answer.size(); i++) {
                        rightAnswer.append(answer.get(i));
                    }
                    answerTv.setText("错误！正确答案：" + rightAnswer);

                    // Picked options are painted red first.
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (selectedList.get(i).toString().equals("1")) {//按顺序遍历选择题的选项
                            View optionView = optionGroup.getChildAt(i);
                            TextView tv_option = optionView.findViewById(R.id.left_more_radio_tv);
                            RelativeLayout option_b_rl = optionView.findViewById(R.id.option_b_rl);
                            tv_option.setBackgroundResource(R.drawable.shape_examoption_half_red);
                            option_b_rl.setBackgroundResource(R.drawable.shape_exam_option_red);
                            tv_option.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }

                    // Each correct label is mapped back to its row by position in optionLabels
                    // ("C" gives row 2); this runs after the red pass, so a correct pick ends up
                    // green.
                    for (int i = 0; i < answer.size(); i++) {//遍历正确的选项
                        // This local position hides the page position field inside the loop.
                        int position = Arrays.asList(optionLabels).indexOf(answer.get(i));//查找正确选项在选项集合中的索引
                        final View optionView = optionGroup.getChildAt(position);//获取正确选项对应的view

                        TextView tv_option = optionView.findViewById(R.id.left_more_radio_tv);
                        RelativeLayout option_b_rl = optionView.findViewById(R.id.option_b_rl);

                        tv_option.setBackgroundResource(R.drawable.shape_examoption_half_green);
                        option_b_rl.setBackgroundResource(R.drawable.shape_exam_option_green);
                        tv_option.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
            }
        }
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventMessage<ArrayList<Object>> concreteEvent;
                ArrayList<String> chosen = new ArrayList<>();
                // Gathers labels in option order, so flags [1,0,1] give ["A","C"].
                for (int i = 0; i < optionCount; i++) {
                    if (selectedList.get(i).toString().equals("1")) {
                        chosen.add(optionLabels[i]);
                    }
                }
                // List equality is element by element in order, so the answer list must hold the
                // same labels in ascending order; ["C","A"] would not match ["A","C"].
                if (chosen.equals(answer)) {
                    answerTv.setText("正确!");
                    selectedList.set(optionCount, 2);//正确
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < answer.size(); i++) {
                        sb.append(answer.get(i));
                    }
                    answerTv.setText("错误！正确答案：" + sb);
                    selectedList.set(optionCount, 3);//错误
                }
                // Judged: the options take no more taps, also when the page is built again.
                currentBean.setSubmitted(true);
                disableOptions();
                // Posts the live list with its new status of 2 or 3.
                concreteEvent = new EventMessage<>(selectedList, 9001);
                EventBus.getDefault().post(concreteEvent);

                sureTv.setVisibility(View.GONE);
                ll_question_analysis.setVisibility(View.VISIBLE);

            }
        });
        super.initViews();
    }


    public ExerciseChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void parseAttributes(AttributeSet attrs) {
    }


    /**
     * Inflates a row with no parent, sets its option text and the letter for its index, and stores
     * its three views in the fields for initViews.
     */
    private View createOptionView(String option, int index) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view_option = inflater.inflate(R.layout.layout_choose_item, null);
        letter_tv = view_option.findViewById(R.id.left_more_radio_tv);
        more_radio_tv = view_option.findViewById(R.id.more_radio_tv);
        option_b_rl = view_option.findViewById(R.id.option_b_rl);

        more_radio_tv.setText(option);
        letter_tv.setText(optionLabels[index]);
        return view_option;
    }


}
