/*
 * True-or-false page with one tappable row per option text, only one of which can be picked.
 * judgeAnswers holds a 1 or 0 flag per option, then a status at index optionCount: 1 chosen, 2
 * correct, 3 wrong. Each tap clears all rows, picks the tapped one and posts the live list to
 * EventBus under code 9002. Confirm compares the correct answer's position among the option texts
 * with the first flag equal to 1. It then sets the status, marks the bean submitted, disables the
 * rows and posts under code 9001. When analysis is flagged, saved flags from savedResults (set
 * before setData) color the rows.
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

public class ExerciseJudgeWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    protected RadioGroup judgeGroup;
    /**
     * Text view of the row most recently built by createJudgeItem; the restore step in initViews
     * colors it for the current row.
     */
    private TextView judgeView;

    /**
     * Number of option rows; also the index of the status slot in judgeAnswers.
     */
    int optionCount;

    /**
     * Live list posted on each tap and on confirm, not a copy.
     */
    public ArrayList<Object> judgeAnswers;
    /**
     * Replaced only by a non-empty list; initViews reads its entry at position directly.
     */
    private ArrayList<ArrayList<Object>> savedResults;
    private boolean isAnswered;

    public ExerciseJudgeWidget(Context context) {
        super(context);
    }

    /**
     * 问题已经解决
     */
    final void disableOptions() {
        // Disabled rows stop passing touch clicks to onClick; colors set earlier stay.
        for (int i = 0; i < judgeGroup.getChildCount(); i++) {
            View child = judgeGroup.getChildAt(i);
            child.setSelected(false);
            child.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        isAnswered = true;

        // Resets every row to gray and flag 0, the tapped one included; the status slot lies
        // beyond the child count and is untouched.
        for (int i = 0; i < judgeGroup.getChildCount(); i++) {
            //无论选择什么选项，把之前的选项的状态改变，选项是灰色
            View child = judgeGroup.getChildAt(i);

            TextView tv_more_option = child.findViewById(R.id.judge_tv);
            tv_more_option.setBackgroundResource(R.drawable.shape_exam_option_gray);
            tv_more_option.setTextColor(Color.parseColor("#333333"));

            // Setting every flag to 0 first keeps at most one option flagged at a time.
            judgeAnswers.set(i, 0);
            child.setSelected(false);
        }

        final TextView tv_more_option = view.findViewById(R.id.judge_tv);

        // The tag is the option index set while building the rows.
        int index = (int) view.getTag();//view的tag即选项的下标
        // The loop above has already cleared the selected state of each row, this one included, so
        // a tap always ends with the tapped option chosen.
        if (view.isSelected()){//取消选择

            tv_more_option.setSelected(false);

            tv_more_option.setBackgroundResource(R.drawable.shape_exam_option_gray);
            tv_more_option.setTextColor(Color.parseColor("#333333"));
        }else {//选择
            judgeAnswers.set(index, 1);//对应选项下标位置为1
            // Marks the page as answered but not yet checked.
            judgeAnswers.set(optionCount, 1);//标记已作答

            tv_more_option.setBackgroundResource(R.drawable.shape_examoption_green);
            tv_more_option.setTextColor(Color.parseColor("#ffffff"));

            tv_more_option.setSelected(true);
        }
        // Tap updates use code 9002, while confirm posts under 9001.
        EventBus.getDefault().post(new EventMessage<>(judgeAnswers, 9002));
    }

    @Override
    public void setData(ExerciseQuestionBean bean, int position, int total) {
        super.setData(bean, position, total);
        initViews();
    }

    @Override
    public void setResult(ArrayList<ArrayList<Object>> answerResults) {
        super.setResult(answerResults);
        if (answerResults != null && answerResults.size() > 0) {
            this.savedResults = answerResults;
        }
    }

    public ExerciseJudgeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void parseAttributes(AttributeSet attrs) {
    }


    @Override
    protected void initViews() {
        judgeGroup = findViewById(R.id.quetion_judge_group);
        final TextView sureTv = findViewById(R.id.sure_tv);
        final RelativeLayout ll_question_analysis = findViewById(R.id.ll_question_analysis);
        final TextView answerTv = findViewById(R.id.answer_tv);

        ArrayList<String> options = displayBean.getOptions();//选项
        final ArrayList<String> answer = displayBean.getAnswers();//正确答案

        // Same list as options; the answer text is looked up in it to find the correct row.
        ArrayList<String> optionTexts = displayBean.getOptions();//选项

        if (options != null) {

            optionCount = options.size();
            judgeAnswers = new ArrayList<>();

            for (int i = 0; i < optionCount; i++) {
                // Sets judgeView to this row's text view, which the restore below colors.
                final View judgeItem = createJudgeItem(options.get(i), i);
                judgeAnswers.add(0);

                //如果已经做过这一题，显示做的题，如果没有做，什么都不显示
                if (savedResults.get(position) != null && savedResults.get(position).size() > 0) {

                    // Compared as text, so a saved Integer 1 or String "1" both match; only colors
                    // and the flag are restored, not the selected state.
                    if (savedResults.get(position).get(i).toString().equals("1")) {//按顺序遍历判断题的选项
                        judgeAnswers.set(i, 1);

                        judgeView.setBackgroundResource(R.drawable.shape_examoption_green);
                        judgeView.setTextColor(Color.parseColor("#ffffff"));
                    }

                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                judgeItem.setOnClickListener(this);
                // onClick reads this tag to know which option was tapped.
                judgeItem.setTag(i);
                judgeGroup.addView(judgeItem, layoutParams);
            }
            // The status slot starts at 0 after the option flags.
            judgeAnswers.add(optionCount,0);

            // 已作答，显示解析
            if (currentBean.isShowAnalysis()) {
                // The analysis state expects a saved entry at position with an Integer status at
                // index optionCount.
                sureTv.setVisibility(View.GONE);
                ll_question_analysis.setVisibility(View.VISIBLE);


                if ((int) savedResults.get(position).get(optionCount) == 2) {//2已经解决
                    disableOptions();
                    answerTv.setText("正确!");
                } else if ((int) savedResults.get(position).get(optionCount) == 3) {//3错误
                    disableOptions();
                    // Shows the first correct answer text as it stands.
                    answerTv.setText("错误！正确答案：" + answer.get(0));

                    // indexOf(1) finds the first flag equal to Integer 1. If nothing was chosen it
                    // is -1, and no chosen option is marked.
                    int index = savedResults.get(position).indexOf(1);
                    if (index >= 0) {
                        View childStu = judgeGroup.getChildAt(index);
                        TextView judgeViewStu = childStu.findViewById(R.id.judge_tv);
                        judgeViewStu.setBackgroundResource(R.drawable.bg_ff4936_20dp);
                        judgeViewStu.setTextColor(Color.parseColor("#ffffff"));
                    }


                    //选项的索引对应正确答案的索引
                    int position = optionTexts.indexOf(answer.get(0));//查找正确选项在选项集合中的索引
                    // Answer text must equal an option text exactly: options ["True","False"] with
                    // answer "False" give row 1, painted green after the red pick; the local
                    // position hides the field.
                    final View judgeItemRight = judgeGroup.getChildAt(position);//根据索引查找选项对应的view
                    TextView judgeViewRight = judgeItemRight.findViewById(R.id.judge_tv);
                    judgeViewRight.setBackgroundResource(R.drawable.shape_examoption_green);
                    judgeViewRight.setTextColor(Color.parseColor("#ffffff"));
                }
            }

        }

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventMessage<ArrayList<Object>> concreteEvent;

                // If nothing was tapped, indexOf(1) is -1, so this counts as wrong whenever the
                // answer text is among the options.
                if (optionTexts.indexOf(answer.get(0)) == judgeAnswers.indexOf(1)) {
                    answerTv.setText("正确!");
                    judgeAnswers.set(optionCount, 2);//正确
                } else {
                    // The message shows the whole answer list in its list form.
                    answerTv.setText("错误！正确答案：" + answer);
                    judgeAnswers.set(optionCount, 3);//错误
                }
                // Judged: the options take no more taps, also when the page is built again.
                currentBean.setSubmitted(true);
                disableOptions();
                // Posts the live list with its status of 2 or 3.
                concreteEvent = new EventMessage<>(judgeAnswers, 9001);
                EventBus.getDefault().post(concreteEvent);

                sureTv.setVisibility(View.GONE);
                ll_question_analysis.setVisibility(View.VISIBLE);
            }
        });


        super.initViews();
    }

    /**
     * Inflates an option row with no parent, writes the option text and stores its text view in
     * judgeView.
     */
    private View createJudgeItem(String judge, int index) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewJudge = inflater.inflate(R.layout.layout_judge_item, null);
        judgeView = viewJudge.findViewById(R.id.judge_tv);
        judgeView.setText(judge);
        return viewJudge;
    }

}
