/*
 * Plain holder of public, mutable filter fields with no logic. The fields come in two sets:
 * hyList, money, name and orderType style on one side, and industryIds, minPrice, keyword and
 * sortType style on the other. Nothing here copies one set into the other, so a caller must fill
 * the set its reader uses.
 */
package com.alratix.common.util;

import java.util.List;

/**
 * 课程筛选条件
 */
public class SearchModel {
    /** 行业、职称、标签 id */
    public List<Integer> hyList;
    public List<Integer> zclist;
    public List<Integer> marklist;
    /** 价格、学时区间 */
    public String money;
    public String money1;
    public String classHour;
    public String classHour1;
    /** 搜索关键字 */
    public String name;
    /** -1 不排序 */
    public int orderType = -1;
    public int isAsc = -1;

    public List<Integer> industryIds;
    public List<Integer> titleIds;
    public List<Integer> markIds;
    public String keyword;
    public String minPrice;
    public String maxPrice;
    public String minClassHour;
    public String maxClassHour;
    /** -1 不排序 */
    public int sortType = -1;
    public int sortOrder = -1;
}
