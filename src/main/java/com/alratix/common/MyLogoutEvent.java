/*
 * Event that carries a code, a logout flag, a forceLogout flag and a token. Its getters use
 * different names from the setters: getType returns code, getGoHome returns logout and getTokenKey
 * returns token. A handler compares getType() with TYPE_LOGOUT to pick the case.
 */
package com.alratix.common;

/**
 * 登出事件：服务器返回 7003（登录失效/被挤下线）或推送强制下线时发出
 */
public class MyLogoutEvent {
    public static final int TYPE_LOGOUT = 7003;

    private int code;
    private boolean logout;
    private boolean forceLogout;
    private String token;

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 事件类型即返回码
     */
    public int getType() {
        return code;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }

    /**
     * 重新登录后是否回到首页
     */
    public boolean getGoHome() {
        return logout;
    }

    public void setForceLogout(boolean forceLogout) {
        this.forceLogout = forceLogout;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTokenKey() {
        return token;
    }
}
