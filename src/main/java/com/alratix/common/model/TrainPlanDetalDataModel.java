/*
 * Flat row object for a multi-type list adapter from the BaseRecyclerViewAdapterHelper library;
 * its public fields are read and written directly.
 */
package com.alratix.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TrainPlanDetalDataModel  implements MultiItemEntity {

    public  boolean isselect = false;
    public boolean  isplancourse=false;
    public int enableTime;
    public int classId;
    public String className;
    public int learnType;
    public int classType;
    public double price;
    public int isBuy;
    public int pcId;
    public String img;
    public int test;
    public double classTime;
    public double learnTime;//线下课时
    public double classHour;
    public int type;
    public double hourCoefficient;
    public boolean iself;
    public String c_configure;
    public String teacher;
    public int unit;
    public int listItemType;

    @Override
    public int getItemType() {
        return listItemType;
    }
}
