/*
 * Fill-in-the-blank page: one EditText per entry in the bean's options, with what is typed kept in
 * answerList. answerList holds one string per blank, then a status at index blankCount. Saved text
 * for this page is restored from savedResults, which setResult must supply before setData. Confirm
 * compares only the first blank with the first correct answer. It posts a copy of answerList to
 * EventBus subscribers under code 9001, with status 2 for right or 3 for wrong.
 */
package com.alratix.exercise.view;

import android.content.Context;
import android.text.Editable;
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

/**
 * 填空题
 */

public class ExerciseFillWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    protected RadioGroup fillGroup;//填空题：输入框集合
    public ArrayList<Object> answerList;//填空题：保存每一个文本输入框输入的内容

    /**
     * Number of blanks; also the index of the status slot in answerList.
     */
    int blankCount;
    /**
     * Replaced only by a non-empty list; initViews reads its entry at position directly, so it
     * needs at least position + 1 entries.
     */
    private ArrayList<ArrayList<Object>> savedResults;
    /**
     * EditText of the row most recently built; createFillItem reassigns it, and the loop uses it
     * for the current row.
     */
    private EditText fillEdit;

    public ExerciseFillWidget(Context context) {
        super(context);
    }

    @Override
    public void setData(ExerciseQuestionBean bean, int position, int total) {
        super.setData(bean, position, total);
        initViews();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setResult(ArrayList<ArrayList<Object>> answerResults) {
        super.setResult(answerResults);
        if (answerResults != null && answerResults.size() > 0) {
            this.savedResults = answerResults;
        }
    }

    public ExerciseFillWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void parseAttributes(AttributeSet attrs) {

    }


    @Override
    protected void initViews() {

        fillGroup = findViewById(R.id.quetion_fill_group);
        final TextView sureTv = findViewById(R.id.sure_tv);
        final RelativeLayout ll_question_analysis = findViewById(R.id.ll_question_analysis);
        final TextView answerTv = findViewById(R.id.answer_tv);

        ArrayList<String> strings = displayBean.getOptions();
        final ArrayList<String> answer = displayBean.getAnswers();
        answerList = new ArrayList<>();

        if (strings != null) {
            blankCount = strings.size();
            for (int i = 0; i < blankCount; i++) {
                final View fillItem = createFillItem(strings.get(i), i);
                // The tag carries the blank index that this row's watcher writes to.
                fillItem.setTag(i);
                // Placeholder so each blank has a slot before any typing.
                answerList.add("");

                //已作答，显示之前的回答
                if (savedResults.get(position) != null && savedResults.get(position).size() > 0) {
                    // Saved text is copied into answerList directly because the watcher is
                    // attached only after this setText, so the restore does not pass through it.
                    answerList.set(i, savedResults.get(position).get(i).toString());//把有答案的回答在填充上
                    fillEdit.setText(savedResults.get(position).get(i).toString());
                    fillEdit.setSelection(savedResults.get(position).get(i).toString().length());
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                fillItem.setOnClickListener(this);
                fillGroup.addView(fillItem, layoutParams);

                fillEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Writes into the slot named by this row's tag.
                        answerList.set(((int) fillItem.getTag()), s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
            // Two blanks give ["", "", 0] before typing; 0 means not yet checked.
            answerList.add(blankCount, 0);

            if (savedResults.get(position) != null && savedResults.get(position).size() > 0) {

                // Only status 2 reopens the page as solved; a saved status 3 leaves the confirm
                // button visible.
                if ((int) savedResults.get(position).get(blankCount) == 2) {
                    sureTv.setVisibility(View.GONE);
                    ll_question_analysis.setVisibility(View.VISIBLE);
                    answerTv.setText("正确答案：" + answer.get(0));
                }
            }

        }

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Works on a copy, so answerList keeps its 0 status for a later confirm.
                ArrayList<Object> objects = new ArrayList<>();
                for (int i = 0; i < answerList.size(); i++) {
                    objects.add(answerList.get(i));
                }

                EventMessage<ArrayList<Object>> concreteEvent;
                // Only blank 0 is judged, trimmed on both sides; later blanks are posted but never
                // compared.
                if (answer.get(0).toString().trim().equals(answerList.get(0).toString().trim())) {
                    answerTv.setText("正确!");
                    objects.set(blankCount, 2);//正确
                } else {
                    // A blank first entry counts as wrong here; the message shows the whole answer
                    // list in its list form.
                    answerTv.setText("错误！回答：" + answerList.get(0).toString() + "；正确答案：" + answer);
                    objects.set(blankCount, 3);//错误
                }
                concreteEvent = new EventMessage<>(objects, 9001);
                EventBus.getDefault().post(concreteEvent);

                sureTv.setVisibility(View.GONE);
                ll_question_analysis.setVisibility(View.VISIBLE);
            }
        });
        super.initViews();
    }

    /**
     * Inflates a blank row with no parent and stores its EditText in fillEdit for the caller.
     */
    private View createFillItem(String fill, int index) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewFill = inflater.inflate(R.layout.layout_fill_item, null);
        fillEdit = viewFill.findViewById(R.id.fill_et);
        return viewFill;
    }

}
