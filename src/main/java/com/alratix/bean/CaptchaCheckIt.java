/*
 * Carries a captcha check outcome as plain values: a type string, a token, and two boolean flags
 * with the usual getters and setters.
 */
package com.alratix.bean;

public class CaptchaCheckIt {

    private String captchaType;
    /**
     * Both booleans start as false until set, and their getters use the is prefix: isOpAdmin and
     * isResult.
     */
    private boolean opAdmin;
    private boolean result;
    private String token;

    public String getCaptchaType() {
        return captchaType;
    }

    public String getToken() {
        return token;
    }

    public boolean isOpAdmin() {
        return opAdmin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setOpAdmin(boolean opAdmin) {
        this.opAdmin = opAdmin;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
