/*
 * Describes one tool entry: a JumpType target, a drawable resource id, a label and an int. The
 * constructor is the only way to set them, since there are no setters. Callers branch on
 * getToolType to decide where a tap leads.
 */
package com.alratix.bean;

public class MyCenterToolBean {
    private int id;
    private JumpType toolType;
    private int drawableId;
    private String name;

    public MyCenterToolBean(int id, JumpType toolType, int drawableId, String name) {
        this.id = id;
        this.toolType = toolType;
        this.drawableId = drawableId;
        this.name = name;
    }

    public JumpType getToolType() {
        return toolType;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getName() {
        return name;
    }

    /**
     * A closed set of targets; adding a constant means any switch over JumpType may need a
     * matching new case.
     */
    public enum JumpType {
        MY_ORDER, COUPON, SHOPPING_CART, INVOICE, STUDY_HISTORY, MY_CERTIFICATE, STUDY_RECORD, FEED_BACK
    }
}
