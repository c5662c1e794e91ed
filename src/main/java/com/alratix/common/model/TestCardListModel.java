/*
 * Holds a page of TestCard records with a total count and a last-page flag. Unlike its siblings,
 * it does not extend BaseModel and has no data wrapper, so the list is read directly from this
 * object. Each TestCard is read-only except status, which setStatus changes in place.
 */
package com.alratix.common.model;

import java.util.List;

public class TestCardListModel {
    private List<TestCard> list;
    /**
     * total is independent of list.size(), and nothing here keeps the two equal.
     */
    private int total;
    private boolean isLastPage;

    public List<TestCard> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public static class TestCard {
        private int id;
        private String name;
        private String card;
        private int certId;
        private int planId;
        private String year;
        private int cardId;
        private String certUrl;
        private int showError;
        private String errorMessage;
        private int status;
        private int isPass;
        private int isDownload;
        private int remain;
        private int restudy;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCard() {
            return card;
        }

        public int getCertId() {
            return certId;
        }

        public int getPlanId() {
            return planId;
        }

        public String getYear() {
            return year;
        }

        public int getCardId() {
            return cardId;
        }

        public String getCertUrl() {
            return certUrl;
        }

        public int getShowError() {
            return showError;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public int getStatus() {
            return status;
        }

        /**
         * getList returns the stored list reference itself. Calling setStatus on an element taken
         * from it therefore changes the record this model holds, and the change is visible to
         * every other holder of that reference.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsPass() {
            return isPass;
        }

        public int getIsDownload() {
            return isDownload;
        }

        public int getRemain() {
            return remain;
        }

        public int getRestudy() {
            return restudy;
        }
    }
}
