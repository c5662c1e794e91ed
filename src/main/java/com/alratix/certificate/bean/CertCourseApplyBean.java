/*
 * Holds one course row for a certificate application: teacher, teaching, study and exam times,
 * completion date, images, course ids, score, class hours and a selection flag. It adds these
 * fields to BaseModel through plain accessors that do no validation.
 */
package com.alratix.certificate.bean;

import com.alratix.common.model.BaseModel;

public class CertCourseApplyBean extends BaseModel {
    private int teachTime;
    private String completeDate;
    /**
     * ucid and cid are separate int ids, and each defaults to 0 if never set.
     */
    private int ucid;
    private String appImg;
    private int classType;
    /**
     * The field is named isSelect but its accessors are isSelect() and setSelect(), so bean
     * introspection reports a property called select while field-based serializers see isSelect.
     */
    private boolean isSelect;
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public int getTeachTime() {
        return teachTime;
    }

    public void setTeachTime(int teachTime) {
        this.teachTime = teachTime;
    }

    /**
     * Fields are declared in several places between the accessors; Java allows this, and the order
     * of declaration has no effect on the getters and setters.
     */
    private String teacher;
    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public int getUcid() {
        return ucid;
    }

    public void setUcid(int ucid) {
        this.ucid = ucid;
    }

    public String getAppImg() {
        return appImg;
    }

    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    public String getPcImg() {
        return pcImg;
    }

    public void setPcImg(String pcImg) {
        this.pcImg = pcImg;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    private String pcImg;
    private int studyTime;
    private int cid;
    private int score;
    private int examinationTime;//考试时间长度
    private String cname;
    private int cnum;
    /**
     * classHour is the only double among the numeric fields, so a value such as 1.5 hours survives
     * here, while the int fields hold whole numbers only.
     */
    private double classHour;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public int getCnum() {
        return cnum;
    }

    public void setCnum(int cnum) {
        this.cnum = cnum;
    }

    public double getClassHour() {
        return classHour;
    }

    public void setClassHour(double classHour) {
        this.classHour = classHour;
    }

    public int getExaminationTime() {
        return examinationTime;
    }

    public void setExaminationTime(int examinationTime) {
        this.examinationTime = examinationTime;
    }
}
