/*
 * Request holder pairing an untyped data payload with a reqSn string.
 */
package com.alratix.common.model;

public class BaseModelReq {
	public Object data;
	public String reqSn;
	
}
