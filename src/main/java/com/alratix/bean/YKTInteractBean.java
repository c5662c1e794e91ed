/*
 * One interactive message, used as a row in a multi-type list adapter through MultiItemEntity. It
 * carries sender fields, the message text, the send time, an online count and status, and forbid
 * states. Only type, sendTime and firstEnter have setters.
 */
package com.alratix.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class YKTInteractBean implements MultiItemEntity {
    private int type;
    private int code;
    private int uid;
    private String stuId;
    private String uname;
    private int utype;
    private String msg;
    private String sendTime;
    private int onlineNum;
    private int onlineStatus;
    private int forbidStauts;
    private int forbidType;
    private int stauts;
    /**
     * show and firstEnter both start false; only firstEnter can be changed after filling.
     */
    private boolean show;
    private boolean firstEnter;

    public int getType() {
        return type;
    }

    /**
     * Returns the same type field as getType, so the adapter's view type and the message type can
     * never differ, and setType also changes which layout the row gets.
     */
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public int getUid() {
        return uid;
    }

    public String getStuId() {
        return stuId;
    }

    public String getUname() {
        return uname;
    }

    public int getUtype() {
        return utype;
    }

    public String getMsg() {
        return msg;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getForbidStauts() {
        return forbidStauts;
    }

    public int getForbidType() {
        return forbidType;
    }

    public int getStauts() {
        return stauts;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isFirstEnter() {
        return firstEnter;
    }

    public void setFirstEnter(boolean firstEnter) {
        this.firstEnter = firstEnter;
    }
}
