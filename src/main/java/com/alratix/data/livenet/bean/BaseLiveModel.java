/*
 * Plain holder for the reply body with getters only; nothing in this class ever writes the four
 * fields.
 */
package com.alratix.data.livenet.bean;

/**
 * Answer of the live server: status, code (as text), msg and untyped data.
 */
public class BaseLiveModel {

    private boolean status;
    private String code;
    private String msg;
    /**
     * Untyped, so callers must cast or convert the payload themselves.
     */
    private Object data;

    public boolean isStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
