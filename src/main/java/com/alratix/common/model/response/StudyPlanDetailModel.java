/*
 * Holds the parsed reply for one study plan: the outer class keeps a single DataBean under the key
 * "data", DataBean carries plan-level codes, texts and a list of ClassListBean entries, and each
 * ClassListBean also serves as a row for a multi-type list adapter. Gson fills these objects by
 * reflection on the field names, so the getters and setters serve callers and are not run during
 * parsing. Nearly every accessor reads or writes one field as is, with no checks or ranges. The
 * few derived methods compare a stored int to 1 or return the list item type. Keys absent from the
 * JSON leave ints at 0, doubles at 0.0, booleans false and references null.
 */
package com.alratix.common.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.ZjClassPriceBean;

import java.util.List;

/**
 * Inherits BaseModel's members; the only field declared here is the data payload.
 */
public class StudyPlanDetailModel extends BaseModel {

    /**
     * Null when the reply has no "data" key or it is JSON null, so callers must check it before
     * reading any plan field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so Gson or any caller can create it without an enclosing StudyPlanDetailModel. It
     * has only the implicit no-argument constructor, so every field starts at its Java default
     * until parsing or a setter changes it.
     */
    public static class DataBean {

        private int planPaperId;
        private int status;
        private String c_configure;
        private String cover;
        private String name;
        private int year;
        private int type;
        private int activeType;
        private int paperType;
        private int planCanExamNum;
        /**
         * Stays null, not an empty list, when the key is missing, so code that loops over it must
         * check for null first.
         */
        private List<ClassListBean> classList;
        private int isFieldMatching;
        private String cert_url;
        private int fastPlay;
        private int isHidePrice;
        /**
         * Kept as a double, so amounts can carry binary rounding; for example, 0.1 plus 0.2 gives
         * 0.30000000000000004 when summed.
         */
        private double price;
        private int is_strict;
        /**
         * The only boolean field in DataBean. With Gson's default naming its JSON key is
         * "isShowPlanExam", even though the accessors are named isShowPlanExam and
         * setShowPlanExam.
         */
        private boolean isShowPlanExam;
        private int isCert; //是否需要报名认证
        private int certTrue; //认证状态(是否认证通过)
        private int certStatus; //认证状态(是否需要填写认证)
        private String start;   //开始时间
        private String end;     //结束时间
        private String description; //课程描述
        private int    isComment; //是否评论
        /**
         * Held as a long, so values above 2147483647 still parse; Gson would throw a
         * NumberFormatException for them on an int field.
         */
        private long   sysTime;   //系统时间
        private int  commentTotal;//评论总数
        private int isUse;
        private int isReactivate;
        private int activateStatus;
        private int isAnHuiPlan;
        private int        studyScroe;
        private int        selectClassType;
        private int        useOutSidePlanClass;
        private int popQuestion;
        private int isEvaluation;
        private String prompt;
        private int           priceType;
        private int           pay_type;
        private int           prid;
        private int           limitHourType;
        private int           appointNum;
        private int userPlanId;
        private int noticeSeat;
        private int ispass;
        private int showNotice;
        private String noticeContent;
        private int num;
        private int quickSelect;
        /**
         * Gson maps the JSON key "message" to this field, so the Java name can change but the key
         * cannot. Without the annotation Gson would look for "messageX" and leave this at 0.
         */
        @SerializedName("message")
        private int messageX;
        private int message_read;

        /**
         * These accessors come before the a_type field they use; Java resolves members regardless
         * of order, so the field can be moved without effect.
         */
        public int getA_type() {
            return a_type;
        }

        public void setA_type(int a_type) {
            this.a_type = a_type;
        }

        private int a_type;

        public int getC_type() {
            return c_type;
        }

        public void setC_type(int c_type) {
            this.c_type = c_type;
        }

        private int c_type;

        public int getMessageX() {
            return messageX;
        }

        public void setMessageX(int messageX) {
            this.messageX = messageX;
        }

        public int getMessage_read() {
            return message_read;
        }

        public void setMessage_read(int message_read) {
            this.message_read = message_read;
        }

        public int getQuickSelect() {
            return quickSelect;
        }

        public void setQuickSelect(int quickSelect) {
            this.quickSelect = quickSelect;
        }

        /**
         * Returns the raw int code; unlike isFieldMatching and paperType, there is no boolean
         * helper for it.
         */
        public int getIs_strict() {
            return is_strict;
        }

        public void setIs_strict(int is_strict) {
            this.is_strict = is_strict;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public int getShowNotice() {
            return showNotice;
        }

        public void setShowNotice(int showNotice) {
            this.showNotice = showNotice;
        }

        public int getIspass() {
            return ispass;
        }

        public void setIspass(int ispass) {
            this.ispass = ispass;
        }

        public int getNoticeSeat() {
            return noticeSeat;
        }

        public void setNoticeSeat(int noticeSeat) {
            this.noticeSeat = noticeSeat;
        }

        public int getUserPlanId() {
            return userPlanId;
        }

        public void setUserPlanId(int userPlanId) {
            this.userPlanId = userPlanId;
        }

        public int getAppointNum() {
            return appointNum;
        }

        public void setAppointNum(int appointNum) {
            this.appointNum = appointNum;
        }

        public int getLimitHourType() {
            return limitHourType;
        }

        public void setLimitHourType(int limitHourType) {
            this.limitHourType = limitHourType;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getPrid() {
            return prid;
        }

        public void setPrid(int prid) {
            this.prid = prid;
        }

        public int getIsUse() {
            return isUse;
        }

        public void setIsUse(int isUse) {
            this.isUse = isUse;
        }

        public int getIsReactivate() {
            return isReactivate;
        }

        public void setIsReactivate(int isReactivate) {
            this.isReactivate = isReactivate;
        }

        public int getActivateStatus() {
            return activateStatus;
        }

        public void setActivateStatus(int activateStatus) {
            this.activateStatus = activateStatus;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public int getIsEvaluation() {
            return isEvaluation;
        }

        public void setIsEvaluation(int isEvaluation) {
            this.isEvaluation = isEvaluation;
        }

        public int getPopQuestion() {
            return popQuestion;
        }

        public void setPopQuestion(int popQuestion) {
            this.popQuestion = popQuestion;
        }

        public int getUseOutSidePlanClass() {
            return useOutSidePlanClass;
        }

        public void setUseOutSidePlanClass(int useOutSidePlanClass) {
            this.useOutSidePlanClass = useOutSidePlanClass;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public long getSysTime() {
            return sysTime;
        }

        public void setSysTime(long sysTime) {
            this.sysTime = sysTime;
        }

        public int getCommentTotal() {
            return commentTotal;
        }

        public void setCommentTotal(int commentTotal) {
            this.commentTotal = commentTotal;
        }

        public int getIsCert() {
            return isCert;
        }

        /**
         * The parameter name differs from the field, but this writes isCert. Gson does not call
         * this setter; it fills isCert from the "isCert" key.
         */
        public void setIsCert(int certification) {
            this.isCert = certification;
        }

        public int getCertTrue() {
            return certTrue;
        }

        /**
         * Writes certTrue despite the parameter name; the JSON key Gson uses is still the field
         * name "certTrue".
         */
        public void setCertTrue(int certification_true) {
            this.certTrue = certification_true;
        }

        public int getCertStatus() {
            return certStatus;
        }

        /**
         * Writes certStatus; the parameter name has no effect on parsing, which uses the field
         * name as the key.
         */
        public void setCertStatus(int certification_status) {
            this.certStatus = certification_status;
        }

        public String getCert_url() {
            return cert_url;
        }

        public void setCert_url(String cert_url) {
            this.cert_url = cert_url;
        }

        public int getFastPlay() {
            return fastPlay;
        }

        public void setFastPlay(int fastPlay) {
            this.fastPlay = fastPlay;
        }

        public int getIsHidePrice() {
            return isHidePrice;
        }

        public void setIsHidePrice(int isHidePrice) {
            this.isHidePrice = isHidePrice;
        }

        public double getPrice(){
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * Returns the code exactly as received; use iIsFieldMatching when only the value 1 should
         * count.
         */
        public int getIsFieldMatching() {
            return isFieldMatching;
        }

        /**
         * True only for exactly 1. A value of 0 gives false, and so do 2 or -1, so every other
         * code reads as not matching.
         */
        public boolean iIsFieldMatching() {
            return isFieldMatching == 1;
        }

        public void setIsFieldMatching(int isFieldMatching) {
            this.isFieldMatching = isFieldMatching;
        }

        /**
         * A plain getter for the boolean field of the same name; it returns the stored flag
         * without any conversion.
         */
        public boolean isShowPlanExam() {
            return isShowPlanExam;
        }

        /**
         * Writes the same isShowPlanExam field; apart from Gson, this is the only member here that
         * changes it.
         */
        public void setShowPlanExam(boolean showPlanExam) {
            isShowPlanExam = showPlanExam;
        }

        public int getIsAnHuiPlan() {
            return isAnHuiPlan;
        }

        public void setIsAnHuiPlan(int isAnHuiPlan) {
            this.isAnHuiPlan = isAnHuiPlan;
        }

        public int getStudyScroe() {
            return studyScroe;
        }

        public void setStudyScroe(int studyScroe) {
            this.studyScroe = studyScroe;
        }

        public int getSelectClassType() {
            return selectClassType;
        }

        public void setSelectClassType(int selectClassType) {
            this.selectClassType = selectClassType;
        }

        public int getPlanPaperId() {
            return planPaperId;
        }

        public void setPlanPaperId(int planPaperId) {
            this.planPaperId = planPaperId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getC_configure() {
            return c_configure;
        }

        public void setC_configure(String c_configure) {
            this.c_configure = c_configure;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getActiveType() {
            return activeType;
        }

        public void setActiveType(int activeType) {
            this.activeType = activeType;
        }

        public int getPaperType() {
            return paperType;
        }

        public void setPaperType(int paperType) {
            this.paperType = paperType;
        }

        public int getPlanCanExamNum() {
            return planCanExamNum;
        }

        public void setPlanCanExamNum(int planCanExamNum) {
            this.planCanExamNum = planCanExamNum;
        }

        /**
         * Returns the stored list itself, not a copy, so adding, removing or reordering through it
         * changes this bean. It returns null when the key was missing.
         */
        public List<ClassListBean> getClassList() {
            return classList;
        }

        /**
         * Stores the given reference as is, so later changes to the caller's list also show up
         * through getClassList.
         */
        public void setClassList(List<ClassListBean> classList) {
            this.classList = classList;
        }

        /**
         * Like iIsFieldMatching, this is true only when paperType equals 1; getPaperType still
         * gives the raw code.
         */
        public boolean isPaperType() {
            return paperType == 1;
        }

        /**
         * One class entry inside the plan. Implementing MultiItemEntity from
         * BaseRecyclerViewAdapterHelper lets a multi-type adapter choose a layout for each row
         * from getItemType.
         */
        public static class ClassListBean implements MultiItemEntity {

            private int id;
            private int exam;
            private String cname;
            private String aname;
            private int    cnum;
            private int ctype;
            private int classId;
            /**
             * A double, so fractional values such as 1.5 parse as is; Gson would throw for 1.5 on
             * an int field.
             */
            private double classHour;
            private int passScore;
            private int classUnit;
            private int classType;
            private String classPic;
            /**
             * Separate from DataBean's own c_configure; each class object carries its own string,
             * which stays null when the key is absent.
             */
            private String c_configure;
            /**
             * Raw int code from the "is_buy" key; nothing here turns it into a boolean, so callers
             * compare it themselves.
             */
            private int is_buy;
            private int lookTime;
            private double hourCoefficient;
            /**
             * Independent of DataBean.ispass; plan-level and class-level values are parsed from
             * their own JSON objects and are not linked here.
             */
            private int ispass;
            private int underLineExam;
            private int maxLearnTime;
            /**
             * Stored as a double while maxLearnTime is an int, so comparing the two promotes
             * maxLearnTime to double; for example, 29.5 against 30 is evaluated as 29.5 < 30.0.
             */
            private double learnTime;
            private int isPlanClass;
            /**
             * Gson fills this only when the class object has a "zjClassPriceBean" key; otherwise
             * it stays null until setZjClassPriceBean is called.
             */
            private ZjClassPriceBean zjClassPriceBean;
            /**
             * Backs both getListItemType and getItemType. It stays 0 unless the JSON has a
             * "listItemType" key or setListItemType is called, so by default every row reports
             * view type 0.
             */
            private int listItemType;
            private int isFirst;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getExam() {
                return exam;
            }

            public void setExam(int exam) {
                this.exam = exam;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getAname() {
                return aname;
            }

            public void setAname(String aname) {
                this.aname = aname;
            }

            public int getCnum() {
                return cnum;
            }

            public void setCnum(int cnum) {
                this.cnum = cnum;
            }

            public int getCtype() {
                return ctype;
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
            }

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public double getClassHour() {
                return classHour;
            }

            public void setClassHour(double classHour) {
                this.classHour = classHour;
            }

            public int getPassScore() {
                return passScore;
            }

            public void setPassScore(int passScore) {
                this.passScore = passScore;
            }

            public int getClassUnit() {
                return classUnit;
            }

            public void setClassUnit(int classUnit) {
                this.classUnit = classUnit;
            }

            public int getClassType() {
                return classType;
            }

            public void setClassType(int classType) {
                this.classType = classType;
            }

            public String getClassPic() {
                return classPic;
            }

            public void setClassPic(String classPic) {
                this.classPic = classPic;
            }

            public String getC_configure() {
                return c_configure;
            }

            public void setC_configure(String c_configure) {
                this.c_configure = c_configure;
            }

            public int getIs_buy() {
                return is_buy;
            }

            public void setIs_buy(int is_buy) {
                this.is_buy = is_buy;
            }

            public int getLookTime() {
                return lookTime;
            }

            public void setLookTime(int lookTime) {
                this.lookTime = lookTime;
            }

            public double getHourCoefficient() {
                return hourCoefficient;
            }

            public void setHourCoefficient(double hourCoefficient) {
                this.hourCoefficient = hourCoefficient;
            }

            public int getIspass() {
                return ispass;
            }

            public void setIspass(int ispass) {
                this.ispass = ispass;
            }

            public int getUnderLineExam() {
                return underLineExam;
            }

            public void setUnderLineExam(int underLineExam) {
                this.underLineExam = underLineExam;
            }

            public int getMaxLearnTime() {
                return maxLearnTime;
            }

            public void setMaxLearnTime(int maxLearnTime) {
                this.maxLearnTime = maxLearnTime;
            }

            public double getLearnTime() {
                return learnTime;
            }

            public void setLearnTime(double learnTime) {
                this.learnTime = learnTime;
            }

            public int getIsPlanClass() {
                return isPlanClass;
            }

            public void setIsPlanClass(int isPlanClass) {
                this.isPlanClass = isPlanClass;
            }

            public ZjClassPriceBean getZjClassPriceBean() {
                return zjClassPriceBean;
            }

            public void setZjClassPriceBean(ZjClassPriceBean zjClassPriceBean) {
                this.zjClassPriceBean = zjClassPriceBean;
            }

            public int getListItemType() {
                return listItemType;
            }

            /**
             * Changes the value getItemType reports from then on; there is no separately stored
             * view type to keep in step.
             */
            public void setListItemType(int listItemType) {
                this.listItemType = listItemType;
            }

            public int getIsFirst() {
                return isFirst;
            }

            public void setIsFirst(int isFirst) {
                this.isFirst = isFirst;
            }

            /**
             * Returns listItemType directly, so getItemType and getListItemType always agree. A
             * multi-type adapter uses this int to choose the row layout registered for that type.
             */
            @Override
            public int getItemType() {
                return listItemType;
            }
        }
    }
}
