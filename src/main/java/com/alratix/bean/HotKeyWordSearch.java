/*
 * Holds a search word and an int type. The two-argument constructor is the only place the class
 * sets them; the no-argument constructor leaves them null and 0.
 */
package com.alratix.bean;

public class HotKeyWordSearch {
    private String hotName;
    private int type;

    public HotKeyWordSearch() {
    }

    public HotKeyWordSearch(String hotName, int type) {
        this.hotName = hotName;
        this.type = type;
    }

    public String getHotName() {
        return hotName;
    }

    public int getType() {
        return type;
    }
}
