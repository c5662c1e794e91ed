/*
 * Holds the details of one ad entry: two URL-like strings, a cover, a jump address and two int
 * jump settings. Each value is stored and returned unchanged, and the class does no checks of its
 * own.
 */
package com.alratix.bean;

public class AdModel {

    private String adUrl;
    private String cover;
    private String jumpPageAddress;
    /**
     * These two ints read as 0 until their setters are called, so 0 cannot be told apart from a
     * value that was never set.
     */
    private int jumpPageFeedback;
    private int jumpPageType;

    public String getAdUrl() {
        return adUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getJumpPageAddress() {
        return jumpPageAddress;
    }

    public int getJumpPageFeedback() {
        return jumpPageFeedback;
    }

    public int getJumpPageType() {
        return jumpPageType;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setJumpPageAddress(String jumpPageAddress) {
        this.jumpPageAddress = jumpPageAddress;
    }

    public void setJumpPageFeedback(int jumpPageFeedback) {
        this.jumpPageFeedback = jumpPageFeedback;
    }

    public void setJumpPageType(int jumpPageType) {
        this.jumpPageType = jumpPageType;
    }
}
