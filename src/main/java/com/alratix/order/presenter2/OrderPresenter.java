/*
 * Each public method starts one ApiManager request and hands it a callback bound to this
 * presenter. That callback later updates the view or, for order submission, starts the next
 * activity. Boolean flags become 1 or 0 for the request, and the Activity is kept for navigation.
 */
package com.alratix.order.presenter2;

import android.app.Activity;

import com.alratix.common.model.OrderInvoiceModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.shopping.view.CourseOrderView;

public class OrderPresenter extends BasePresenter<CourseOrderView> {
    /**
     * Package-visible so that OrderSubmitCallback can start the payment or pay-success screen from
     * it.
     */
    Activity activity;
    private final ApiManager dataManager;

    public OrderPresenter(CourseOrderView view, Activity activity) {
        super(view);
        this.activity = activity;
        dataManager = ApiManager.getInstance();
    }

    public void loadPlanCourses(int userId, int planId, int skillId, int skillType) {
        dataManager.appSettlePlanCourseList(userId, planId, skillId, skillType, new PlanCourseCallback(this));
    }

    public void createCourseOrder(int orderType, Integer[] courseIds,
                                  int couponId, int addressId, boolean isCoupon, int payType) {
        dataManager.getCourseOrder(orderType, courseIds, couponId, addressId, isCoupon?1:0, payType,
                new CourseOrderCallback(this));
    }

    public void loadTestCard(int plan, int skillId, int skillType){
        dataManager.getCardSettle(plan, skillId, skillType, new TestCardCallback(this));
    }

    public void submitOrder(int userId, int orderType,int planId, int skillType, int couponId
                             , int invoiceId, int payType,Integer[] courseIds, Integer[] goodsId
                             ,double price, int freeType, int isService
                             , OrderInvoiceModel invoiceModel, boolean isGroupBuy, boolean isCoupon){
        // price and isCoupon are not sent with the request but are carried in the callback for the
        // next screen, while isGroupBuy is both sent as 1 or 0 and kept for that screen.
        dataManager.createOrder(userId, orderType, planId, skillType, couponId, invoiceId, payType, courseIds, goodsId, freeType, isService, isGroupBuy?1:0, invoiceModel, new OrderSubmitCallback(this, isGroupBuy, orderType, isCoupon, price));
    }

    public void queryCouponPrice(int userId, int orderType, int courseId, int couponIdN, int geoId, Integer[] skuIDS) {
        if (null != view){
            // CouponPriceCallback dismisses this in onError, and in onResult when a model is
            // returned.
            view.showLoading();
        }
        dataManager.getCouponPrice(userId, orderType, 0, courseId, couponIdN, geoId, skuIDS, new CouponPriceCallback(this));
    }
}
