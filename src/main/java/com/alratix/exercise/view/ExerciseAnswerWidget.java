/*
 * Free-text answer page: one EditText row per entry in the bean's options, and what is typed is
 * kept in answerList. answerList holds one string per row plus a status slot at index optionCount.
 * Saved text for this page is restored from savedResults, which must be set through setResult
 * before setData. On confirm, only the first row is checked against the first correct answer. A
 * copy of answerList is then posted to EventBus subscribers under code 9001, with status 2 for
 * right, 3 for wrong or 1 when empty.
 */
package com.alratix.exercise.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.exercise.model.ExerciseQuestionBean;
import com.alratix.study_examination.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class ExerciseAnswerWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    protected RadioGroup optionGroup;//作答区：里面的每一项包含一个文本输入框
    /**
     * Both point at the row most recently built; createItemView reassigns answerEdit on every
     * call, so after the loop they refer to the last row.
     */
    View answerView;
    EditText answerEdit;
    /**
     * Layout is one string per row followed by an Integer status, e.g. two rows give ["", "", 0]
     * before any typing.
     */
    public ArrayList<Object> answerList;//保存每一个文本输入框输入的内容

    int optionCount;
    /**
     * Replaced only by a non-empty list; initViews reads its entry at position without a null
     * check, so it must hold at least position + 1 entries.
     */
    private ArrayList<ArrayList<Object>> savedResults;

    public ExerciseAnswerWidget(Context context) {
        super(context);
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

    public ExerciseAnswerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void parseAttributes(AttributeSet attrs) {
    }


    @Override
    protected void initViews() {
        optionGroup = findViewById(R.id.quetion_answer_group);
        final TextView sureTv = findViewById(R.id.sure_tv);
        final RelativeLayout ll_question_analysis = findViewById(R.id.ll_question_analysis);
        final TextView answerTv = findViewById(R.id.answer_tv);
        ArrayList<String> strings = displayBean.getOptions();
        final ArrayList<String> answer = displayBean.getAnswers();
        answerList = new ArrayList<>();

        if (strings != null) {

            optionCount = strings.size();

            for (int i = 0; i < optionCount; i++) {
                // Sets answerEdit to this row's EditText as a side effect, so the watcher and the
                // restore below act on this row.
                answerView = createItemView(strings.get(i), i);
                answerView.setTag(i);
                // Placeholder so the watcher's set call has an index to write to.
                answerList.add("");
                // Captured per iteration so each watcher writes into its own row's slot.
                final int itemIndex = i;
                answerEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        answerList.set(itemIndex, s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                // A saved, non-empty entry for this page must hold at least optionCount values;
                // blank saved values are skipped and leave the row empty.
                if (savedResults.get(position) != null && savedResults.get(position).size() > 0) {
                    if (!TextUtils.isEmpty(savedResults.get(position).get(i).toString())) {
                        answerEdit.setText(savedResults.get(position).get(i).toString());
                        // Puts the cursor after the restored text.
                        answerEdit.setSelection(savedResults.get(position).get(i).toString().length());
                    }
                }


                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                answerView.setOnClickListener(this);
                optionGroup.addView(answerView, layoutParams);
            }
            // The status slot starts at 0 (not yet checked) and sits just after the row texts.
            answerList.add(optionCount, 0);

            if (savedResults.get(position) != null && savedResults.get(position).size() > 0) {

                // The saved status must be an Integer for this cast; status 2 reopens the page as
                // already answered correctly.
                if ((int) savedResults.get(position).get(optionCount) == 2) {
                    sureTv.setVisibility(View.GONE);
                    ll_question_analysis.setVisibility(View.VISIBLE);
                    answerTv.setText("正确答案：" + answer.get(0));

                    // answerEdit is the last row built here, so with one row this writes saved
                    // value 0 back into that row.
                    answerEdit.setText(savedResults.get(position).get(0).toString());
                    answerEdit.setSelection(savedResults.get(position).get(0).toString().length());
                }
            }
        }


        // answerEdit and answerView both refer to the last row, so this watcher writes to the same
        // slot as that row's own watcher.
        answerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                answerList.set(((int) answerView.getTag()), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works on a copy, so answerList keeps its 0 status and a later confirm starts
                // from it unchanged.
                ArrayList<Object> objects = new ArrayList<>();
                for (int i = 0; i < answerList.size(); i++) {
                    objects.add(answerList.get(i));
                }

                EventMessage<ArrayList<Object>> concreteEvent;
                // Only entry 0 is judged, trimmed on both sides: a correct answer "Paris" matches
                // a typed " Paris ".
                if (answer.get(0).toString().trim().equals(answerList.get(0).toString().trim())) {
                    answerTv.setText("正确!");
                    objects.set(optionCount, 2);//正确
                } else if (!TextUtils.isEmpty(answerList.get(0).toString().trim()) && !answer.get(0).toString().trim().equals(answerList.get(0).toString().trim())) {
                    answerTv.setText("错误！回答：" + answerList.get(0).toString() + "；正确答案：" + answer);
                    objects.set(optionCount, 3);//错误
                } else {
                    // A blank or whitespace-only first entry is recorded as not done.
                    objects.set(optionCount, 1);//未做
                }

                concreteEvent = new EventMessage<>(objects, 9001);
                EventBus.getDefault().post(concreteEvent);


                sureTv.setVisibility(View.GONE);
                ll_question_analysis.setVisibility(View.VISIBLE);
            }
        });
        // Runs after the rows exist and fills the stem text last.
        super.initViews();
    }

    /**
     * Inflates one answer row with no parent and stores its EditText in answerEdit for the caller
     * to use.
     */
    private View createItemView(String answer, int index) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewAnswer = inflater.inflate(R.layout.layout_answer_item, null);
        answerEdit = viewAnswer.findViewById(R.id.answer_et);
        return viewAnswer;
    }

    @Override
    public void onClick(View v) {

    }
}
