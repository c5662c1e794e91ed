/*
 * Shows a material question: a header row holding the stem, then the bean's sub-questions in a
 * vertical RecyclerView that ExerciseMaterialAdapter fills. The adapter is built from
 * answerResults and position, so setResult must be called before setData. Analysis is visible at
 * once when the bean is flagged for it. Otherwise it appears after the confirm button is tapped,
 * which also hides the soft keyboard and removes the button.
 */
package com.alratix.exercise.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.exercise.adapter.ExerciseMaterialAdapter;
import com.alratix.exercise.model.ExerciseQuestionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料题
 */

public class ExerciseAnalysisWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener{
    protected RecyclerView recyclerView;
    /**
     * Cast to Activity for the inflater and the input method service, so the context passed to
     * either constructor must be an Activity or those casts throw ClassCastException.
     */
    private Context activityContext;
    TextView confirmView;
    ExerciseMaterialAdapter adapter;

    /**
     * Called from initViews once recyclerView and confirmView are found, because it wires both of
     * them.
     */
    private void setupAnalysisList() {
        List<ExerciseQuestionBean> list = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Inflated with no parent; the adapter takes the row as its header instead of adding it to
        // a layout here.
        LayoutInflater inflater = ((Activity)activityContext).getLayoutInflater();
        View header = inflater.inflate(R.layout.item1, null);
        TextView headerStem = header.findViewById(R.id.question_stem);
        headerStem.setText(currentBean.getStem());

        // The adapter gets the bean's own sub-question list and the whole answer store, together
        // with this page's position to look up saved answers.
        adapter = new ExerciseMaterialAdapter(currentBean.getSubQuestions(), answerResults, position);

        adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter);
        // Already-analysed pages skip the confirm step entirely.
        if (currentBean.isShowAnalysis()) {
            adapter.setShowAnalysis(true);
            confirmView.setVisibility(GONE);
        }

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                final InputMethodManager imm = (InputMethodManager) ((Activity) activityContext).getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when some view holds focus and that view has a
                // window token; otherwise the tap goes straight to revealing analysis.
                if (((Activity) activityContext).getCurrentFocus() != null) {
                    if (((Activity) activityContext).getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(((Activity) activityContext).getCurrentFocus().getWindowToken(), 0);
                    }
                }
                adapter.setShowAnalysis(true);
                // Rebinds every row so that existing items also draw their analysis, not only rows
                // bound later.
                adapter.notifyDataSetChanged();
                confirmView.setVisibility(GONE);
            }
        });
    }


    @Override
    public void onClick(View v) {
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
            this.answerResults = answerResults;
        }
    }

    public ExerciseAnalysisWidget(Context context) {
        super(context);
        this.activityContext=context;
    }


    public ExerciseAnalysisWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activityContext=context;
    }

    @Override
    protected void parseAttributes(AttributeSet attrs) {
    }

    @Override
    protected void initViews() {
        // Both views must be found before setupAnalysisList runs, since it sets the adapter and
        // listener on them; super.initViews comes last and writes the stem into the layout's own
        // stem view.
        recyclerView = findViewById(R.id.analysis_recycleview);
        confirmView = findViewById(R.id.sure_tv);
        setupAnalysisList();
        super.initViews();
    }
}
