/*
 * Builds one answer row, with its own text field, for each option of the question. The typed
 * answers are kept in answers, one string per row, with a completion flag appended at index
 * itemCount. Saved answers for this question, taken from results at position, are put back into
 * the matching fields and answers. Each field gets its AnswerTextWatcher only after that.
 * setResult must come before setData, because setData builds the rows at once and reads results
 * then.
 */
package com.alratix.study_examination.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.alratix.R;
import com.alratix.study_examination.model.HomeworkQuestionBean;

import java.util.ArrayList;

public class QuestionHomeworkAnswerWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {

    protected RadioGroup radioGroup;

    View itemView;
    int itemCount;


    EditText answerEdit;

    public QuestionHomeworkAnswerWidget(Context context) {
        super(context);
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setData(HomeworkQuestionBean questionBean, int position, int count) {
        super.setData(questionBean, position, count);
        initViews();

    }

    private ArrayList<ArrayList<Object>> results;

    @Override
    public void setResult(ArrayList<ArrayList<Object>> result) {
        super.setResult(result);
        // Only a non-empty list replaces results; null or empty input keeps the earlier one, while
        // the base field result always takes the argument.
        if (result != null && result.size() > 0) {
            this.results = result;

        }
    }

    public QuestionHomeworkAnswerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews() {
        radioGroup = findViewById(R.id.quetion_answer_group);
        ArrayList<String> options = question.getOptions();
        answers = new ArrayList<>();
        if (options != null) {
            itemCount = options.size();
            for (int i = 0; i < itemCount; i++) {

                // createItemView also points answerEdit at the new row's field, so the lines after
                // it in this pass work on that row.
                itemView = createItemView(options.get(i), i);
                itemView.setTag(i);
                answers.add("");//给每一个选项加上初始空答案
                // Restoring needs a saved list for this question that has entries; an entry whose
                // text is empty leaves its row blank. The saved list must hold at least itemCount
                // entries, or get(i) throws.
                if (results != null && results.get(position) != null && results.get(position).size() > 0 && !TextUtils.isEmpty(results.get(position).get(i).toString())) {
                    answerEdit.setText(results.get(position).get(i).toString());
                    answerEdit.setSelection(results.get(position).get(i).toString().length());
                    answers.set(i, results.get(position).get(i).toString());
                }
                // Each item's field gets its own watcher.
                answerEdit.addTextChangedListener(new AnswerTextWatcher(this));
                LinearLayout.LayoutParams layoutParam =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setOnClickListener(this);
                radioGroup.addView(itemView, layoutParam);
            }
            answers.add(itemCount, 0);//末尾记录该题的完成状态
        }
        super.initViews();
    }

    public ArrayList<Object> answers;

    /**
     * 创建子选择项View
     */
    private View createItemView(String option, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_answer_item, null);
        answerEdit = itemView.findViewById(R.id.answer_et);
        return itemView;
    }
}
