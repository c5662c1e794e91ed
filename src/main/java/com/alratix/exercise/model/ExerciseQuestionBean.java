/*
 * Plain holder filled through setters and read by list adapters. Its item type is derived from the
 * enum ordinal, and several getters are aliases over one field: getType and getQuestionType,
 * getStem and getQuestionStem, getAnswers and getCorrectAnswers, isSubmitted and isShowAnalysis.
 */
package com.alratix.exercise.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One practice question: its type, number, stem, options and correct answers (option letters for
 * choice questions, option text for judge questions, the expected text otherwise). A material
 * question holds its own questions as sub-questions. submitted is set once the answer was checked;
 * the widgets read it back as "show the analysis".
 */
public class ExerciseQuestionBean implements MultiItemEntity {

    /**
     * The question types. As a material question's item type, the n-th type is n + 1 (1 single
     * choice ... 5 essay), the types ExerciseMaterialAdapter registers layouts for.
     */
    public enum HomeworkQuestionTypeBean {
        single_choice, choice, fill, determine, essay, material
    }

    /**
     * Must be set before getItemType is called, since that method dereferences it.
     */
    public HomeworkQuestionTypeBean type;
    private int number;
    private String stem;
    private ArrayList<String> options;
    private ArrayList<String> answers;
    private List<ExerciseQuestionBean> subQuestions;
    private boolean submitted;

    public HomeworkQuestionTypeBean getType() {
        return type;
    }

    public HomeworkQuestionTypeBean getQuestionType() {
        return type;
    }

    @Override
    public int getItemType() {
        // Ordinal plus one: single_choice gives 1, essay 5 and material 6. Reordering or inserting
        // enum constants shifts every item type.
        return type.ordinal() + 1;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getStem() {
        return stem;
    }

    public String getQuestionStem() {
        return stem;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this question.
     */
    public ArrayList<String> getOptions() {
        return options;
    }

    public void setAnswers(ArrayList<String> answers) {
        this.answers = answers;
    }

    public ArrayList<String> getAnswers() {
        return answers;
    }

    public ArrayList<String> getCorrectAnswers() {
        return answers;
    }

    public void setSubQuestions(List<ExerciseQuestionBean> subQuestions) {
        this.subQuestions = subQuestions;
    }

    public List<ExerciseQuestionBean> getSubQuestions() {
        // Null until setSubQuestions is called.
        return subQuestions;
    }

    /**
     * Both isSubmitted and isShowAnalysis read this one flag, so setting it also switches the
     * analysis on.
     */
    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public boolean isShowAnalysis() {
        return submitted;
    }
}
