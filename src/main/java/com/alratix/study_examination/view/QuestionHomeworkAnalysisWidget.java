/*
 * Shows a material question as a vertical list. The stem goes into an inflated header, and each
 * sub-question becomes a row of a MaterialAdapter that shares the saved result lists and this
 * question's position. setData stores the question and then builds the list at once. So setResult
 * must be called before setData for the adapter to receive the saved results; a later setResult
 * replaces only the widget's field, not the adapter's.
 */
package com.alratix.study_examination.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.study_examination.adapter.MaterialAdapter;
import com.alratix.study_examination.model.HomeworkQuestionBean;

import java.util.ArrayList;

public class QuestionHomeworkAnalysisWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    private Context viewContext;
    private RecyclerView recyclerView;
    private MaterialAdapter adapter;

    public QuestionHomeworkAnalysisWidget(Context context) {
        super(context);
        this.viewContext = context;
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 设置分析布局的adapter
     */
    private void setupAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(viewContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // viewContext is set by both constructors, and it must be an
        // Activity for this cast.
        View headView = ((Activity) viewContext).getLayoutInflater().inflate(R.layout.item1, null);
        TextView textView = headView.findViewById(R.id.question_stem);
        textView.setText(bean.getStem());
        // A new adapter is built on each setData call, so a second call replaces the list's
        // contents instead of adding to them.
        adapter = new MaterialAdapter(bean.getSubQuestions(), result, position);
        adapter.addHeaderView(headView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        // The recycler view must be found before setupAdapter uses it, and the base initViews runs
        // last to fill the shared header views.
        recyclerView = findViewById(R.id.quetion_analysis_group);
        setupAdapter();
        super.initViews();
    }

    @Override
    public void setData(HomeworkQuestionBean questionBean, int position, int count) {
        super.setData(questionBean, position, count);
        initViews();
    }

    @Override
    public void setResult(ArrayList<ArrayList<Object>> result) {
        super.setResult(result);
        // The base call has already stored result, so this assignment repeats it for a non-empty
        // list.
        if (result != null && result.size() > 0) {
            this.result = result;

        }
    }

    public QuestionHomeworkAnalysisWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewContext = context;
    }
}
