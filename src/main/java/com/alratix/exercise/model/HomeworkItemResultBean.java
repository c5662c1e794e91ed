package com.alratix.exercise.model;

import java.util.ArrayList;
import java.util.List;

public class HomeworkItemResultBean {

    /**
     * id : 97
     * questionId : 5188
     * answer : ["B"]
     * status : UNCHECKED
     * itemId : 453
     * questionType : SINGLE
     * questionParentId : 5178
     * teacherSay : null
     * homeworkId : 442
     * homeworkResultId : 100
     */

    public int id;
    public int questionId;
    public String status;
    public int itemId;
    public String questionType;
    public int questionParentId;
    public String teacherSay;
    public int homeworkId;
    public int homeworkResultId;
    /**
     * A list even for a single choice, as in the ["B"] sample of a SINGLE question.
     */
    public ArrayList<String> answer;
    /**
     * Nested results of the same type, so one result can hold sub-item results.
     */
    public List<HomeworkItemResultBean> items;
}
