/*
 * Sends checkout requests for courses, study-plan packages and test cards, recalculates prices,
 * and places the final order, relaying results to the ShoppingOrderView. Every request goes
 * through the DataRepository singleton and answers in a callback. Order-creation failures all go
 * to getOrderFail, code first and then message. submitOrder behaves differently: on success it
 * navigates on its own, using the Activity given to the constructor to open either the
 * payment-success screen or the payment screen. It then closes the plan-detail, payment-method and
 * order screens that are held in static fields.
 */
package com.alratix.shopping.presenter;

import android.app.Activity;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.model.CouponPriceDataModel;
import com.alratix.common.model.CourseOrderModel;
import com.alratix.common.model.OrderInvoiceModel;
import com.alratix.common.model.OrderNumberDataModel;
import com.alratix.common.model.PlanCourseDataModel;
import com.alratix.common.model.TestCardDataModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.pay.activity.PayActivity;
import com.alratix.pay.activity.PaySuccessActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.shopping.view.ShoppingOrderView;
import com.alratix.studyplan.activity.NewTrainPlanDetailActivity;
import com.alratix.studyplan.activity.PaymentMethodActivity;

public class ShoppingOrderPresenter extends BasePresenter<ShoppingOrderView> {

    private final DataRepository mDataRepository;

    /**
     * Context used only by submitOrder to start the next payment screen; it is held for the
     * presenter's lifetime.
     */
    private Activity mActivity;

    public ShoppingOrderPresenter(ShoppingOrderView view, Activity mActivity) {
        super(view);
        this.mActivity = mActivity;
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * 提交课程订单
     *
     * @param sourceType  来源类型
     * @param sourceId    商品id
     * @param couponId    优惠券id
     * @param invoiceType 发票类型
     * @param invoiceId   发票id
     */
    public void courseOrder(int sourceType, Integer[] sourceId,
                            int couponId,
                            int invoiceType,
                            boolean isPackage, int invoiceId) {
        // isPackage is converted to the int flag the repository takes: true becomes 1 and false
        // becomes 0.
        mDataRepository.courseOrder(sourceType,
                sourceId,
                couponId,
                invoiceType,
                isPackage ? 1 : 0, invoiceId,
                new DataSource.GetDataCallBack<CourseOrderModel>() {
                    @Override
                    public void onResult(CourseOrderModel model) {
                        // Only the unwrapped data payload reaches the view, and only when a model
                        // came back.
                        if (view != null && model != null) {
                            view.courseOderData(model.getData());
                        }
                    }

                    @Override
                    public void onError(String errorInfo, int errorCode) {
                        if (view != null) {
                            // getOrderFail takes the code before the message, the reverse of
                            // onError's parameter order.
                            view.getOrderFail(errorCode, errorInfo);
                        }
                    }
                });
    }

    /**
     * 提交助学计划订单
     *
     * @param sourceType  来源类型
     * @param packageId   套餐ID
     * @param couponId    优惠券id
     * @param invoiceId   发票ID
     */
    public void planCourseOrder(int sourceType,
                                int packageId,
                                int couponId,
                                int invoiceId) {
        mDataRepository.planCourseOrder(sourceType,
                packageId,
                couponId,
                invoiceId,
                new DataSource.GetDataCallBack<PlanCourseDataModel>() {
                    @Override
                    public void onResult(PlanCourseDataModel model) {
                        if (view != null) {
                            // The view receives the inner data object, not the whole model.
                            view.planCourseOderData(model.getData());
                        }
                    }

                    @Override
                    public void onError(String errorInfo, int errorCode) {
                        if (view != null) {
                            view.getOrderFail(errorCode, errorInfo);
                        }
                    }
                });
    }

    /**
     * @param id        试题卡ID
     * @param couponId    优惠券id
     * @param invoiceId   发票id
     */

    public void testCardOrder(int id,
                              int couponId,
                              int invoiceId) {
        // Test-card orders carry no source type; the card, coupon and invoice ids pass through as
        // given.
        mDataRepository.testCardOrder(id,
                couponId,
                invoiceId,
                new DataSource.GetDataCallBack<TestCardDataModel>() {
                    @Override
                    public void onResult(TestCardDataModel model) {
                        if (view != null) {
                            view.testCardOderData(model.getData());
                        }
                    }

                    @Override
                    public void onError(String errorInfo, int errorCode) {
                        if (view != null) {
                            view.getOrderFail(errorCode, errorInfo);
                        }
                    }
                });
    }

    /**
     * 刷新金额
     *
     * @param sourceType  订单类型
     * @param cardId      试题卡ID
     * @param couponId    优惠券ID
     * @param invoiceId   发票ID
     * @param logisticsId 物流ID
     * @param courseIds   课程ID
     */
    public void couponPrice(int sourceType,
                            int cardId,
                            int couponId,
                            int invoiceId,
                            int logisticsId,
                            Integer[] courseIds) {
        // A loading indicator goes up before the request. Each callback dismisses it while a view
        // is attached, but the success path does so only when a model came back.
        if (view != null) view.showLoading();
        // The third repository argument is fixed at 0; cardId, couponId, invoiceId, logisticsId
        // and courseIds pass through in that order.
        mDataRepository.couponPrice(sourceType,
                cardId,
                0,
                couponId,
                invoiceId,
                logisticsId,
                courseIds,
                new DataSource.GetDataCallBack<CouponPriceDataModel>() {
                    @Override
                    public void onResult(CouponPriceDataModel model) {
                        if (view != null && model != null) {
                            view.dismissLoading();
                            // Both prices arrive as strings and are parsed to doubles, prePrice
                            // first; for example "120.00" and "99.50" become 120.0 and 99.5. A
                            // non-numeric string makes Double.parseDouble throw
                            // NumberFormatException inside this callback.
                            view.couponPrice(Double.parseDouble(model.getData().getPrePrice()), Double.parseDouble(model.getData().getRealPrice()));
                        }
                    }

                    @Override
                    public void onError(String errorInfo, int errorCode) {
                        if (view != null) {
                            view.dismissLoading();
                            view.showMessage(errorInfo);
                        }
                    }
                });

    }


    /**
     * 立即兑换/立即支付/加入购物车
     *
     * @param orderType           支付方式
     * @param sourceType          订单类型
     * @param couponId            优惠券ID
     * @param invoiceId           发票ID
     * @param logisticsId         物流ID
     * @param tradeType           订单交易方式
     * @param invoiceHeaderType   发票抬头类型
     * @param orderInvoiceModel   修改后发票实体
     * @param cardIds             试题卡ID
     * @param courseIds           课程ID
     * @param realUsePoints       实付金额
     * @param packageId           套餐ID
     * @param isPackage           是否是助学课程
     * @param buyKnowledgePointId 买知识点课程
     */
    public void submitOrder(int orderType,
                            int sourceType,
                            int couponId,
                            int invoiceId,
                            int logisticsId,
                            int tradeType,
                            int invoiceHeaderType,
                            Integer[] cardIds,
                            Integer[] courseIds,
                            double realUsePoints,
                            int packageId,
                            int buyKnowledgePointId,
                            OrderInvoiceModel orderInvoiceModel,
                            boolean isPackage, boolean back2Plan) {
        // realUsePoints and back2Plan are not sent to the server; they are used only for the
        // screen launched in the callback.
        mDataRepository.submitOrder(orderType,
                sourceType,
                couponId,
                invoiceId,
                logisticsId,
                tradeType,
                invoiceHeaderType,
                cardIds,
                courseIds,
                packageId,
                buyKnowledgePointId,
                isPackage ? 1 : 0,
                orderInvoiceModel,
                new DataSource.GetDataCallBack<OrderNumberDataModel>() {
                    @Override
                    public void onResult(OrderNumberDataModel orderNumberModel) {
                        // A null reply does nothing: no screen opens and none is closed.
                        if (orderNumberModel != null) {

                            // isDontPay chooses the route. When it is true, the payment screen is
                            // skipped and the success screen opens with the package, source-type
                            // and back2Plan flags. Otherwise the payment screen opens with the new
                            // order number and realUsePoints.
                            if (orderNumberModel.getData().isDontPay()) {
                                PaySuccessActivity.startWithTypeAndDetail(mActivity, isPackage, sourceType, back2Plan);
                            } else {
                                PayActivity.start(mActivity, sourceType,
                                        orderNumberModel.getData().getOrderNumber(),
                                        realUsePoints, isPackage, back2Plan);
                            }
                            // These screens are closed only after the next one has been started,
                            // so pressing back does not return to the plan detail, payment method
                            // or order form.
                            ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                            ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
                            ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
                        }
                    }

                    @Override
                    public void onError(String errorInfo, int errorCode) {
                        if (view != null) {
                            // On failure, when a view is attached, only the payment-method screen
                            // is closed before the error is reported; the order screen is not
                            // finished here.
                            ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
                            view.submitOrderErro(errorInfo, errorCode);
                        }
                    }
                });

    }


}
