/*
 * Holds one parsed server reply with two parts: a Message with an error code and text, and a
 * DataBean with an id, content text and two answer counts. Nothing in these classes sets the
 * fields; they are only read through the getters.
 */
package com.alratix.bean;

public class SupervisionVerityCodeModel {
    private Message message;
    private DataBean data;

    public Message getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class Message {
        /**
         * Unlike the int counts in DataBean, this is an Integer, so it reads as null rather than 0
         * when it was never filled.
         */
        private Integer errcode;
        private String errinfo;

        public Integer getErrcode() {
            return errcode;
        }

        public String getErrinfo() {
            return errinfo;
        }
    }

    public static class DataBean {
        private String id;
        private String content;
        private int couldAnswerCount;
        private int remainAnswerCount;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public int getCouldAnswerCount() {
            return couldAnswerCount;
        }

        public int getRemainAnswerCount() {
            return remainAnswerCount;
        }
    }
}
