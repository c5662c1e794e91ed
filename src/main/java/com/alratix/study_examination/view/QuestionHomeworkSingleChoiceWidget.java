/*
 * Renders a single-choice question as lettered option rows inside radioGroup and records the pick
 * in answers: one 0 or 1 per option followed by a flag at index itemCount. setData stores the
 * question and builds the rows right away, so results from setResult only highlight options if set
 * first. A tap resets every row to gray, marks the tapped row green unless it is selected, sets
 * the flag to 1 and posts answers with code 9000 on the default EventBus.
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

/**
 * 单选题
 */
public class QuestionHomeworkSingleChoiceWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    protected RadioGroup radioGroup;
    public ArrayList<Object>  answers;
    /**
     * These three point at the parts of the most recently inflated row; initViews reads
     * leftTextView and optionLayout right after createItemView to highlight a saved answer.
     */
    private TextView leftTextView;
    private TextView contentTextView;
    private RelativeLayout optionLayout;
    private int itemCount;
    /**
     * Saved answers, indexed by position and then by option; null until setResult gets a non-empty
     * list.
     */
    private ArrayList<ArrayList<Object>>  results;

    public QuestionHomeworkSingleChoiceWidget(Context context) {
        super(context);
    }


    public QuestionHomeworkSingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews() {
        radioGroup = findViewById(R.id.quetion_choice_group);
        ArrayList<String>  contents = question.getOptionList();
        if(contents !=null){
            // itemCount is both the option count and the index of the trailing flag.
            itemCount = contents.size();
            answers = new ArrayList<Object>();
            for(int i=0;i<contents.size();i++) {
                // Besides returning the row, createItemView moves leftTextView, contentTextView
                // and optionLayout to it.
                View itemView = createItemView(contents.get(i),i);
                answers.add(0);
                // results stays null until setResult gets a non-empty list. The row for position
                // needs at least one entry per option, and "1" or 1 marks an option.
                if(results!=null && results.get(position)!=null && results.get(position).size()>0){
                    if(results.get(position).get(i).toString().equals("1")){
                        leftTextView.setBackgroundResource(R.drawable.shape_examoption_half_green);
                        optionLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
                        leftTextView.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setTag(i);
                itemView.setOnClickListener(QuestionHomeworkSingleChoiceWidget.this);
                radioGroup.addView(itemView,lp);
            }
            // Appends the flag after the option entries, so three options give [0, 0, 0, 0] with
            // the flag at index 3.
            answers.add(itemCount, 0);
        }
        super.initViews();
    }

    @Override
    public void onClick(View view) {
        for(int i=0;i<radioGroup.getChildCount();i++){
            View child = radioGroup.getChildAt(i);
            // These locals shadow the fields of the same names, so the fields keep pointing at the
            // last row built in initViews.
            TextView leftTextView = child.findViewById(R.id.left_radio_tv);
            TextView contentTextView = child.findViewById(R.id.radio_tv);
            RelativeLayout optionLayout = child.findViewById(R.id.option_b_rl);
            leftTextView.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            optionLayout.setBackgroundResource(R.drawable.shape_exam_option_gray);
            leftTextView.setTextColor(Color.parseColor("#333333"));
                // Clearing every entry before marking the tapped one keeps at most one option set
                // to 1.
                answers.set(i,0);
            child.setSelected(false);
            leftTextView.setSelected(false);
            contentTextView.setSelected(false);
        }
        TextView leftTextView = view.findViewById(R.id.left_radio_tv);
        TextView contentTextView = view.findViewById(R.id.radio_tv);
        RelativeLayout optionLayout = view.findViewById(R.id.option_b_rl);
        if(view.isSelected()){
            view.setSelected(false);
            leftTextView.setSelected(false);
            contentTextView.setSelected(false);
            leftTextView.setBackgroundResource(R.drawable.shape_examoption_half_gray);
            optionLayout.setBackgroundResource(R.drawable.shape_exam_option_gray);
            leftTextView.setTextColor(Color.parseColor("#333333"));
        }else {
            // The tag is the option index, so tapping the first of three options yields [1, 0, 0,
            // 1].
            answers.set((Integer)view.getTag(),1);
            answers.set(itemCount,1);
            leftTextView.setBackgroundResource(R.drawable.shape_examoption_half_green);
            optionLayout.setBackgroundResource(R.drawable.shape_exam_option_green);
            leftTextView.setTextColor(Color.parseColor("#ffffff"));
            view.setSelected(true);
            leftTextView.setSelected(true);
            contentTextView.setSelected(true);
        }
        EventBus.getDefault().post(new EventMessage<ArrayList<Object>>(answers,9000));

    }

    @Override
    public void setData(HomeworkQuestionBean question, int position, int count) {
        super.setData(question, position, count);
        initViews();
    }

    @Override
    public void setResult(ArrayList<ArrayList<Object>>  results) {
        super.setResult(results);
        // A null or empty list keeps any earlier results rather than clearing them.
        if(results!=null && results.size()>0){
            this.results = results;
        }
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {

    }

    private View createItemView(String content, int position) {

        // Inflated with no parent; the caller adds it to radioGroup with full-width, wrap-height
        // params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_radio_item, null);
        leftTextView = itemView.findViewById(R.id.left_radio_tv);
        contentTextView = itemView.findViewById(R.id.radio_tv);
        optionLayout = itemView.findViewById(R.id.option_b_rl);
        contentTextView.setText(content);
        // position must be a valid index into OPTION_LABELS, so an option count above its length
        // throws ArrayIndexOutOfBoundsException.
        leftTextView.setText(OPTION_LABELS[position]);
        return itemView;
    }
}
