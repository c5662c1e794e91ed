/*
 * Holds one page of course comments under BaseModel's message: a list of ListBean entries, a total
 * count and an isLastPage flag. Each entry carries username and header strings, double level and
 * overallFeeling scores, content and definedContent, a submit-time string, and int isFeatured and
 * isMyComment flags.
 */
package com.alratix.common.model;

import java.util.List;

public class CourseCommentModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * total arrives on its own and is not computed from the list.
         */
        private int total;
        /**
         * Defaults to false when absent; the getter is isIsLastPage.
         */
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {
            private int id;
            private String username;
            private String header;
            /**
             * level and overallFeeling are doubles, so fractional scores pass through unchanged.
             */
            private double level;
            private String content;
            private String definedContent;
            private double overallFeeling;
            private String lastSubmitTime;
            /**
             * isFeatured and isMyComment are int flags rather than booleans, so callers compare
             * them as numbers.
             */
            private int isFeatured;
            private int isMyComment;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getHeader() {
                return header;
            }

            public double getLevel() {
                return level;
            }

            public String getContent() {
                return content;
            }

            public String getDefinedContent() {
                return definedContent;
            }

            public double getOverallFeeling() {
                return overallFeeling;
            }

            public String getLastSubmitTime() {
                return lastSubmitTime;
            }

            public int getIsFeatured() {
                return isFeatured;
            }

            public int getIsMyComment() {
                return isMyComment;
            }
        }
    }
}
