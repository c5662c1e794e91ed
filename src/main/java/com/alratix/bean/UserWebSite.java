/*
 * Holds a user's site record: an id, a wid with its name and address, the user's own userWid, a
 * newWid with newName, and three int flags, with no logic beyond getters and setters.
 */
package com.alratix.bean;

public class UserWebSite {

    /**
     * Every int field, the isBing, isExist and isValid flags included, reads 0 until set, and the
     * Strings read null.
     */
    private int id;
    private String name;
    private int wid;
    private String address;
    private int userWid;
    /**
     * newWid and newName sit beside wid and name as a second pair. The class never copies one pair
     * into the other, so callers update each pair themselves.
     */
    private int newWid;
    private String newName;
    private int isBing;
    private int isExist;
    private int isValid;

    public String getAddress() {
        return address;
    }

    public int getId() {
        return id;
    }

    public int getIsBing() {
        return isBing;
    }

    public int getIsExist() {
        return isExist;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getName() {
        return name;
    }

    public String getNewName() {
        return newName;
    }

    public int getNewWid() {
        return newWid;
    }

    public int getUserWid() {
        return userWid;
    }

    public int getWid() {
        return wid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBing(int isBing) {
        this.isBing = isBing;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public void setNewWid(int newWid) {
        this.newWid = newWid;
    }

    public void setUserWid(int userWid) {
        this.userWid = userWid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }
}
