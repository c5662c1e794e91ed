/*
 * Plain holder for an error reply's error text, message and status.
 */
package com.alratix.data.net;

public class RequestError {
    public String error;
    public String message;
    public int status;
}
