/*
 * Wraps the result of a verification-code check; its DataBean holds a single goNext boolean, which
 * is false unless it was filled.
 */
package com.alratix.bean;

public class VerifyCodeResultModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean goNext;

        public boolean getGoNext() {
            return goNext;
        }
    }
}
