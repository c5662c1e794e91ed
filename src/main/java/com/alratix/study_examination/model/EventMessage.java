/*
 * Holds a payload and an integer code, both fixed at construction, so event-bus receivers can
 * branch on the code.
 */
package com.alratix.study_examination.model;

public class EventMessage<T> {
    private T data;
    private int code;


    public EventMessage(T data, int code) {
        super();
        this.data = data;
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

}
