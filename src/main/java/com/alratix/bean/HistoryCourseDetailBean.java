/*
 * Course detail with study history: top-level course fields, then coursewareList, a list of groups
 * that each hold an int sorts and a wareList of WareListBean items. Many exam and progress fields,
 * such as paperId, isExamine, isPass, snum, num and cnum, appear both on the course and on each
 * ware, and nothing here keeps the two in step. Each ware adds its own playback and list-display
 * flags. WareListBean implements MultiItemEntity, so its itemType picks the row layout in a
 * multi-type adapter.
 */
package com.alratix.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class HistoryCourseDetailBean {
    /**
     * Fields with no setter (classId, className, ucid, teacher, examinationTime, studyTime and
     * coursewareList) keep whatever parsing gave them; ints default to 0 and objects to null.
     */
    private int classId;
    private String className;
    private int ucid;
    private String teacher;
    private int lookTime;
    private int examinationTime;
    private int studyTime;
    /**
     * Holds one entry per group; each group's wareList holds the wares.
     */
    private List<CoursewareListBean> coursewareList;
    /**
     * From isComment down, every course field has a setter, while the ware fields with the same
     * names have only getters, so the two levels can differ after a change.
     */
    private int isComment;
    private int paperId;
    private int paperNum;
    private int paperType;
    private int isExamine;
    private int unlineExamine;
    private int snum;
    private int num;
    private int appointNum;
    private int cnum;
    private int isPass;
    private int popQuestion;
    private int studyingTime;
    private boolean studying;

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getUcid() {
        return ucid;
    }

    public String getTeacher() {
        return teacher;
    }

    public int getLookTime() {
        return lookTime;
    }

    /**
     * No range check is made, so any int is stored.
     */
    public void setLookTime(int lookTime) {
        this.lookTime = lookTime;
    }

    public int getExaminationTime() {
        return examinationTime;
    }

    public int getStudyTime() {
        return studyTime;
    }

    /**
     * Returns the stored list itself, or null if the answer had none.
     */
    public List<CoursewareListBean> getCoursewareList() {
        return coursewareList;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public int getPaperNum() {
        return paperNum;
    }

    public void setPaperNum(int paperNum) {
        this.paperNum = paperNum;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public int getIsExamine() {
        return isExamine;
    }

    public void setIsExamine(int isExamine) {
        this.isExamine = isExamine;
    }

    public int getUnlineExamine() {
        return unlineExamine;
    }

    public void setUnlineExamine(int unlineExamine) {
        this.unlineExamine = unlineExamine;
    }

    public int getSnum() {
        return snum;
    }

    public void setSnum(int snum) {
        this.snum = snum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getAppointNum() {
        return appointNum;
    }

    public void setAppointNum(int appointNum) {
        this.appointNum = appointNum;
    }

    public int getCnum() {
        return cnum;
    }

    public void setCnum(int cnum) {
        this.cnum = cnum;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public int getPopQuestion() {
        return popQuestion;
    }

    public void setPopQuestion(int popQuestion) {
        this.popQuestion = popQuestion;
    }

    public int getStudyingTime() {
        return studyingTime;
    }

    public void setStudyingTime(int studyingTime) {
        this.studyingTime = studyingTime;
    }

    public boolean isStudying() {
        return studying;
    }

    public void setStudying(boolean studying) {
        this.studying = studying;
    }

    /**
     * Static nested group holding an int sorts and its wareList; neither has a setter.
     */
    public static class CoursewareListBean {
        private int sorts;
        /**
         * Null when the group came without wares.
         */
        private List<WareListBean> wareList;

        public int getSorts() {
            return sorts;
        }

        public List<WareListBean> getWareList() {
            return wareList;
        }

        /**
         * Static nested, so it can be created without a HistoryCourseDetailBean instance.
         */
        public static class WareListBean implements MultiItemEntity {
            private int id;
            private int cid;
            private int ucid;
            private String chapterName;
            private String cover;
            /**
             * Two stream addresses are kept side by side; the caller decides which one plays.
             */
            private String m3u8Url;
            private String mp4Url;
            private int csection;
            private int sorts;
            /**
             * Settable, unlike most ware fields, so a row can be retyped after parsing;
             * getItemType returns it to the adapter.
             */
            private int itemType;
            /**
             * position, lookTime and lookKnotStatus also have setters; the remaining numeric ware
             * fields are read-only.
             */
            private int position;
            private int lookTime;
            private int lookKnotStatus;
            /**
             * courseLookTime and courseExamTime are doubles, unlike the int times elsewhere, so
             * fractional values survive parsing.
             */
            private double courseLookTime;
            private double courseExamTime;
            private int appointNum;
            private int num;
            /**
             * appointNum, num, cnum and snum repeat names from the course level but are read-only
             * here.
             */
            private int cnum;
            private int snum;
            private int isComment;
            private int isExamine;
            private int isPass;
            private int paperId;
            private int paperNum;
            private int paperType;
            private int popQuestion;
            private int unlineExamine;
            /**
             * courseIsExamine is a boolean, separate from the int isExamine next to it.
             */
            private boolean courseIsExamine;
            /**
             * These four booleans start false, and each has a setter.
             */
            private boolean lastTitle;
            private boolean open;
            private boolean palyStatus;
            private boolean playing;

            public int getId() {
                return id;
            }

            public int getCid() {
                return cid;
            }

            public int getUcid() {
                return ucid;
            }

            public String getChapterName() {
                return chapterName;
            }

            public String getCover() {
                return cover;
            }

            public String getM3u8Url() {
                return m3u8Url;
            }

            public String getMp4Url() {
                return mp4Url;
            }

            public int getCsection() {
                return csection;
            }

            /**
             * csection and sorts can be reassigned after parsing; nothing here checks the values.
             */
            public void setCsection(int csection) {
                this.csection = csection;
            }

            public int getSorts() {
                return sorts;
            }

            public void setSorts(int sorts) {
                this.sorts = sorts;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public int getLookTime() {
                return lookTime;
            }

            public void setLookTime(int lookTime) {
                this.lookTime = lookTime;
            }

            public int getLookKnotStatus() {
                return lookKnotStatus;
            }

            public void setLookKnotStatus(int lookKnotStatus) {
                this.lookKnotStatus = lookKnotStatus;
            }

            public double getCourseLookTime() {
                return courseLookTime;
            }

            public double getCourseExamTime() {
                return courseExamTime;
            }

            public int getAppointNum() {
                return appointNum;
            }

            public int getNum() {
                return num;
            }

            public int getCnum() {
                return cnum;
            }

            public int getSnum() {
                return snum;
            }

            public int getIsComment() {
                return isComment;
            }

            public int getIsExamine() {
                return isExamine;
            }

            public int getIsPass() {
                return isPass;
            }

            public int getPaperId() {
                return paperId;
            }

            public int getPaperNum() {
                return paperNum;
            }

            public int getPaperType() {
                return paperType;
            }

            public int getPopQuestion() {
                return popQuestion;
            }

            public int getUnlineExamine() {
                return unlineExamine;
            }

            public boolean isCourseIsExamine() {
                return courseIsExamine;
            }

            public void setLastTitle(boolean lastTitle) {
                this.lastTitle = lastTitle;
            }

            public boolean isOpen() {
                return open;
            }

            /**
             * open is a plain flag, so toggling it changes only this ware.
             */
            public void setOpen(boolean open) {
                this.open = open;
            }

            public boolean isPalyStatus() {
                return palyStatus;
            }

            /**
             * palyStatus and playing are separate fields; setting one does not change the other.
             */
            public void setPalyStatus(boolean palyStatus) {
                this.palyStatus = palyStatus;
            }

            /**
             * Reads playing only; isPalyStatus reads the other flag.
             */
            public boolean isPlaying() {
                return playing;
            }

            public void setPlaying(boolean playing) {
                this.playing = playing;
            }
        }
    }
}
