/*
 * Capture settings from the server. Only capturedNum has a setter, so it alone can change after
 * parsing; unset ints read as 0.
 */
package com.alratix.bean;

public class CapturePicInfo {
    private int isOpen;
    private int captureTimes;
    private int capturedNum;

    public int getIsOpen() {
        return isOpen;
    }

    public int getCaptureTimes() {
        return captureTimes;
    }

    public int getCapturedNum() {
        return capturedNum;
    }

    public void setCapturedNum(int capturedNum) {
        this.capturedNum = capturedNum;
    }
}
