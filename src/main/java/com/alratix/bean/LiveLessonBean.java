/*
 * Describes one lesson of a live class: several int keys, a chapter name, a replay url, a start
 * time string, a duration and a status. It also holds pass and watch data. Only isPass, lookRatio,
 * beAboutToLive and playing have setters, so these are the values callers can change after the
 * object is filled. The rest keep whatever they were filled with.
 */
package com.alratix.bean;

public class LiveLessonBean {
    private int lessonId;
    private int classId;
    private int coursewareId;
    private int csection;
    private String chapterName;
    private String replayUrl;
    private String startTime;
    private int duration;
    private int status;
    /**
     * isPass and lookRatio are plain ints with no range check, so a ratio below 0 or above 100 is
     * stored unchanged.
     */
    private int isPass;
    private int lookRatio;
    /**
     * Both flags start false and are set independently; nothing stops a lesson from being both
     * about to live and playing.
     */
    private boolean beAboutToLive;
    private boolean playing;

    public int getLessonId() {
        return lessonId;
    }

    public int getClassId() {
        return classId;
    }

    public int getCoursewareId() {
        return coursewareId;
    }

    public int getCsection() {
        return csection;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getDuration() {
        return duration;
    }

    public int getStatus() {
        return status;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public int getLookRatio() {
        return lookRatio;
    }

    public void setLookRatio(int lookRatio) {
        this.lookRatio = lookRatio;
    }

    public boolean isBeAboutToLive() {
        return beAboutToLive;
    }

    public void setBeAboutToLive(boolean beAboutToLive) {
        this.beAboutToLive = beAboutToLive;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
