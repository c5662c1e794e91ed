/*
 * Shows a question as one tappable row per entry of its option list and tracks the choice in
 * answers: one 0 or 1 per option, then a flag at index itemCount that becomes 1 once an option is
 * marked. setData stores the question and builds the rows at once, so setResult must run before it
 * for saved answers to be highlighted. A tap resets every row, marks the tapped one unless it is
 * selected, and posts answers with code 9002 on the default EventBus.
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
import android.widget.TextView;

import com.alratix.R;
import com.alratix.study_examination.model.EventMessage;
import com.alratix.study_examination.model.HomeworkQuestionBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuestionHomeworkJudgeWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    protected RadioGroup judgeGroup;
    public ArrayList<Object>  answers;
    private TextView judgeText;
    /**
     * Number of options, which is also the index of the flag at the end of answers.
     */
    private int itemCount;
    private ArrayList<ArrayList<Object>>  results;

    public QuestionHomeworkJudgeWidget(Context context) {
        super(context);
    }


    public QuestionHomeworkJudgeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews() {
        judgeGroup = findViewById(R.id.quetion_judge_group);
        ArrayList<String>  contents = question.getOptionList();
        if(contents !=null){
            itemCount = contents.size();
            answers = new ArrayList<Object>();
            for(int i=0;i<contents.size();i++) {
                // Besides returning the row, createItemView points judgeText at this row's text
                // view, which the highlight below relies on.
                View judgeView = createItemView(contents.get(i),i);
                answers.add(0);
                // results stays null when setResult got no saved answers. The row at position holds one
                // entry per option, and toString lets both 1 and "1" count as marked.
                if(results!=null && results.get(position)!=null && results.get(position).size()>0){
                    if(results.get(position).get(i).toString().equals("1")){
                        judgeText.setBackgroundResource(R.drawable.shape_examoption_green);
                        judgeText.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                judgeView.setOnClickListener(QuestionHomeworkJudgeWidget.this);
                judgeView.setTag(i);
                judgeGroup.addView(judgeView,lp);
            }
            // Appends the flag after the option entries; with two options answers starts as [0, 0,
            // 0] and index 2 is the flag.
            answers.add(itemCount, 0);
        }
        super.initViews();
    }

    @Override
    public void onClick(View view) {
        // Every row goes back to gray with its option entry set to 0, so at most one option stays
        // marked after a tap.
        for(int i=0;i<judgeGroup.getChildCount();i++){
            View child = judgeGroup.getChildAt(i);
            TextView judgeTv = child.findViewById(R.id.judge_tv);
            judgeTv.setBackgroundResource(R.drawable.shape_exam_option_gray);
            judgeTv.setTextColor(Color.parseColor("#333333"));
            answers.set(i,0);
            child.setSelected(false);
        }
        TextView judgeTv = view.findViewById(R.id.judge_tv);
        if(view.isSelected()){
            judgeTv.setSelected(false);
            judgeTv.setBackgroundResource(R.drawable.shape_exam_option_gray);
            judgeTv.setTextColor(Color.parseColor("#333333"));
        }else {
            // The tag is the row's option index, so tapping the second of two options yields [0,
            // 1, 1].
            answers.set((Integer)view.getTag(),1);
            answers.set(itemCount,1);
            judgeTv.setBackgroundResource(R.drawable.shape_examoption_green);
            judgeTv.setTextColor(Color.parseColor("#ffffff"));
            judgeTv.setSelected(true);
        }
        EventBus.getDefault().post(new EventMessage<ArrayList<Object>>(answers,9002));

    }

    @Override
    public void setData(HomeworkQuestionBean question, int position, int count) {
        super.setData(question, position, count);
        initViews();
    }

    @Override
    public void setResult(ArrayList<ArrayList<Object>>  results) {
        super.setResult(results);
        // A null or empty list leaves earlier results in place instead of clearing them.
        if(results!=null && results.size()>0){
            this.results = results;
        }
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {

    }

    private View createItemView(String content, int position) {

        // Inflated with no parent; initViews adds it to judgeGroup with full-width layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_judge_item, null);
        judgeText = itemView.findViewById(R.id.judge_tv);
        judgeText.setText(content);
        return itemView;
    }
}
