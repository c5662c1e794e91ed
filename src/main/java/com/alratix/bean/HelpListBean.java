/*
 * Help-centre item for a multi-type list adapter: getItemType returns type, which picks the row
 * layout, and check marks the row as selected.
 */
package com.alratix.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HelpListBean implements MultiItemEntity {
    /**
     * id and value have setters; title and code are filled only by parsing.
     */
    private int id;
    private String title;
    private String value;
    private String code;
    private int type;
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    /**
     * Backed by type, so setType changes which view type the adapter gives this row.
     */
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
