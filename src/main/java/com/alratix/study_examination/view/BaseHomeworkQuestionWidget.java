/*
 * Common base for the homework question views. Subclasses supply initAttrs, receive the question
 * through setData, and build their option rows in an overridden initViews that ends by calling
 * this one. The base initViews binds the shared header views and shows the stem. setResult stores
 * the saved answers as one inner list per question, indexed by position. Because initViews reads
 * question, setData must run before it.
 */
package com.alratix.study_examination.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.study_examination.model.HomeworkQuestionBean;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHomeworkQuestionWidget extends RelativeLayout {
    protected Context context;
    protected TextView stemView, typeView, titleView, numberView;
    protected HomeworkQuestionBean question, bean;
    protected List<HomeworkQuestionBean> subQuestions;
    /**
     * Option labels by index, so at most twelve options can be given a label.
     */
    public static final String[] OPTION_LABELS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};


    protected int position;
    protected int count;
    protected ArrayList<ArrayList<Object>> result;

    public BaseHomeworkQuestionWidget(Context context) {
        super(context);
        this.context = context;
        initAttrs(null);
    }

    public BaseHomeworkQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
    }

    protected abstract void initAttrs(AttributeSet attrs);

    protected void initViews() {
        typeView = findViewById(R.id.tv_type);
        numberView = findViewById(R.id.tv_number);
        stemView = findViewById(R.id.question_stem);
        titleView = findViewById(R.id.title_type);
        setupDefaults();
        stemView.setText(question.getStem());
        // This replaces any sub-question list that setData took from a material question with an
        // empty one.
        subQuestions = new ArrayList<>();

    }

    private void setupDefaults() {


    }

    public void setData(HomeworkQuestionBean questionBean, int position, int count) {
        this.position = position;
        bean = questionBean;
        // Both branches set question to the bean; only a material question also takes its
        // sub-questions.
        if (bean.getType() == HomeworkQuestionBean.HomeworkQuestionTypeBean.material) {
            question = questionBean;
            subQuestions = questionBean.getSubQuestions();
        } else {
            question = questionBean;
        }

        this.count = count;


    }

    public void setResult(ArrayList<ArrayList<Object>> result) {
        this.result = result;
    }
}
