/*
 * Feeds a pager with one question per page. For each position it inflates a layout chosen by the
 * question's type, casts the root to BaseHomeworkQuestionWidget, and gives it the results list,
 * the question, its position and the total. The widget is wrapped in a ScrollView that is added to
 * the container. That ScrollView is the page's key object, which isViewFromObject compares by
 * identity and destroyItem removes.
 */
package com.alratix.study_examination.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alratix.R;
import com.alratix.study_examination.model.HomeworkQuestionBean;
import com.alratix.study_examination.view.BaseHomeworkQuestionWidget;

import java.util.ArrayList;

public class QuestionPagerAdapter extends PagerAdapter {

    protected ArrayList<HomeworkQuestionBean> beans;

    protected Context context;
    protected LayoutInflater inflater;
    protected ArrayList<ArrayList<Object>> results;

    public QuestionPagerAdapter(Context context, ArrayList<HomeworkQuestionBean> beans,
                                ArrayList<ArrayList<Object>> results) {
        this.beans = beans;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.results=results;
    }

    /**
     * Each type case picks a layout whose root must be a BaseHomeworkQuestionWidget, because the
     * inflated view is cast to it.
     */
    private View createWidget(HomeworkQuestionBean bean, int pos, int total) {
        int layoutId = 0;
        HomeworkQuestionBean.HomeworkQuestionTypeBean type = bean.getQuestionType();
        switch (type) {
            case single_choice:   //单选
                layoutId = R.layout.item_pager_homework_question_singlechoice;
                break;
            case choice:    //多选
                layoutId = R.layout.item_pager_homework_question_choice;
                break;
            case determine:   //判断
                layoutId = R.layout.item_pager_homework_question_judge;
                break;
            case fill:        //填空
                layoutId = R.layout.item_pager_homework_question_fill;
                break;
            case essay:       //简答
                layoutId = R.layout.item_pager_homework_question_answer;
                break;
            case material:    //材料分析
                layoutId =R.layout.item_pager_homework_question_analysis;
                break;
        }
        BaseHomeworkQuestionWidget questionWidget = (BaseHomeworkQuestionWidget) LayoutInflater.from(context)
                .inflate(layoutId, null);
        // Every page's widget gets the same results list that was passed to the constructor.
        questionWidget.setResult(results);
        questionWidget.setData(bean, pos, total);
        return questionWidget;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the ScrollView returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new widget is built each time a page is instantiated; nothing is kept between calls.
        View questionView = createWidget(beans.get(position), position, beans.size());
        ScrollView scrollView = new ScrollView(context);
        // Stretches the content to the page height when the question is shorter than the page.
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView(questionView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return scrollView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
