/*
 * Describes one refundable purchase line: goods name, class type, refundable amount, order ids and
 * a selection flag.
 */
package com.alratix.bean;

public class RefundCourse {
    private String goodsName;
    private String classType;
    /**
     * canRefundPrice is a boxed Double, so it reads null after the name-only constructor and must
     * be checked before amounts are summed.
     */
    private Double canRefundPrice;
    private Integer orderId;
    private boolean isSelect;
    private Integer orderInfoId;

    /**
     * With the name-only constructor, classType, canRefundPrice, orderId and orderInfoId stay null
     * and isSelect stays false until their setters run. There is no no-argument constructor, so
     * every caller supplies at least a name.
     */
    public RefundCourse(String goodsName){
        this.goodsName = goodsName;
    }

    public Double getCanRefundPrice() {
        return canRefundPrice;
    }

    public String getClassType() {
        return classType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getOrderInfoId() {
        return orderInfoId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCanRefundPrice(Double canRefundPrice) {
        this.canRefundPrice = canRefundPrice;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderInfoId(Integer orderInfoId) {
        this.orderInfoId = orderInfoId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The full constructor fills every field except isSelect, which keeps its default of false.
     */
    public RefundCourse(String goodsName,String classType,Double canRefundPrice,Integer orderId,Integer orderInfoId){
        this.goodsName = goodsName;
        this.classType = classType;
        this.canRefundPrice = canRefundPrice;
        this.orderId = orderId;
        this.orderInfoId = orderInfoId;
    }
}
