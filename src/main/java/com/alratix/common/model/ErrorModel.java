/*
 * Holds an error string and an int status; unlike the other answers, it does not extend BaseModel.
 */
package com.alratix.common.model;

/**
 * Body of an HTTP error answer: error text and status code.
 */
public class ErrorModel {

    private String error;
    private int status;

    public String getError() {
        return error;
    }

    public int getStatus() {
        return status;
    }
}
