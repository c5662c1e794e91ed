package com.alratix.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Carries an app update offer: version name and code, release notes, a download url, a force flag
 * and an int isGray. It implements Serializable so a whole instance can go through Java
 * serialization, for example into a Bundle. Only content has a setter.
 */
public class UpdateBean implements Serializable {
    private String version;
    private int versionCode;
    private String content;
    private String downUrl;
    private boolean forceUpdateFlag;
    private int isGray;

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public boolean isForceUpdateFlag() {
        return forceUpdateFlag;
    }

    public int getIsGray() {
        return isGray;
    }

    /**
     * An update can only be offered when the server gives a download address.
     */
    public boolean canUpdateApp() {
        // TextUtils.isEmpty is true for both null and "", so a missing or blank-length url gives
        // false, while a url of spaces gives true.
        return !TextUtils.isEmpty(downUrl);
    }
}
