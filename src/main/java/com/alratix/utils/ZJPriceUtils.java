/*
 * Turns a course's hours into a billable amount and a price, both returned as display strings with
 * the unit name. Example: unit 1, 10 hours and a coefficient of 0.5 give 5 学分; at a unit price of
 * 20 the price is 100, formatted to two decimals.
 */
package com.alratix.utils;

import com.alratix.common.model.ZJPriceModel;
import com.alratix.common.model.ZjClassPriceBean;
import com.alratix.common.util.DecimalUtils;

/**
 * 计算课程价格：按地区的计价方式（学时或学分）换算课程的学时，再乘以单价
 */
public class ZJPriceUtils {

    /**
     * @param priceBean      地区计价方式，unit 0：学时，1：学分；coefficient 每学时（学分）的单价
     * @param hourCoefficient 课程的学分系数
     * @param classHour      课程学时
     */
    public static ZJPriceModel getZJPrice(ZjClassPriceBean priceBean, double hourCoefficient, double classHour) {
        ZJPriceModel model = new ZJPriceModel();
        // A null priceBean falls back to pricing by hours with a unit price of 0, so the price
        // comes out as zero.
        int unit = priceBean == null ? 0 : priceBean.getUnit();
        double amount = unit == 1 ? classHour * hourCoefficient : classHour;
        double unitPrice = priceBean == null ? 0 : priceBean.getCoefficient();
        model.setType(unit);
        model.setStrName(unit == 1 ? "学分" : "学时");
        model.setXueSF(DecimalUtils.formatTrimmed(amount));
        model.setPrice(DecimalUtils.formatTwoDecimals(amount * unitPrice));
        return model;
    }
}
