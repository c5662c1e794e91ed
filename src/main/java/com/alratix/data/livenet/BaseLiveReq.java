/*
 * Plain request holder pairing a request serial string with an arbitrary payload object.
 */
package com.alratix.data.livenet;

public class BaseLiveReq {
    public String reqSn;
    public Object data;
}
