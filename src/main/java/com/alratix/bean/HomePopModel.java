package com.alratix.bean;

public class HomePopModel {
    private int isOpen;
    private int isValid;
    private String name;
    private String newName;
    private int wid;
    private int newWid;
    private String redirect;
    private int type;
    private String url;

    public int getIsOpen() {
        return isOpen;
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

    public int getWid() {
        return wid;
    }

    public int getNewWid() {
        return newWid;
    }

    public String getRedirect() {
        return redirect;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
