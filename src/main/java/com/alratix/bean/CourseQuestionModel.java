/*
 * Read-only question record with int pointTime and tType and string content, choose and answer;
 * the type getter is named gettType.
 */
package com.alratix.bean;

public class CourseQuestionModel {
    private int pointTime;
    private int tType;
    private String content;
    private String choose;
    private String answer;

    public int getPointTime() {
        return pointTime;
    }

    public int gettType() {
        return tType;
    }

    public String getContent() {
        return content;
    }

    public String getChoose() {
        return choose;
    }

    public String getAnswer() {
        return answer;
    }
}
