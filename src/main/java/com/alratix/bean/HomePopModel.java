/*
 * Read-only popup settings: an int open flag, a name, a redirect string, an int type and a url.
 * With no setters or constructors, each value stays at its Java default unless it is filled from
 * outside the class's methods.
 */
package com.alratix.bean;

public class HomePopModel {
    private int isOpen;
    private String newName;
    private String redirect;
    private int type;
    private String url;

    public int getIsOpen() {
        return isOpen;
    }

    public String getNewName() {
        return newName;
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
