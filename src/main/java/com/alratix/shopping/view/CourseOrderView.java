/*
 * Contract through which code pushes course-order, plan-course and test-card data, errors,
 * messages and coupon-derived discount and payable amounts to the screen that implements it.
 * showError takes the code first, while showMessage takes it second.
 */
package com.alratix.shopping.view;

import com.alratix.common.model.CourseOrderModel;
import com.alratix.common.model.PlanCourseDataModel;
import com.alratix.common.model.TestCardDataModel;
import com.alratix.common.view.BaseView;

public interface CourseOrderView extends BaseView {
    void showCourseOrder(CourseOrderModel.CourseOrderData data);
    void showPlanCourse(PlanCourseDataModel.PlanCourseData data);
    void showTestCard(TestCardDataModel.TestCardData data);
    void showError(int code,String msg);
    void showMessage(String msg,int code);
    void showCouponPrice(double discount, double payable);
}
