/*
 * Plain holder for one answer choice: its text, its letter and whether that letter is among the
 * question's answers.
 */
package com.alratix.view.question;

public class QuestionOption {

    private String content;
    private String letter;
    private boolean selected;

    public String getContent() {
        return content;
    }

    public String getLetter() {
        return letter;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
