package com.alratix.shopping.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.CourseOrderModel;
import com.alratix.common.model.PlanCourseDataModel;
import com.alratix.common.model.TestCardDataModel;

public interface ShoppingOrderView extends BaseView {

    /**
     * The reply's prePrice (the coupon discount) and realPrice (the amount still payable), as in
     * CourseOrderView.showCouponPrice.
     */
    void couponPrice(double discount, double payable);

    void getOrderFail(int error, String msg);

    /**
     * 计划课，课程订单页回调
     *
     * @param data
     */
    void planCourseOderData(PlanCourseDataModel.PlanCourseData data);

    void courseOderData(CourseOrderModel.CourseOrderData data);

    void testCardOderData(TestCardDataModel.TestCardData data);

    /**
     * 提交订单回调
     *
     * @param msg   提示信息
     * @param error 错误码
     */
    void submitOrderErro(String msg, int error);
}
