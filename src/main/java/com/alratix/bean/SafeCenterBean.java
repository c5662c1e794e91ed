/*
 * Account binding data: a phone number, an email, the qq and wechat strings, and an int status for
 * each of the last two. Only tel, email and the two status ints have setters. The qq and wechat
 * strings are read-only, so changing a status leaves the stored account string as it was.
 */
package com.alratix.bean;

public class SafeCenterBean {
    private String tel;
    private String email;
    private String qq;
    private int qqStatus;
    private String wechat;
    private int wechatStatus;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public int getQqStatus() {
        return qqStatus;
    }

    public void setQqStatus(int qqStatus) {
        this.qqStatus = qqStatus;
    }

    public String getWechat() {
        return wechat;
    }

    public int getWechatStatus() {
        return wechatStatus;
    }

    public void setWechatStatus(int wechatStatus) {
        this.wechatStatus = wechatStatus;
    }
}
