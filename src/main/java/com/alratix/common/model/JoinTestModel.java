/*
 * Plain bean holding two int ids and a token string; the ints default to 0 and the token to null.
 */
package com.alratix.common.model;

/**
 * 参加测试类，ucid,token,pcid
 * */
public class JoinTestModel {
	private int ucid;
	private String token;
	private int pcid;
	public int getPcid() {
		return pcid;
	}
	public String getToken() {
		return token;
	}
	public int getUcid() {
		return ucid;
	}
	public void setPcid(int pcid) {
		this.pcid = pcid;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setUcid(int ucid) {
		this.ucid = ucid;
	}
}
