/*
 * Holds one question's result within a homework record as public fields with no methods; a big
 * question carries its child results in items, so results form a tree whose roots have
 * questionParentId 0.
 */
package com.alratix.study_examination.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reference fields are null until set, so readers should expect null for answer, items and the
 * text fields.
 */
public class HomeworkItemResultBean {

    /**
     * 主键id
     */
    public int id;

    /**
     * 作业id
     */
    public int homeworkId;

    /**
     * 作业结果id
     */
    public int homeworkResultId;

    /**
     * 题目id
     */
    public int itemId;

    /**
     * 多选题答案备份
     */
    public ArrayList<String> answer;

    /**
     * 讲师对该题批语
     */
    public String teacherSay;

    /**
     * 题目状态 0已批阅：整体统计、教师标注 ；1未通过----：整体统计、错题库 ；2未批阅----：整体统计、未批阅
     */
    public String status;

    /**
     * 题型 DUO（多选题）TIAN（填空题）WEN（问答题）CANTIAN（简答填空题）
     */
    public String questionType;

    /**
     * 题目id
     */
    public int questionId;

    /**
     * 题目的父级id，如果父级id为0，那么就为父级题目
     */
    public int questionParentId;

    /**
     * 当是大题时才会有子题目
     */
    public List<HomeworkItemResultBean> items;

}
