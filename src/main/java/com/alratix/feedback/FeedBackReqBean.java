/*
 * Mutable record of a feedback submission whose public fields are read and written directly;
 * isPlayAD is an int, while the other values are strings.
 */
package com.alratix.feedback;

/**
 * 意见反馈提交数据；valid 为 false 时不提交
 */
public class FeedBackReqBean {
    public boolean valid;
    public String model;
    public String content;
    public String suggestAuthor;
    public String industry;
    public String industryName;
    public String username;
    public String tel;
    public String email;
    public String returnNum;
    public String feedbackType;
    public String imageUrls;
    public String dictionId;
    public int isPlayAD;
}
