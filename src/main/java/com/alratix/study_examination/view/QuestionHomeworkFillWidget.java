/*
 * Builds one blank per option of a fill-in question, each from layout_fill_item with its own
 * field. answers holds one entry per blank, plus a completion flag at index itemCount. Saved
 * entries at position in results are written back into the fields and answers. Only after that
 * does each field get a FillTextWatcher tied to this widget and its row, so restored text is set
 * before any watcher is attached. setResult has to run before setData for restoring to happen.
 */
package com.alratix.study_examination.view;

import android.content.Context;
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

public class QuestionHomeworkFillWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {

    protected RadioGroup radioGroup;
    int itemCount;
    private ArrayList<ArrayList<Object>> results;

    public QuestionHomeworkFillWidget(Context context) {
        super(context);
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {

    }

    @Override
    public void setData(HomeworkQuestionBean questionBean, int position, int count) {
        super.setData(questionBean, position, count);
        initViews();

    }

    @Override
    public void setResult(ArrayList<ArrayList<Object>> result) {
        super.setResult(result);
        // Null or empty input keeps the previous results, though the base field result always
        // takes the argument.
        if (result != null && result.size() > 0) {
            this.results = result;

        }
    }

    public QuestionHomeworkFillWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private EditText fillET;

    @Override
    protected void initViews() {
        radioGroup = findViewById(R.id.quetion_fill_group);
        QuestionHomeworkFillWidget layoutFill = findViewById(R.id.fill_rl);
        ArrayList<String> options = question.getOptions();
        // Each blank starts as 0 and is replaced by its saved text when a saved list holds text
        // for it (a blank saved empty is the number 0). The flag goes at index itemCount.
        answers = new ArrayList<>();
        if (options != null) {
            itemCount = options.size();
            for (int i = 0; i < itemCount; i++) {
                // createItemView sets fillET to this row's field, which both the restore and the
                // watcher below use.
                View itemView = createItemView(options.get(i), i);
                itemView.setTag(i);
                answers.add(0);//给每一个选项加上初始0
                // The saved entry is compared with the Integer 0 by equals, so a saved string "0"
                // counts as filled and is restored.
                if (results != null && results.get(position) != null && results.get(position).size() > 0
                        && !results.get(position).get(i).equals(0)) {

                    answers.set(i, results.get(position).get(i).toString());
                    fillET.setText(results.get(position).get(i).toString());
                    fillET.setSelection(results.get(position).get(i).toString().length());
                }

                LinearLayout.LayoutParams layoutParam =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setOnClickListener(this);
                radioGroup.addView(itemView, layoutParam);
                fillET.addTextChangedListener(new FillTextWatcher(this, itemView));
            }
            answers.add(itemCount, 0);//末尾记录该题的完成状态
        }
        // filled is set after every build, whether or not the question had options.
        filled = true;
        super.initViews();
    }

    @Override
    public void onClick(View view) {

    }

    public ArrayList<Object> answers;
    private boolean filled;


    /**
     * 创建子选择项View
     */
    private View createItemView(String option, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_fill_item, null);
        fillET = itemView.findViewById(R.id.fill_et);


        return itemView;
    }
}
