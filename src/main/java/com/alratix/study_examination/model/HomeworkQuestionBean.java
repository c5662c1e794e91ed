/*
 * Holds one question for a multi-type list, where getItemType maps the enum to a view type.
 * Several getters return the same field under two names. The untyped options list is read either
 * as strings or as sub-questions, and only unchecked casts decide which element type is assumed.
 */
package com.alratix.study_examination.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One mock-exam question: its type, number, title (the stem) and options. A material question
 * keeps its sub-questions in the option list (ExamActivity sets them there), read back through
 * getSubQuestions.
 */
public class HomeworkQuestionBean implements MultiItemEntity {

    /**
     * The question types. As a material question's item type, the n-th type is n + 1 (1 single
     * choice ... 5 essay), the types MaterialAdapter registers layouts for.
     */
    public enum HomeworkQuestionTypeBean {
        single_choice, choice, fill, determine, essay, material
    }

    public HomeworkQuestionTypeBean type;
    private int number;
    private String title;
    private List options;
    private ArrayList<String> answers;

    public HomeworkQuestionTypeBean getType() {
        return type;
    }

    public HomeworkQuestionTypeBean getQuestionType() {
        return type;
    }

    @Override
    public int getItemType() {
        // Worked example: determine has ordinal 3 and gives 4, and material gives 6. type must be
        // set first, or this throws NullPointerException.
        return type.ordinal() + 1;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStem() {
        return title;
    }

    public String getQuestionStem() {
        return title;
    }

    public void setOptions(List options) {
        this.options = options;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<String> getOptions() {
        // The cast is unchecked, so a list holding sub-questions fails with ClassCastException
        // only when an element is read as a String.
        return (ArrayList<String>) options;
    }

    public ArrayList<String> getOptionList() {
        return getOptions();
    }

    public ArrayList<String> getAnswers() {
        return answers;
    }

    @SuppressWarnings("unchecked")
    public List<HomeworkQuestionBean> getSubQuestions() {
        return (List<HomeworkQuestionBean>) options;
    }
}
