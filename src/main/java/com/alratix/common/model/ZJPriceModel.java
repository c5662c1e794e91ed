/*
 * Holds a price entry as text: price, strName and xueSF are strings, while type is an int.
 */
package com.alratix.common.model;

public class ZJPriceModel {
    /**
     * Kept as a String, so arithmetic needs parsing first, and a null or non-numeric value fails
     * at that parse, not here.
     */
    private String price;   // 金额
    private String strName;  // 金额名称
    private String xueSF;   // 单价
    private int type;
    public String getPrice() {
        return price;
    }

    public String getStrName() {
        return strName;
    }

    public int getType() {
        return type;
    }

    public String getXueSF() {
        return xueSF;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setXueSF(String xueSF) {
        this.xueSF = xueSF;
    }
}
