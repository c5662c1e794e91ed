/*
 * Wraps a single int result in data. A result that was never assigned reads 0, the same as an
 * explicit zero.
 */
package com.alratix.common.model;

public class ResultIntDataModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int result;

        public int getResult() {
            return result;
        }
    }
}
