/*
 * Models a response whose payload is one plan's learning rules. PlanRulerBean adds a single data
 * field to BaseModel, and DataBean holds the rule values, such as fast-forward, rest pop-ups,
 * question pop-ups, learning permission, and start and end text. Nothing here checks or interprets
 * the values; callers read each flag through its getter and decide the behaviour.
 */
package com.alratix.bean;

import com.alratix.common.model.BaseModel;

/**
 * Inherits whatever BaseModel carries. data stays null until setData runs, so readers must check
 * it before calling DataBean getters.
 */
public class PlanRulerBean extends BaseModel{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so each instance is tied to an enclosing
     * PlanRulerBean, and plain Java code must create it as outer.new DataBean().
     */
    public class DataBean {
        private String notAlowLearnMsg;
        /**
         * Every numeric field is a boxed Integer that reads null when unset, so unboxing one into
         * an int throws NullPointerException. Compare flags with equals or after a null check,
         * since == between two Integer objects compares identity.
         */
        private Integer id;
        private Integer fastPlay;//0不可以快进  1可以快进
        private String qcStyleName;//题卡样式
        private Integer isAnHuiPlan;//是否是安徽培训项目
        /**
         * start and end are kept as raw text; this class does no date parsing and no ordering
         * check between them.
         */
        private String start;
        private Integer type;
        private Integer pid;
        private Integer isAlowLearn;//是否允许学习0是允许1是不允许
        private String popRestRule;// 弹休息详细规则
        private Integer certAreaType;
        private Integer popQuestion;//答题卡弹题数0是不弹
        private Integer popRest;//休息是否开启 0未开启 1开启
        private String end;
        private Integer cBack; //是否允许退课 0允许 问不允许；
        private Integer cPerform;//是否允许阅读更多
        private Integer status;
        private Integer certId;
        private Integer aType;	//快进后是否弹题默认0不弹 1弹
        private  Integer falseLearning;



        public Integer getCertAreaType() {
            return certAreaType;
        }

        public Integer getCertId() {
            return certId;
        }

        public String getEnd() {
            return end;
        }

        public Integer getFalseLearning() {
            return falseLearning;
        }

        public Integer getFastPlay() {
            return fastPlay;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsAlowLearn() {
            return isAlowLearn;
        }

        public Integer getIsAnHuiPlan() {
            return isAnHuiPlan;
        }

        public String getNotAlowLearnMsg() {
            return notAlowLearnMsg;
        }

        public Integer getPid() {
            return pid;
        }

        public Integer getPopQuestion() {
            return popQuestion;
        }

        public Integer getPopRest() {
            return popRest;
        }

        public String getPopRestRule() {
            return popRestRule;
        }

        public String getQcStyleName() {
            return qcStyleName;
        }

        public String getStart() {
            return start;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getType() {
            return type;
        }

        /**
         * The accessors for aType, cBack and cPerform keep the field's lowercase first letter
         * after get or set, so each method name tracks its field name exactly; renaming a field
         * means renaming its accessor pair too.
         */
        public Integer getaType() {
            return aType;
        }

        public Integer getcBack() {
            return cBack;
        }

        public Integer getcPerform() {
            return cPerform;
        }

        public void setCertAreaType(Integer certAreaType) {
            this.certAreaType = certAreaType;
        }

        public void setCertId(Integer certId) {
            this.certId = certId;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setFalseLearning(Integer falseLearning) {
            this.falseLearning = falseLearning;
        }

        public void setFastPlay(Integer fastPlay) {
            this.fastPlay = fastPlay;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsAlowLearn(Integer isAlowLearn) {
            this.isAlowLearn = isAlowLearn;
        }

        public void setIsAnHuiPlan(Integer isAnHuiPlan) {
            this.isAnHuiPlan = isAnHuiPlan;
        }

        public void setNotAlowLearnMsg(String notAlowLearnMsg) {
            this.notAlowLearnMsg = notAlowLearnMsg;
        }

        public void setPid(Integer pid) {
            this.pid = pid;
        }

        public void setPopQuestion(Integer popQuestion) {
            this.popQuestion = popQuestion;
        }

        public void setPopRest(Integer popRest) {
            this.popRest = popRest;
        }

        public void setPopRestRule(String popRestRule) {
            this.popRestRule = popRestRule;
        }

        public void setQcStyleName(String qcStyleName) {
            this.qcStyleName = qcStyleName;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setaType(Integer aType) {
            this.aType = aType;
        }

        public void setcBack(Integer cBack) {
            this.cBack = cBack;
        }

        public void setcPerform(Integer cPerform) {
            this.cPerform = cPerform;
        }
    }
}
