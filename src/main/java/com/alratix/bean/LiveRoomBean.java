/*
 * Carries the connection details for one live lesson room: an HLS address, an RTMP address, a room
 * URL and a token, tagged with authentId and lessonId.
 */
package com.alratix.bean;

/**
 * Only the implicit no-argument constructor exists. Until a setter runs, the int ids read 0 and
 * every String reads null, so callers can't tell an unset id from a real id of 0.
 */
public class LiveRoomBean {

    private int authentId;
    private String hlsAddr;
    private int lessonId;
    private String liveRoomUrl;
    private String rtmpAddr;
    private String token;

    public int getAuthentId() {
        return authentId;
    }

    public String getHlsAddr() {
        return hlsAddr;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getLiveRoomUrl() {
        return liveRoomUrl;
    }

    public String getRtmpAddr() {
        return rtmpAddr;
    }

    public String getToken() {
        return token;
    }

    public void setAuthentId(int authentId) {
        this.authentId = authentId;
    }

    public void setHlsAddr(String hlsAddr) {
        this.hlsAddr = hlsAddr;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setLiveRoomUrl(String liveRoomUrl) {
        this.liveRoomUrl = liveRoomUrl;
    }

    public void setRtmpAddr(String rtmpAddr) {
        this.rtmpAddr = rtmpAddr;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
