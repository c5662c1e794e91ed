/*
 * Pairs a display name and an int type code with a checked flag, so a list of choices can mark
 * which ones are selected. All three values are set in the constructor and can be changed later
 * through setters.
 */
package com.alratix.bean;

public class FeedBackType {
    private String feedTypeName;
    private boolean isChecked;
    private int feedBackType;//反馈类型

    /**
     * The argument order is name, type, checked. This differs from the field declaration order, so
     * callers must pass the int second and the boolean last.
     */
    public FeedBackType(String feedTypeName, int feedBackType, boolean isChecked) {
        this.feedTypeName = feedTypeName;
        this.isChecked = isChecked;
        this.feedBackType = feedBackType;
    }

    public int getFeedBackType() {
        return feedBackType;
    }

    public String getFeedTypeName() {
        return feedTypeName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setFeedBackType(int feedBackType) {
        this.feedBackType = feedBackType;
    }

    public void setFeedTypeName(String feedTypeName) {
        this.feedTypeName = feedTypeName;
    }
}
