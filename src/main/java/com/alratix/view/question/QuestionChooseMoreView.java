/*
 * Multiple-choice question view: a question's semicolon-separated choices become QuestionOption
 * entries lettered from A, those whose letter appears in the semicolon-separated answer are marked
 * selected, and one inflated row per option is added to the radio group found in this layout.
 * Clicking a row toggles that row's selected state and text color on its own, so any number of
 * rows can be chosen at once.
 */
package com.alratix.view.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.bean.CourseQuestionModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionChooseMoreView extends RelativeLayout implements View.OnClickListener {
    /**
     * Letter for choice index i; a question may have at most twelve choices.
     */
    public static final String options[]={"A","B","C","D","E","F","G","H","I","J","K","L"};
    // 各部分控件
    private TextView optionLabelView;//选项按钮标签
    /**
     * Together with optionLabelView, points at the views of the last row built by
     * createOptionView; each call overwrites them.
     */
    private TextView optionContentView;//选项内容

    protected RadioGroup choiceGroup; // 答案选择的组

    private CourseQuestionModel question;
    private List<QuestionOption> optionList = new ArrayList<QuestionOption>();
    private String[] mAnswers;
    private RelativeLayout optionChooseLayout;
    private QuestionOption tempOption = new QuestionOption();
    @Override
    public void onClick(View view) {
        // Looked up inside the clicked row, so each click changes only that row's label and
        // content.
        TextView labelTextView = view.findViewById(R.id.option_tv);
        TextView contentTextView = view.findViewById(R.id.options_content_tv);
        // The selected state lives on the views; a deselected row returns to black_33 and a
        // selected one turns clr_13B643.
        if(view.isSelected()){
            view.setSelected(false);
            labelTextView.setSelected(false);
            contentTextView.setSelected(false);
            contentTextView.setTextColor(context.getResources().getColor(R.color.black_33));
            labelTextView.setTextColor(context.getResources().getColor(R.color.black_33));
        }else{
            contentTextView.setTextColor(context.getResources().getColor(R.color.clr_13B643));
            labelTextView.setTextColor(context.getResources().getColor(R.color.clr_13B643));
            view.setSelected(true);
            labelTextView.setSelected(true);
            contentTextView.setSelected(true);
        }

    }

    protected Context context;

    public QuestionChooseMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public QuestionChooseMoreView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Inflated without a parent; renderOptions supplies the layout params when it adds the row.
     */
    private View createOptionView(String text, String label){
        View optionView = LayoutInflater.from(context).inflate(R.layout.question_choose_item,null);
        optionLabelView = optionView.findViewById(R.id.option_tv);
        optionContentView = optionView.findViewById(R.id.options_content_tv);
        optionChooseLayout = optionView.findViewById(R.id.option_choose_rl);
        optionContentView.setText(text);
        optionLabelView.setText(label);
        return optionView;
    }
    // ========================各部分方法====================

    protected void renderOptions() {
        // Requires this layout to already contain the quetion_choice_group2 child.
        choiceGroup =  findViewById(R.id.quetion_choice_group2);
        if( optionList == null  ){
            return ;
        }
        for (int i = 0; i < optionList.size(); i++) {
            View optionView = createOptionView(optionList.get(i).getContent(),optionList.get(i).getLetter());
            optionView.setTag(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            optionView.setOnClickListener(this);
            // Rows are appended, so a second call adds another full set.
            choiceGroup.addView(optionView, params);
        }
    }
    /**
     * Example: choices "X;Y;Z" and answer "A;C" give A:X, B:Y and C:Z, with A and C marked
     * selected.
     */
    private void setQuestion(CourseQuestionModel model){
        question = model;
        // String.split drops trailing empty strings, so "X;Y;" yields two choices.
        String[] choices = model.getChoose().split(";");
        mAnswers = model.getAnswer().split(";");

        for(int i = 0; i<choices.length; i++){
            tempOption = new QuestionOption();
            tempOption.setContent(choices[i]);
            tempOption.setLetter(options[i]);
            // optionList is not cleared, so options from an earlier call stay.
            optionList.add(tempOption);
        }
        if(optionList.size()>0){
            for(QuestionOption ques: optionList){
                for(int i = 0 ; i < mAnswers.length ; i++){
                    // The match is exact and case-sensitive, so an answer of "a" or " A" marks
                    // nothing.
                    if(ques.getLetter().equals(mAnswers[i])){
                        ques.setSelected(true);
                    }
                }
            }
        }
        renderOptions();

    }

}
