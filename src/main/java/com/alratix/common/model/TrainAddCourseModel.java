/*
 * Groups public, directly assigned fields with no methods: text fields, paired begin and end
 * bounds for price and learn time, a page size and a list of excluded industry ids.
 */
package com.alratix.common.model;

import java.util.ArrayList;

public class TrainAddCourseModel extends BaseModel {
    public int isAsc;

    public String classFyStr;

    public int orderType;

    public String search;

    public int learnTimeEnd;

    public String industryStr;

    public int planId;

    public int pageSize;

    public int priceBegin;

    public int priceEnd;

    public int planClassType;

    public int learnTimeBegin;

    public int isBuy;

    /**
     * Stays null until assigned; nothing here creates the list.
     */
    public ArrayList<Integer> excludeIndustryIds;

    public String titleStr;
}
