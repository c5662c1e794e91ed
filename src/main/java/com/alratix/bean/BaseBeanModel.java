/*
 * data stays untyped until a caller converts it, for example with ZJApp.toJavaBean; message can be
 * read through the public field or its getter.
 */
package com.alratix.bean;

/**
 * Server answer: message (errcode, errinfo) and untyped data (Gson maps and lists).
 */
public class BaseBeanModel {

    public Message message;
    private Object data;

    public Message getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
    public static class Message {
        /**
         * A missing errcode reads as 0.
         */
        private int errcode;
        private String errinfo;

        public int getErrcode() {
            return errcode;
        }

        public String getErrinfo() {
            return errinfo;
        }
    }
}
