/*
 * Envelope of one interactive message: a msgType string, a send time and the YKTInteractBean
 * content. The content has its own sendTime, which this class never syncs with the outer one.
 */
package com.alratix.bean;

public class YKTInteractModel {
    private String msgType;
    private String sendTime;
    private YKTInteractBean msgContent;

    public String getMsgType() {
        return msgType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public YKTInteractBean getMsgContent() {
        return msgContent;
    }
}
