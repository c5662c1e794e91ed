/*
 * Serializable holder for one live session's data: ids, names, image and video paths, time
 * strings, price and hour figures, plus countdown and expiry values filled in from outside. All
 * getters but one return their field unchanged. getLiveApplyNum turns the stored int count into a
 * display string through DecimalUtils. No serialVersionUID is declared, so the computed one
 * changes whenever the field set changes.
 */
package com.alratix.bean;

import com.alratix.common.util.DecimalUtils;

import java.io.Serializable;

/**
 * 直播信息bean
 */
public class LiveInfoBean implements Serializable {

    private String appImg;
    private int buyStatus;
    private String campaingVideo;
    private int certId;
    private int classId;
    private String className;
    private int classType;
    private int classUnit;
    private String description;
    private String endLesson;
    private String infoImg;
    private int isComment;
    /**
     * learnHour is a double and learnHourValid is an int. Each has its own setter and neither is
     * derived from the other.
     */
    private double learnHour;
    private int learnHourValid;
    private int liveApplyNum;
    private String liveStatus;
    private int liveType;
    private String notice;
    private String pcImg;
    private String pilotsVideo;
    /**
     * Price is a String here, not a number, so it is returned exactly as set and any math on it
     * needs parsing first.
     */
    private String price;
    private String smajor;
    /**
     * startTime and validDate are raw strings. countDownTime and expired are not computed from
     * them anywhere in this class, so they change only when their setters are called.
     */
    private String startTime;
    private String summary;
    private int summaryStatus;
    private String teacher;
    private String teacherPhoto;
    private int titleId;
    private String titleName;
    private String totalLesson;
    private String trainYear;
    private int ulid;
    private String validDate;
    //倒计时时间
    private long countDownTime;
    //是否过期
    private boolean expired;
    /**
     * Int flag that defaults to 0 and changes only through setIsAlreadyRemind.
     */
    private int isAlreadyRemind;

    public String getAppImg() {
        return appImg;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public String getCampaingVideo() {
        return campaingVideo;
    }

    public int getCertId() {
        return certId;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getClassType() {
        return classType;
    }

    public int getClassUnit() {
        return classUnit;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEndLesson() {
        return endLesson;
    }

    public String getInfoImg() {
        return infoImg;
    }

    public int getIsAlreadyRemind() {
        return isAlreadyRemind;
    }

    /**
     * Reads isCanBuy, which is declared just below. Java allows a method to use a field declared
     * later in the class body.
     */
    public int getIsCanBuy() {
        return isCanBuy;
    }

    /**
     * Defaults to 0 until setIsCanBuy is called.
     */
    private int isCanBuy;

    public int getIsComment() {
        return isComment;
    }

    public double getLearnHour() {
        return learnHour;
    }

    public int getLearnHourValid() {
        return learnHourValid;
    }

    // above 10000 the count is shown in units of ten thousand ("w")
    public String getLiveApplyNum() {
        // The count is stored as an int but returned as a String ending in 人. Values strictly
        // above 10000 go to DecimalUtils.divideWithScale with 10000.0 and scale 1, then get w人
        // appended. For example, 25000 takes the first branch, while exactly 10000 takes the
        // second and yields 10000人. Zero or negative counts also use the plain branch. No getter
        // returns the raw number.
        return liveApplyNum > 10000 ? (DecimalUtils.divideWithScale(liveApplyNum, 10000.0, 1) + "w人") : (liveApplyNum) + "人";
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getNotice() {
        return notice;
    }

    public String getPcImg() {
        return pcImg;
    }

    public String getPilotsVideo() {
        return pilotsVideo;
    }

    public String getPrice() {
        return price;
    }

    public String getSmajor() {
        return smajor;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSummary() {
        return summary;
    }

    public int getSummaryStatus() {
        return summaryStatus;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public int getTitleId() {
        return titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getTotalLesson() {
        return totalLesson;
    }

    public String getTrainYear() {
        return trainYear;
    }

    public int getUlid() {
        return ulid;
    }

    public String getValidDate() {
        return validDate;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setCampaingVideo(String campaingVideo) {
        this.campaingVideo = campaingVideo;
    }

    public void setCertId(int certId) {
        this.certId = certId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setClassUnit(int classUnit) {
        this.classUnit = classUnit;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndLesson(String endLesson) {
        this.endLesson = endLesson;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setInfoImg(String infoImg) {
        this.infoImg = infoImg;
    }

    public void setIsAlreadyRemind(int isAlreadyRemind) {
        this.isAlreadyRemind = isAlreadyRemind;
    }

    public void setIsCanBuy(int isCanBuy) {
        this.isCanBuy = isCanBuy;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setLearnHour(double learnHour) {
        this.learnHour = learnHour;
    }

    public void setLearnHourValid(int learnHourValid) {
        this.learnHourValid = learnHourValid;
    }

    /**
     * The setter takes an int while the getter returns a formatted String, so a value set here
     * does not read back in the same form.
     */
    public void setLiveApplyNum(int liveApplyNum) {
        this.liveApplyNum = liveApplyNum;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPcImg(String pcImg) {
        this.pcImg = pcImg;
    }

    public void setPilotsVideo(String pilotsVideo) {
        this.pilotsVideo = pilotsVideo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSmajor(String smajor) {
        this.smajor = smajor;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSummaryStatus(int summaryStatus) {
        this.summaryStatus = summaryStatus;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTotalLesson(String totalLesson) {
        this.totalLesson = totalLesson;
    }

    public void setTrainYear(String trainYear) {
        this.trainYear = trainYear;
    }

    public void setUlid(int ulid) {
        this.ulid = ulid;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
