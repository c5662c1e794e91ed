/*
 * Plain mutable beans describing one course detail. The outer class holds a single DataBean, and
 * DataBean holds a MyclassBean, an IscommentBean, a ZjClassPriceBean, two int fields and a list of
 * ZjCoursewaresBean. Each ZjCoursewaresBean in turn holds a list of ZjCoursewarelistBean, so the
 * courseware data forms a two-level tree. Every method is a plain getter or setter with no checks,
 * copies or conversions, and no method touches another field, so values can be set in any order.
 */
package com.alratix.common.model.response;

import com.alratix.common.model.BaseModel;
import com.alratix.common.model.ZjClassPriceBean;

import java.util.List;

public class MyCourseDetailModel extends BaseModel {

    /**
     * data is null until setData runs, so callers must check getData before reading any nested
     * bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the detail's parts. Reference fields start null and the two int fields start at 0, so
     * an unset num or appointNum cannot be told apart from a real 0.
     */
    public static class DataBean {

        private MyclassBean myclass;
        private IscommentBean iscomment;
        private int num;
        /**
         * zjClassPrice is null until setZjClassPrice runs, so reading through it needs a null
         * check.
         */
        private ZjClassPriceBean zjClassPrice;
        private int appointNum;
        /**
         * zjCoursewares is declared as a List, so the setter accepts any List implementation and
         * stores that same reference; later changes made through the caller's list show here too.
         */
        private List<ZjCoursewaresBean> zjCoursewares;

        public int getAppointNum() {
            return appointNum;
        }

        public void setAppointNum(int appointNum) {
            this.appointNum = appointNum;
        }

        public MyclassBean getMyclass() {
            return myclass;
        }

        /**
         * Stores the given reference as is; passing null clears it.
         */
        public void setMyclass(MyclassBean myclass) {
            this.myclass = myclass;
        }

        public IscommentBean getIscomment() {
            return iscomment;
        }

        public void setIscomment(IscommentBean iscomment) {
            this.iscomment = iscomment;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public ZjClassPriceBean getZjClassPrice() {
            return zjClassPrice;
        }

        public void setZjClassPrice(ZjClassPriceBean zjClassPrice) {
            this.zjClassPrice = zjClassPrice;
        }

        /**
         * Returns the stored reference itself, so changes made to the returned list change this
         * bean's contents.
         */
        public List<ZjCoursewaresBean> getZjCoursewares() {
            return zjCoursewares;
        }

        public void setZjCoursewares(List<ZjCoursewaresBean> zjCoursewares) {
            this.zjCoursewares = zjCoursewares;
        }

        /**
         * Wraps a single int result, which reads 0 until set; the class gives no meaning to
         * particular values.
         */
        public static class IscommentBean {

            private int result;

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }
        }


        /**
         * Large flat bean of course settings. Strings start null, ints at 0 and doubles at 0.0,
         * and no setter checks or converts its argument.
         */
        public static class MyclassBean {

            private String titles;
            private int isVisible;
            private String pcImg;
            private int type;
            private String name;
            private int surplusTime;
            private int id;
            private int status;
            private int bookId;
            private String appImg;
            private int studyTime;
            private String description;
            private int isBuy;
            private String infoImg;

            private String labels;  // 标签
            private int classUnit;
            private int orign;
            /**
             * snum is typed Object, so it can hold a value of any type; callers must check its
             * runtime type before casting.
             */
            private Object snum;
            private String classify;
            /**
             * coefficient is an int while hourCoefficient below is a double, so only
             * hourCoefficient can keep a fractional value such as 1.5.
             */
            private int coefficient;
            private String oteacher;
            private String pilotsVideo;
            private int paperId;
            private int sorts;
            private String teacher;
            private int isUse;
            private int teacherDivide;
            private int teachTime;
            private int divideAid;
            private int divideType;
            /**
             * dividePercent is a double and the bean does not limit its range, so callers that
             * need bounds must check them themselves.
             */
            private double dividePercent;  //分成比例
            private double hourCoefficient; //积分系数
            private String campaingVideo;  //课程视频
            /**
             * divideEnd and divideStart are plain Strings; no parsing happens here and nothing
             * checks one against the other.
             */
            private String divideEnd;
            private String divideStart;
            /**
             * classHour is a double, so fractional values such as 0.5 are kept.
             */
            private double classHour;  // 课程所需课数
            private int ucid;
            private int chapter;
            private int examinationTime;
            private int isRedivide;

            /**
             * Accessors are not in field order, so find a field's getter and setter by name rather
             * than by position.
             */
            public int getIsRedivide() {
                return isRedivide;
            }

            public void setIsRedivide(int isRedivide) {
                this.isRedivide = isRedivide;
            }

            public int getExaminationTime() {
                return examinationTime;
            }

            public void setExaminationTime(int examinationTime) {
                this.examinationTime = examinationTime;
            }

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
            }

            public int getChapter() {
                return chapter;
            }

            public void setChapter(int chapter) {
                this.chapter = chapter;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public String getInfoImg() {
                return infoImg;
            }

            public void setInfoImg(String infoImg) {
                this.infoImg = infoImg;
            }

            public int getClassUnit() {
                return classUnit;
            }

            public void setClassUnit(int classUnit) {
                this.classUnit = classUnit;
            }

            public int getOrign() {
                return orign;
            }

            public void setOrign(int orign) {
                this.orign = orign;
            }

            /**
             * Returns the raw Object; see snum for the type check callers need.
             */
            public Object getSnum() {
                return snum;
            }

            public void setSnum(Object snum) {
                this.snum = snum;
            }

            public String getClassify() {
                return classify;
            }

            public void setClassify(String classify) {
                this.classify = classify;
            }

            public int getCoefficient() {
                return coefficient;
            }

            public void setCoefficient(int coefficient) {
                this.coefficient = coefficient;
            }

            public String getOteacher() {
                return oteacher;
            }

            public void setOteacher(String oteacher) {
                this.oteacher = oteacher;
            }

            public String getPilotsVideo() {
                return pilotsVideo;
            }

            public void setPilotsVideo(String pilotsVideo) {
                this.pilotsVideo = pilotsVideo;
            }

            public int getPaperId() {
                return paperId;
            }

            public void setPaperId(int paperId) {
                this.paperId = paperId;
            }

            public int getSorts() {
                return sorts;
            }

            public void setSorts(int sorts) {
                this.sorts = sorts;
            }

            public String getTeacher() {
                return teacher;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public int getIsUse() {
                return isUse;
            }

            public void setIsUse(int isUse) {
                this.isUse = isUse;
            }

            public int getTeacherDivide() {
                return teacherDivide;
            }

            public void setTeacherDivide(int teacherDivide) {
                this.teacherDivide = teacherDivide;
            }

            public int getTeachTime() {
                return teachTime;
            }

            public void setTeachTime(int teachTime) {
                this.teachTime = teachTime;
            }

            public int getDivideAid() {
                return divideAid;
            }

            public void setDivideAid(int divideAid) {
                this.divideAid = divideAid;
            }

            public int getDivideType() {
                return divideType;
            }

            public void setDivideType(int divideType) {
                this.divideType = divideType;
            }

            public double getDividePercent() {
                return dividePercent;
            }

            public void setDividePercent(double dividePercent) {
                this.dividePercent = dividePercent;
            }

            public double getHourCoefficient() {
                return hourCoefficient;
            }

            public void setHourCoefficient(double hourCoefficient) {
                this.hourCoefficient = hourCoefficient;
            }

            public String getCampaingVideo() {
                return campaingVideo;
            }

            public void setCampaingVideo(String campaingVideo) {
                this.campaingVideo = campaingVideo;
            }

            public String getDivideEnd() {
                return divideEnd;
            }

            public void setDivideEnd(String divideEnd) {
                this.divideEnd = divideEnd;
            }

            public String getDivideStart() {
                return divideStart;
            }

            public void setDivideStart(String divideStart) {
                this.divideStart = divideStart;
            }

            public double getClassHour() {
                return classHour;
            }

            public void setClassHour(double classHour) {
                this.classHour = classHour;
            }

            public int getUcid() {
                return ucid;
            }

            public void setUcid(int ucid) {
                this.ucid = ucid;
            }

            public String getTitles() {
                return titles;
            }

            public void setTitles(String titles) {
                this.titles = titles;
            }

            public int getIsVisible() {
                return isVisible;
            }

            public void setIsVisible(int isVisible) {
                this.isVisible = isVisible;
            }

            public String getPcImg() {
                return pcImg;
            }

            public void setPcImg(String pcImg) {
                this.pcImg = pcImg;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSurplusTime() {
                return surplusTime;
            }

            public void setSurplusTime(int surplusTime) {
                this.surplusTime = surplusTime;
            }

            /**
             * id is an int, so an instance whose setId was never called reports 0.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * status and isVisible are ints, so any value can be stored; this bean attaches no
             * meaning to them.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getBookId() {
                return bookId;
            }

            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public String getAppImg() {
                return appImg;
            }

            public void setAppImg(String appImg) {
                this.appImg = appImg;
            }

            /**
             * studyTime, surplusTime, teachTime and examinationTime are ints, so fractional values
             * cannot be stored and unset ones read as 0.
             */
            public int getStudyTime() {
                return studyTime;
            }

            public void setStudyTime(int studyTime) {
                this.studyTime = studyTime;
            }
        }

        /**
         * One chapter entry with its own cover and URL strings and a nested list of
         * ZjCoursewarelistBean entries; the list is null until set.
         */
        public static class ZjCoursewaresBean {

            private String chapterName;
            private int csection;
            private int cid;
            /**
             * lookTime here is typed Object, unlike the int lookTime in ZjCoursewarelistBean, so
             * code copying between the two must convert it.
             */
            private Object lookTime;
            private int id;
            private int sorts;
            /**
             * Holds child entries that mirror this chapter's fields, except that their own
             * zjCoursewarelist is an Object, so the typed nesting stops at two levels.
             */
            private List<ZjCoursewarelistBean> zjCoursewarelist;
            /**
             * m3u8Url, mp4Url and cover are independent Strings; nothing here makes sure either
             * URL is set, so code using them must handle null in both.
             */
            private String m3u8Url;
            private String mp4Url;
            private String cover;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getM3u8Url() {
                return m3u8Url;
            }

            public void setM3u8Url(String m3u8Url) {
                this.m3u8Url = m3u8Url;
            }

            public String getMp4Url() {
                return mp4Url;
            }

            public void setMp4Url(String mp4Url) {
                this.mp4Url = mp4Url;
            }

            public String getChapterName() {
                return chapterName;
            }

            public void setChapterName(String chapterName) {
                this.chapterName = chapterName;
            }

            public int getCsection() {
                return csection;
            }

            public void setCsection(int csection) {
                this.csection = csection;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            /**
             * Returns the raw Object; callers must check its runtime type before casting.
             */
            public Object getLookTime() {
                return lookTime;
            }

            public void setLookTime(Object lookTime) {
                this.lookTime = lookTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSorts() {
                return sorts;
            }

            public void setSorts(int sorts) {
                this.sorts = sorts;
            }

            /**
             * Returns the stored list reference itself, which is null until setZjCoursewarelist is
             * called.
             */
            public List<ZjCoursewarelistBean> getZjCoursewarelist() {
                return zjCoursewarelist;
            }

            public void setZjCoursewarelist(List<ZjCoursewarelistBean> zjCoursewarelist) {
                this.zjCoursewarelist = zjCoursewarelist;
            }

            /**
             * A child entry nested under a chapter. It repeats the chapter's fields, adds
             * itemType, and types lookTime as int and zjCoursewarelist as Object.
             */
            public static class ZjCoursewarelistBean {

                private String chapterName;
                private int csection;
                private int cid;
                /**
                 * Declared as an int, so an unset lookTime reads as 0 rather than null.
                 */
                private int lookTime;
                private int id;
                private int sorts;
                /**
                 * Typed Object, so any value can be stored; no code here reads it as a list.
                 */
                private Object zjCoursewarelist;
                /**
                 * itemType exists only on child entries; it starts at 0 and its setter accepts any
                 * int.
                 */
                private int itemType;
                private String m3u8Url;
                private String mp4Url;
                private String cover;

                /**
                 * Child entries carry their own cover and URL strings, separate from the parent
                 * chapter's, so setting one does not change the other.
                 */
                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getM3u8Url() {
                    return m3u8Url;
                }

                public void setM3u8Url(String m3u8Url) {
                    this.m3u8Url = m3u8Url;
                }

                public String getMp4Url() {
                    return mp4Url;
                }

                public void setMp4Url(String mp4Url) {
                    this.mp4Url = mp4Url;
                }

                public String getChapterName() {
                    return chapterName;
                }

                public void setChapterName(String chapterName) {
                    this.chapterName = chapterName;
                }

                public int getCsection() {
                    return csection;
                }

                public void setCsection(int csection) {
                    this.csection = csection;
                }

                public int getCid() {
                    return cid;
                }

                public void setCid(int cid) {
                    this.cid = cid;
                }

                /**
                 * Returns a primitive int, so callers can use it in arithmetic without a null
                 * check, unlike the parent's Object lookTime.
                 */
                public int getLookTime() {
                    return lookTime;
                }

                public void setLookTime(int lookTime) {
                    this.lookTime = lookTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getSorts() {
                    return sorts;
                }

                public void setSorts(int sorts) {
                    this.sorts = sorts;
                }

                /**
                 * Returns the raw Object; callers must check its runtime type before treating it
                 * as a list.
                 */
                public Object getZjCoursewarelist() {
                    return zjCoursewarelist;
                }

                public void setZjCoursewarelist(Object zjCoursewarelist) {
                    this.zjCoursewarelist = zjCoursewarelist;
                }

                /**
                 * itemType reads 0 until setItemType runs; this class defines no mapping of its
                 * values.
                 */
                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }
            }
        }

    }
}
