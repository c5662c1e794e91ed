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

    public void setMessage(Message message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public static class Message {
        private int errcode;
        private String errinfo;

        public int getErrcode() {
            return errcode;
        }

        public void setErrcode(int errcode) {
            this.errcode = errcode;
        }

        public String getErrinfo() {
            return errinfo;
        }

        public void setErrinfo(String errinfo) {
            this.errinfo = errinfo;
        }
    }
}
