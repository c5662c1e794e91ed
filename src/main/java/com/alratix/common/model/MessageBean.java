/*
 * Single message record with id, mtitle, content, createDate and an int status. Only status has a
 * setter, so it can be changed in place after reading.
 */
package com.alratix.common.model;

public class MessageBean {
    private int id;
    private String mtitle;
    private String content;
    private String createDate;
    private int status;

    public int getId() {
        return id;
    }

    public String getMtitle() {
        return mtitle;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
