/*
 * Holds a course plan payload as a tree of plain mutable beans: the outer model wraps one
 * DataBean, which carries counters, a class description, a comment result, a price object,
 * handouts and a list of chapters, each chapter holding its own list of lesson entries. The
 * members are private fields whose getters return the stored value as is and whose setters
 * overwrite it, with no checks, copying or derived values. Unset objects and lists therefore read
 * as null and unset numbers as 0 or false. The lesson entries also carry list view state (open,
 * playing, position, item type) and implement the adapter library's MultiItemEntity, so they can
 * be handed straight to that library's multi-type adapters. Chapters add their own expand flag
 * alongside their payload fields.
 */
package com.alratix.common.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.ZjClassPriceBean;

import java.util.List;

/**
 * The top-level response has only one field of its own, data, so everything specific to a course
 * plan is reached through getData(), which returns null until setData is called or the field is
 * filled some other way.
 */
public class PlanCourseListModel extends BaseModel {

    private DataBean data;




    public DataBean getData() {
        return data;
    }


    public void setData(DataBean data) {
        this.data = data;
    }



    /**
     * Payload for one course plan. Each getter returns the stored reference itself rather than a
     * copy, so a caller that mutates a returned list or nested bean is changing this object too.
     */
    public static class DataBean {
        private int appointNum;
        /**
         * Kept apart from MyclassBean.ucid; setting one never updates the other, so code that
         * needs the two to agree has to set both.
         */
        private int ucid;
        private MyclassBean myclass;
        private IscommentBean iscomment;
        /**
         * Shared by two accessor pairs: getClassPrice and getZjClassPriceBean both read it, and
         * setClassPrice and setZjClassPriceBean both write it. Whichever setter runs last wins;
         * for example, setClassPrice(a) followed by setZjClassPriceBean(b) leaves both getters
         * returning b.
         */
        private ZjClassPriceBean classPrice;
        /**
         * Both lists stay null, not empty, until they are set, so any loop over them needs a null
         * check first.
         */
        private List<ClassHandout> classHandoutList;
        /**
         * The chapters of the outline. Each element owns its own lesson list, so the full course
         * tree sits two levels deep below this field.
         */
        private List<ZjCoursewaresBean> zjCoursewares;
        private int num;

        public int getAppointNum() {
            return appointNum;
        }

        public void setAppointNum(int appointNum) {
            this.appointNum = appointNum;
        }

        public int getUcid() {
            return ucid;
        }

        public void setUcid(int ucid) {
            this.ucid = ucid;
        }

        public MyclassBean getMyclass() {
            return myclass;
        }

        public void setMyclass(MyclassBean myclass) {
            this.myclass = myclass;
        }

        public IscommentBean getIscomment() {
            return iscomment;
        }

        public void setIscomment(IscommentBean iscomment) {
            this.iscomment = iscomment;
        }

        public ZjClassPriceBean getClassPrice() {
            return classPrice;
        }
        /**
         * Reads the same field as getClassPrice and returns the same reference, so the two getters
         * can never disagree.
         */
        public ZjClassPriceBean getZjClassPriceBean() {
            return classPrice;
        }

        public void setClassPrice(ZjClassPriceBean classPrice) {
            this.classPrice = classPrice;
        }

        /**
         * Writes the same field as setClassPrice, replacing whatever either setter stored before.
         */
        public void setZjClassPriceBean(ZjClassPriceBean classPrice) {
            this.classPrice = classPrice;
        }


        public List<ClassHandout> getClassHandoutList() {
            return classHandoutList;
        }

        public void setClassHandoutList(List<ClassHandout> classHandoutList) {
            this.classHandoutList = classHandoutList;
        }

        public List<ZjCoursewaresBean> getZjCoursewares() {
            return zjCoursewares;
        }

        public void setZjCoursewares(List<ZjCoursewaresBean> zjCoursewares) {
            this.zjCoursewares = zjCoursewares;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Flat description of the class itself. Flags such as isBuy, isUse, isVisible and
         * isRedivide are ints rather than booleans, and nothing here limits them to 0 or 1, so
         * callers have to compare against the exact values they expect.
         */
        public static class MyclassBean {

            private int id;
            private String oteacher;
            private int teacherId;
            /**
             * examinationTime, studyTime and surplusTime are stored as independent ints;
             * surplusTime is not computed from studyTime or from any other field here, so changing
             * one leaves the others as they were.
             */
            private int examinationTime;
            private int studyTime;
            private int surplusTime;
            private int paperId;
            private String name;
            private int snum;
            private String appImg;//课程图片
            private String pilotsVideo;
            private String campaingVideo;
            private String labels;
            private String infoImg;
            private String pcImg;
            private String header;
            private String description;
            private int classUnit;
            private int coefficient;
            private int type;
            private int sorts;
            private int status;
            private String smajor;
            private int bookId;
            /**
             * Unlike the int coefficient below, classHour and hourCoefficient are doubles, so a
             * fractional value such as 1.5 is kept exactly, whereas coefficient can only hold
             * whole numbers.
             */
            private double classHour;
            private String teacher;
            private int chapter;

            private int isRedivide;

            private int teacherDivide;
            private int divideAid;
            private int divideType;
            /**
             * dividePercent is a raw double with no range check, and divideStart and divideEnd
             * below are plain strings. Nothing here parses the two bounds or checks that the start
             * comes before the end.
             */
            private double dividePercent;
            private String divideStart;
            private String divideEnd;
            private String classify;
            private int isUse;
            private double hourCoefficient;
            private int orign;
            private int isBuy;
            private int isVisible;
            private String titles;
            private int ucid;
            private int teachTime;

            /**
             * Read-only in this class: there is no setter for teachTime, so it stays 0 unless
             * something assigns the field directly.
             */
            public int getTeachTime() {
                return teachTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOteacher() {
                return oteacher;
            }

            public void setOteacher(String oteacher) {
                this.oteacher = oteacher;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public int getExaminationTime() {
                return examinationTime;
            }

            public void setExaminationTime(int examinationTime) {
                this.examinationTime = examinationTime;
            }

            public int getStudyTime() {
                return studyTime;
            }

            public void setStudyTime(int studyTime) {
                this.studyTime = studyTime;
            }

            public int getSurplusTime() {
                return surplusTime;
            }

            public void setSurplusTime(int surplusTime) {
                this.surplusTime = surplusTime;
            }

            public int getPaperId() {
                return paperId;
            }

            public void setPaperId(int paperId) {
                this.paperId = paperId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSnum() {
                return snum;
            }

            public void setSnum(int snum) {
                this.snum = snum;
            }

            public String getAppImg() {
                return appImg;
            }

            public void setAppImg(String appImg) {
                this.appImg = appImg;
            }

            public String getPilotsVideo() {
                return pilotsVideo;
            }

            public void setPilotsVideo(String pilotsVideo) {
                this.pilotsVideo = pilotsVideo;
            }

            public String getCampaingVideo() {
                return campaingVideo;
            }

            public void setCampaingVideo(String campaingVideo) {
                this.campaingVideo = campaingVideo;
            }

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
            }

            public String getInfoImg() {
                return infoImg;
            }

            public void setInfoImg(String infoImg) {
                this.infoImg = infoImg;
            }

            public String getPcImg() {
                return pcImg;
            }

            public void setPcImg(String pcImg) {
                this.pcImg = pcImg;
            }

            public String getHeader() {
                return header;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getClassUnit() {
                return classUnit;
            }

            public void setClassUnit(int classUnit) {
                this.classUnit = classUnit;
            }

            public int getCoefficient() {
                return coefficient;
            }

            public void setCoefficient(int coefficient) {
                this.coefficient = coefficient;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getSorts() {
                return sorts;
            }

            public void setSorts(int sorts) {
                this.sorts = sorts;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSmajor() {
                return smajor;
            }

            public void setSmajor(String smajor) {
                this.smajor = smajor;
            }

            public int getBookId() {
                return bookId;
            }

            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public double getClassHour() {
                return classHour;
            }

            public void setClassHour(double classHour) {
                this.classHour = classHour;
            }

            public String getTeacher() {
                return teacher;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public int getChapter() {
                return chapter;
            }

            public void setChapter(int chapter) {
                this.chapter = chapter;
            }

            public int getIsRedivide() {
                return isRedivide;
            }

            public void setIsRedivide(int isRedivide) {
                this.isRedivide = isRedivide;
            }

            public int getTeacherDivide() {
                return teacherDivide;
            }

            public void setTeacherDivide(int teacherDivide) {
                this.teacherDivide = teacherDivide;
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

            public String getDivideStart() {
                return divideStart;
            }

            public void setDivideStart(String divideStart) {
                this.divideStart = divideStart;
            }

            public String getDivideEnd() {
                return divideEnd;
            }

            public void setDivideEnd(String divideEnd) {
                this.divideEnd = divideEnd;
            }

            public String getClassify() {
                return classify;
            }

            public void setClassify(String classify) {
                this.classify = classify;
            }

            public int getIsUse() {
                return isUse;
            }

            public void setIsUse(int isUse) {
                this.isUse = isUse;
            }

            public double getHourCoefficient() {
                return hourCoefficient;
            }

            public void setHourCoefficient(double hourCoefficient) {
                this.hourCoefficient = hourCoefficient;
            }

            public int getOrign() {
                return orign;
            }

            public void setOrign(int orign) {
                this.orign = orign;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public int getIsVisible() {
                return isVisible;
            }

            public void setIsVisible(int isVisible) {
                this.isVisible = isVisible;
            }

            public String getTitles() {
                return titles;
            }

            public void setTitles(String titles) {
                this.titles = titles;
            }

            public int getUcid() {
                return ucid;
            }

            public void setUcid(int ucid) {
                this.ucid = ucid;
            }
        }

        /**
         * Wraps a single int result. Because it is a primitive, an absent result reads as 0, which
         * cannot be told apart from an explicit 0.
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
         * One handout entry, made up of an id, a display name and a URL string. The URL is stored
         * as given, without any validation.
         */
        public static class ClassHandout {
            private int classHandoutId;
            private String classHandoutName;
            private String classHandoutUrl;

            public int getClassHandoutId() {
                return classHandoutId;
            }

            public void setClassHandoutId(int classHandoutId) {
                this.classHandoutId = classHandoutId;
            }

            public String getClassHandoutName() {
                return classHandoutName;
            }

            public void setClassHandoutName(String classHandoutName) {
                this.classHandoutName = classHandoutName;
            }

            public String getClassHandoutUrl() {
                return classHandoutUrl;
            }

            public void setClassHandoutUrl(String classHandoutUrl) {
                this.classHandoutUrl = classHandoutUrl;
            }
        }

        /**
         * One chapter in the course outline. It holds payload fields and its child lessons in
         * zjCoursewarelist, plus isExpand, which defaults to false, so every chapter starts
         * collapsed until setExpand(true) is called.
         */
        public static class ZjCoursewaresBean {
            //isExpand 记录列表项的展开与折叠


            private String chapterName;
            private int csection;
            private int cid;
            private String cover; // 封面
            private int id;
            private int sorts;
            /**
             * Typed as Object, unlike the int lookTime in ZjCoursewarelistBean, so it holds
             * whatever was assigned (a number, text or null). Callers have to check its runtime
             * type before treating it as a time.
             */
            private Object lookTime;
            private String m3u8Url;
            private String mp4Url;
            private int lookChapterStatus;
            /**
             * This chapter's lessons, null until set. Its element type has its own field also
             * named zjCoursewarelist, but that field is typed Object and has nothing to do with
             * this list.
             */
            private List<ZjCoursewarelistBean> zjCoursewarelist;
            private boolean isExpand;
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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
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

            public List<ZjCoursewarelistBean> getZjCoursewarelist() {
                return zjCoursewarelist;
            }

            public void setZjCoursewarelist(List<ZjCoursewarelistBean> zjCoursewarelist) {
                this.zjCoursewarelist = zjCoursewarelist;
            }

            public Object getLookTime() {
                return lookTime;
            }

            public void setLookTime(Object lookTime) {
                this.lookTime = lookTime;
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

            public int getLookChapterStatus() {
                return lookChapterStatus;
            }

            public void setLookChapterStatus(int lookChapterStatus) {
                this.lookChapterStatus = lookChapterStatus;
            }




            /**
             * One lesson row. Implementing MultiItemEntity lets the adapter library call
             * getItemType to pick a layout for each row. Apart from that override, the view state
             * fields here are stored flags with no logic linking them to each other or to the
             * payload.
             */
            public static class ZjCoursewarelistBean implements MultiItemEntity{
                private boolean isLastTitle;
                private int itemType;
                //控制列表显示的参数
                private int position;
                private boolean isOpen;
                /**
                 * Independent of isPlaying below: setPalyStatus and setPlaying each touch only
                 * their own field, so keeping the two consistent is up to the caller.
                 */
                private boolean palyStatus;
                //累计看的时间
                private int  lookTime;
                //课程必须看的时间
                private int maxLookTime;
                //课件的状态
                private int  lookKnotStatus;
                private boolean isPlaying;
                private String  chapterName;
                public String getChapterName() {
                    return chapterName;
                }

                public void setChapterName(String chapterName) {
                    this.chapterName = chapterName;
                }
                private String handoutsUrl;
                public String getHandoutsUrl() {
                    return handoutsUrl;
                }

                public void setHandoutsUrl(String handoutsUrl) {
                    this.handoutsUrl = handoutsUrl;
                }

                public int getLookKnotStatus() {
                    return lookKnotStatus;
                }

                public void setLookKnotStatus(int lookKnotStatus) {
                    this.lookKnotStatus = lookKnotStatus;
                }

                /**
                 * Nothing here derives progress from the two times or caps lookTime at
                 * maxLookTime. For example, a caller comparing lookTime 300 with maxLookTime 600
                 * has to work out for itself that half the required time has been watched.
                 */
                public int getMaxLookTime() {
                    return maxLookTime;
                }

                public void setMaxLookTime(int maxLookTime) {
                    this.maxLookTime = maxLookTime;
                }

                /**
                 * Has the same name as the chapter's lesson list but is typed Object, so it
                 * accepts any value, and getZjCoursewarelist returns it uncast.
                 */
                private Object zjCoursewarelist;
                public int getLookTime() {
                    return lookTime;
                }

                public void setLookTime(int lookTime) {
                    this.lookTime = lookTime;
                }
                public boolean isPlaying() {
                    return isPlaying;
                }

                public void setPlaying(boolean playing) {
                    isPlaying = playing;
                }

                public boolean isPalyStatus() {
                    return palyStatus;
                }

                public void setPalyStatus(boolean palyStatus) {
                    this.palyStatus = palyStatus;
                }

                public Object getZjCoursewarelist() {
                    return zjCoursewarelist;
                }

                public void setZjCoursewarelist(Object zjCoursewarelist) {
                    this.zjCoursewarelist = zjCoursewarelist;
                }

                public boolean isOpen() {
                    return isOpen;
                }

                public void setOpen(boolean open) {
                    isOpen = open;
                }

                /**
                 * Returns the stored index as is. It is not kept in step with the row's actual
                 * place in a list, so after rows are inserted or removed it only stays accurate if
                 * the caller resets it.
                 */
                public int getPosition() {
                    return position;
                }

                public void setPosition(int position) {
                    this.position = position;
                }
                /**
                 * False until setLastTitle is called; nothing here works it out from the row's
                 * place within its chapter.
                 */
                public boolean isLastTitle() {
                    return isLastTitle;
                }

                public void setLastTitle(boolean isLastTitle) {
                    this.isLastTitle = isLastTitle;
                }

                /**
                 * The adapter library maps this value to a layout. itemType stays 0 until
                 * setItemType runs, so a row added before that is drawn with whatever layout type
                 * 0 maps to.
                 */
                @Override
                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }
                /**
                 * These reuse the chapter's names cid, csection, id and sorts, but they are
                 * separate fields. A lesson's values are neither copied from its parent chapter
                 * nor checked against it.
                 */
                private int cid;
                private int csection;
                private int id;
                /**
                 * The two stream addresses are stored side by side. Nothing here picks between
                 * them or requires either one to be non-null, so the choice is left to callers.
                 */
                private String m3u8Url;
                private String mp4Url;
                private int sorts;

                public int getCid() {
                    return cid;
                }

                public void setCid(int cid) {
                    this.cid = cid;
                }

                public int getCsection() {
                    return csection;
                }

                public void setCsection(int csection) {
                    this.csection = csection;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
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

                public int getSorts() {
                    return sorts;
                }

                public void setSorts(int sorts) {
                    this.sorts = sorts;

                }
                private String cover;

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

            }
            /**
             * Only reads and flips the stored flag. Nothing here adds, removes or hides lessons in
             * zjCoursewarelist, so a view showing a chapter's children has to react to this value
             * itself.
             */
            public boolean isExpand() {
                return isExpand;
            }

            public void setExpand(boolean expand) {
                this.isExpand = expand;
            }
        }
    }


}
