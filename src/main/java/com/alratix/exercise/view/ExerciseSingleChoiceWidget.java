/*
 * Shows a single-choice question as a column of inflated option rows and records the choice in
 * answers: one 0/1 flag per option plus a status slot at index optionCount. Tapping a row clears
 * every row, marks the tapped one green, sets its flag and the status to 1, and posts answers with
 * code 9000. setResult keeps earlier results, and setData rebuilds the views through initViews,
 * which restores a previous pick and, for a submitted bean, the graded colours. The confirm view
 * is wired to SingleChoiceClickListener, which grades the question and posts the list.
 */
package com.alratix.exercise.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class ExerciseSingleChoiceWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    protected RadioGroup optionGroup;// 选项集合
    private TextView leftRadioTv, radioTv;
    private RelativeLayout optionBLayout;
    /**
     * Number of options, which is also the index of the status slot in answers.
     */
    int optionCount;
    private boolean answered;
    public ArrayList<Object> answers;
    /**
     * Per-question answer lists indexed by position, each laid out like answers; it is only
     * replaced by a non-empty list.
     */
    private ArrayList<ArrayList<Object>> results;

    public ExerciseSingleChoiceWidget(Context context) {
        super(context);
    }

    public ExerciseSingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void parseAttributes(AttributeSet attrs) {
    }

    @Override
    protected void initViews() {
        optionGroup = findViewById(R.id.quetion_choice_group);
        TextView sureTv = findViewById(R.id.sure_tv);
        RelativeLayout analysisLayout = findViewById(R.id.ll_question_analysis);
        TextView answerTv = findViewById(R.id.answer_tv);
        ArrayList<String> options = currentBean.getOptions();
        ArrayList answerList = currentBean.getCorrectAnswers();
        if (null != options) {
            optionCount = options.size();
            answers = new ArrayList<>();
            for (int i = 0; i < optionCount; i++) {
                // createOptionView also points leftRadioTv and optionBLayout at this new row, and
                // the restore step just below relies on that.
                View optionItem = createOptionView(options.get(i), i);
                answers.add(0);
                // Restores an earlier pick from results at this question's position, so setResult
                // must have supplied results before setData. A null or empty entry leaves the flag
                // at 0.
                if (results.get(position)!=null && results.get(position).size()>0 &&  results.get(position).get(i).toString().equals("1")) {
                    answers.set(i,1);
                    leftRadioTv.setBackgroundResource(R.drawable.shape_examoption_half_green);
                    optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
                    leftRadioTv.setTextColor(Color.parseColor("#ffffff"));
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The tag is the option index, which onClick reads back to set the matching flag.
                optionItem.setTag(i);
                optionItem.setOnClickListener(this);
                optionGroup.addView(optionItem, layoutParams);
            }
            // 末位存放作答状态：1 已选，2 正确，3 错误
            answers.add(optionCount,0);
            if(currentBean.isSubmitted()){
                // The stored status decides the graded view: 2 locks the rows and shows the right
                // text, and 3 also paints the stored pick red and the correct row green.
                if ((Integer) results.get(position).get(optionCount)==2) {
                    clearSelection();
                    sureTv.setVisibility(View.GONE);
                    analysisLayout.setVisibility(View.VISIBLE);
                    answerTv.setText("正确!");
                }else if((Integer) results.get(position).get(optionCount)==3){
                    clearSelection();
                    sureTv.setVisibility(View.GONE);
                    analysisLayout.setVisibility(View.VISIBLE);
                    answerTv.setText("错误！正确答案：" + answerList.get(0));
                    // indexOf(1) finds the first flag equal to 1, which is the stored pick; for
                    // example, flags 0,0,1,0 with status 3 give child 2.
                    View optionItemError = optionGroup.getChildAt(results.get(position).indexOf(1));
                    TextView left = optionItemError.findViewById(R.id.left_radio_tv);
                    RelativeLayout optionBLayout = optionItemError.findViewById(R.id.option_b_rl);
                    left.setBackgroundResource(R.drawable.shape_examoption_half_red);
                    optionBLayout.setBackgroundResource(R.drawable.shape_exam_option_red);
                    left.setTextColor(Color.parseColor("#ffffff"));
                    //正确答案
                    View optionItemRight = optionGroup.getChildAt(Arrays.asList(BaseHomeworkQuestionWidget.optionLabels).indexOf(answerList.get(0)));
                    TextView moreLeft = optionItemRight.findViewById(R.id.left_radio_tv);
                    RelativeLayout moreoptionBLayout = optionItemRight.findViewById(R.id.option_b_rl);
                    moreLeft.setBackgroundResource(R.drawable.shape_examoption_half_green);
                    moreoptionBLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
                    moreLeft.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }
        sureTv.setOnClickListener(new SingleChoiceClickListener(this, sureTv, analysisLayout, answerTv, answerList));
        super.initViews();
    }

    /**
     * Deselects and disables every row so that a graded question cannot be changed; the row
     * colours are left as they are.
     */
    final void clearSelection() {
        for(int i=0; i<optionGroup.getChildCount(); i++) {
            View view = optionGroup.getChildAt(i);
            view.setSelected(false);
            view.setEnabled(false);
        }
    }

    /**
     * Inflates a row with no parent, so the LayoutParams passed to addView give its size, and
     * labels it with optionLabels[position]. It overwrites the shared row fields, so they refer to
     * the last row created.
     */
    private View createOptionView(String text, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_radio_item, null);
        leftRadioTv = view.findViewById(R.id.left_radio_tv);
        radioTv = view.findViewById(R.id.radio_tv);
        optionBLayout = view.findViewById(R.id.option_b_rl);
        radioTv.setText(text);
        leftRadioTv.setText(BaseHomeworkQuestionWidget.optionLabels[position]);
        return view;
    }

    @Override
    public void onClick(View v) {
        answered = true;
        // Resets every row to gray and every flag to 0 first, which keeps at most one option
        // selected.
        for(int i=0; i<optionGroup.getChildCount(); i++) {
            View view = optionGroup.getChildAt(i);
            TextView left = view.findViewById(R.id.left_radio_tv);
            TextView right = view.findViewById(R.id.radio_tv);
            RelativeLayout optionB = view.findViewById(R.id.option_b_rl);
            left.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            optionB.setBackgroundResource(R.drawable.shape_exam_option_gray);
            left.setTextColor(Color.parseColor("#333333"));
            answers.set(i, 0);
            view.setSelected(false);
            left.setSelected(false);
            right.setSelected(false);
        }
        TextView left = v.findViewById(R.id.left_radio_tv);
        TextView right = v.findViewById(R.id.radio_tv);
        RelativeLayout optionB = v.findViewById(R.id.option_b_rl);
        if (v.isSelected()) {
            v.setSelected(false);
            left.setSelected(false);
            right.setSelected(false);
            left.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            optionB.setBackgroundResource(R.drawable.shape_exam_option_gray);
            left.setTextColor(Color.parseColor("#333333"));
        } else {
            // Flags the tapped option and sets the status slot to 1 (selected).
            answers.set((Integer)v.getTag(), 1);
            answers.set(optionCount, 1);
            left.setBackgroundResource(R.drawable.shape_examoption_half_green);
            optionB.setBackgroundResource(R.drawable.shape_exam_option_green);
            left.setTextColor(Color.parseColor("#ffffff"));
            v.setSelected(true);
            left.setSelected(true);
            right.setSelected(true);
        }
        EventBus.getDefault().post(new EventMessage<>(answers, 9000));
    }

    @Override
    public void setData(ExerciseQuestionBean bean, int position, int total) {
        // initViews runs after the base class has received the bean and position, because it reads
        // both.
        super.setData(bean, position, total);
        initViews();
    }

    @Override
    public void setResult(ArrayList<ArrayList<Object>> resultAnswer) {
        super.setResult(resultAnswer);
        // Null or empty results are ignored, which keeps any list set earlier.
        if (resultAnswer != null && resultAnswer.size()>0) {
            results = resultAnswer;
        }
    }
}
