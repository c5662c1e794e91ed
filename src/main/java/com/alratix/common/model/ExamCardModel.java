/*
 * Holds a page of ListBean entries and an isLastPage flag under BaseModel's message. Each entry
 * has card, paperName, score and createDate strings and an int isPass.
 */
package com.alratix.common.model;

import java.util.List;

public class ExamCardModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {
            private String card;
            private String paperName;
            /**
             * score is a String, so any numeric comparison needs parsing by the caller.
             */
            private String score;
            /**
             * isPass is an int flag rather than a boolean.
             */
            private int isPass;
            private String createDate;

            public String getCard() {
                return card;
            }

            public String getPaperName() {
                return paperName;
            }

            public String getScore() {
                return score;
            }

            public int getIsPass() {
                return isPass;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
