/*
 * Builds one ViewPager page per question: it picks a layout from the question type, inflates it as
 * a BaseHomeworkQuestionWidget, and hands that widget the shared results list and the question
 * data. Each widget is wrapped in a new ScrollView, which is added to the container and returned
 * as the page key, so isViewFromObject compares by identity and destroyItem removes that same
 * ScrollView.
 */
package com.alratix.exercise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alratix.R;
import com.alratix.exercise.model.ExerciseQuestionBean;
import com.alratix.exercise.view.BaseHomeworkQuestionWidget;

import java.util.ArrayList;

public class ExerciseAdapter extends PagerAdapter {
    protected LayoutInflater inflater;
    protected Context context;
    protected ArrayList<ExerciseQuestionBean> questions;
    /**
     * The same list the activity updates from events, indexed by page position.
     */
    protected ArrayList<ArrayList<Object>> results;

    public ExerciseAdapter(Context context, ArrayList<ExerciseQuestionBean> questions, ArrayList<ArrayList<Object>> results) {
        this.questions = questions;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.results = results;
    }

    private View createItemView(ExerciseQuestionBean question, int position, int total) {
        ExerciseQuestionBean.HomeworkQuestionTypeBean type = question.getType();
        int question_layout = 0;
        switch (type) {
            case single_choice:
                question_layout = R.layout.item_pager_exercise_singlechoice;
                break;
            case choice:
                question_layout = R.layout.item_pager_exercise_choice;
                break;
            case fill:
                question_layout = R.layout.item_pager_exercise_fill;
                break;
            case determine:
                question_layout = R.layout.item_pager_exercise_judge;
                break;
            case essay:
                question_layout = R.layout.item_pager_exercise_answer;
                break;
            case material:
                question_layout = R.layout.item_pager_exercise_analysis;
                break;
        }
        // Each listed layout must have a BaseHomeworkQuestionWidget as its root or the cast fails;
        // inflating with a null parent drops the root's XML layout params, and the ScrollView's
        // MATCH_PARENT params are used instead.
        BaseHomeworkQuestionWidget view_question = (BaseHomeworkQuestionWidget) LayoutInflater.from(context).inflate(question_layout, null);
        view_question.setResult(results);
        // position is zero-based and total is the question count.
        view_question.setData(question, position, total);
        return view_question;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Read from the list on each call, so the page count follows the activity's question list.
        return questions.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View childView = createItemView(questions.get(position), position, questions.size());
        //包一层ScrollView
        ScrollView scrollView = new ScrollView(context);
        // Stretches short question content to fill the full page height.
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);

        scrollView.addView(childView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        container.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return scrollView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
