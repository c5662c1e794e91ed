/*
 * Holds plan detail under BaseModel's message: one TranPlanDeatilBean returned by
 * getUserPlanExtByUpid and two lists of the same type. TranPlanDeatilBean implements
 * MultiItemEntity from com.chad.library, whose multi-type adapters choose a row layout from
 * getItemType.
 */
package com.alratix.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ExamPlanDetailsModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TranPlanDeatilBean userPlanExtByUpid;
        private List<TranPlanDeatilBean> xsTranPlanDeatil;
        private List<TranPlanDeatilBean> xxTranPlanDeatil;

        public TranPlanDeatilBean getUserPlanExtByUpid() {
            return userPlanExtByUpid;
        }

        public List<TranPlanDeatilBean> getXsTranPlanDeatil() {
            return xsTranPlanDeatil;
        }

        public List<TranPlanDeatilBean> getXxTranPlanDeatil() {
            return xxTranPlanDeatil;
        }

        public static class TranPlanDeatilBean implements MultiItemEntity {
            /**
             * itemType and title are public and set only by the two-argument constructor; the
             * no-argument form leaves both 0, which then becomes the reported item type.
             */
            public int itemType;
            /**
             * title is an int, not text, and has no getter, so it is read directly.
             */
            public int title;
            /**
             * Nothing in this class sets the string fields, so instances built with the
             * two-argument constructor keep them null.
             */
            private String aname;
            private String cname;
            private String giveDate;
            private String score;

            public TranPlanDeatilBean() {
            }

            public TranPlanDeatilBean(int itemType, int title) {
                this.itemType = itemType;
                this.title = title;
            }

            public int getItemType() {
                return itemType;
            }

            public String getAname() {
                return aname;
            }

            public String getCname() {
                return cname;
            }

            public String getGiveDate() {
                return giveDate;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
