/*
 * Base view for one exercise question page, which subclasses fill from a question bean. A caller
 * first passes the shared per-question answer store to setResult, then calls setData with the
 * bean, its page position and the total count. Each subclass's setData then calls its own
 * initViews, which reads answerResults at position, so calling setResult second breaks page
 * building. Subclass initViews builds its own rows and then calls this class's initViews last,
 * which binds the shared header views and writes the stem text.
 */
package com.alratix.exercise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.exercise.model.ExerciseQuestionBean;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHomeworkQuestionWidget extends RelativeLayout {
    protected ExerciseQuestionBean currentBean;
    protected ExerciseQuestionBean displayBean;
    protected Context context;
    protected TextView stemView,titleTypeView;
    protected TextView numberView;
    protected TextView typeView;
    protected List<ExerciseQuestionBean> subQuestions;
    protected int position;
    protected int total;
    /**
     * Store shared across pages, indexed by page position; subclasses keep one value per option in
     * each inner list, followed by a status flag at the index equal to the option count.
     */
    protected ArrayList<ArrayList<Object>> answerResults;
    /**
     * Option rows take their letter from this array by option index, so a question can carry at
     * most twelve labeled options.
     */
    public static final String[] optionLabels = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};


    // 初始化控件
    protected void initViews() {
        typeView = findViewById(R.id.tv_type);   //单选 多选 填空题 判断题 主观题
        numberView = findViewById(R.id.tv_number);     //#号
        stemView = findViewById(R.id.question_stem);     //题干
        titleTypeView = findViewById(R.id.title_type);
        initExtraViews();
        // Needs displayBean, so it is valid only after setData has run.
        stemView.setText(displayBean.getStem());
        // Subclasses reach this from setData, so this empty list replaces any sub-questions that
        // setData took from a material bean.
        subQuestions = new ArrayList<>();
    }

    /**
     * Both constructors call this before any subclass field initializers run; the one-argument
     * constructor passes null.
     */
    protected abstract void parseAttributes(AttributeSet attrs);


    private void initExtraViews(){
    }

    public BaseHomeworkQuestionWidget(Context context) {
        super(context);
        this.context=context;
        parseAttributes(null);
    }


    public void setData(ExerciseQuestionBean bean, int position, int total) {
        this.position = position;
        currentBean = bean;
        // Both branches show the bean itself; only a material-type bean also supplies its
        // sub-questions.
        if (currentBean.getQuestionType() ==ExerciseQuestionBean.HomeworkQuestionTypeBean.material){
            displayBean = bean;
            subQuestions =  bean.getSubQuestions();
        }else{
            displayBean = bean;
        }
        this.total = total;
    }

    public void setResult(ArrayList<ArrayList<Object>> answerResults){
        this.answerResults = answerResults;
    }


    public BaseHomeworkQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        parseAttributes(attrs);
    }
}
